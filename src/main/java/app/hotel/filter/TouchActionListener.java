/*
 * One touch listener shared by several owners. It picks its behavior from kind and casts secondary
 * to the matching owner. Kind 0 forwards the event to a HotelFilterView, kind 1 drops focus and
 * the keyboard from two price fields, and kind 2 tells a seat layout to refresh. Any other kind
 * hands off to MPCheckBox. Every kind except the default returns false, so the touch is not
 * consumed and the view still handles it.
 */
package app.hotel.filter;

import app.hotel.HotelFilterFragment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mirovia.turkiye.view.MPCheckBox;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;


public final class TouchActionListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Owner object for the chosen kind. If a kind is paired with the wrong type, the first touch
     * throws ClassCastException.
     */
    public final Object secondary;

    public TouchActionListener(int kind, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                HotelFilterView.handleTouch((HotelFilterView) this.secondary, event);
                // Returning false lets the view keep handling the same event after the filter view
                // has seen it.
                return false;
            // On ACTION_DOWN while either price field has focus, a touch outside the field
            // rect clears focus from both fields and hides the keyboard.
            case 1: {
                HotelFilterFragment fragment = (HotelFilterFragment) this.secondary;
                if (event.getAction() == MotionEvent.ACTION_DOWN && (fragment.binding.titleHotelAvarageHighestEdittext.isFocused()
                        || fragment.binding.titleHotelAvarageLowestEdittext.isFocused())) {
                    // Each field's rect is tested, so a touch inside either field keeps focus.
                    Rect rect = new Rect();
                    Rect lowestRect = new Rect();
                    fragment.binding.titleHotelAvarageHighestEdittext.getGlobalVisibleRect(rect);
                    fragment.binding.titleHotelAvarageLowestEdittext.getGlobalVisibleRect(lowestRect);
                    // Raw coordinates are cast to int before they are tested against both rects.
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())
                            && !lowestRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        fragment.binding.titleHotelAvarageHighestEdittext.clearFocus();
                        fragment.binding.titleHotelAvarageLowestEdittext.clearFocus();
                        // The keyboard is hidden once for each field's window token. Each step is
                        // skipped when the fragment has no activity, for example after it is
                        // detached.
                        View titleHotelAvarageLowestEdittext = fragment.binding.titleHotelAvarageLowestEdittext;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // "input_method" is the system input method service name. A null
                            // service just skips hiding.
                            InputMethodManager systemService = (InputMethodManager) activity.getSystemService("input_method");
                            if (systemService != null) {
                                systemService.hideSoftInputFromWindow(titleHotelAvarageLowestEdittext.getWindowToken(), 0);
                            }
                        }
                        View titleHotelAvarageHighestEdittext = fragment.binding.titleHotelAvarageHighestEdittext;
                        Activity hostActivity = fragment.getActivity();
                        if (hostActivity != null) {
                            InputMethodManager systemService = (InputMethodManager) hostActivity.getSystemService("input_method");
                            if (systemService != null) {
                                systemService.hideSoftInputFromWindow(titleHotelAvarageHighestEdittext.getWindowToken(), 0);
                            }
                        }
                    }
                }
                return false;
            }
            // This runs on every touch action, not only ACTION_DOWN, so a drag calls onRefresh for
            // each move event.
            case 2:
                ((CytavexSeatSelectionLayout) this.secondary).seatListTouchListener.onRefresh();
                return false;
            default:
                // Only this branch can consume the touch, by returning whatever the checkbox
                // handler returns.
                return MPCheckBox.handleTouch((MPCheckBox) this.secondary, v, event);
        }
    }
}
