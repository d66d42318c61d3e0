/*
 * Binds an already inflated day-selection bar: bind takes the root LinearLayout and finds the
 * date-change, next-day and previous-day buttons among its children. Each lookup inside the
 * labelled block records its id first. A failed lookup breaks out, and the code after the block
 * names the recorded id in a NullPointerException. Apart from the constructor, bind is the only
 * way in, and callers supply the root view themselves.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;

public final class JourneyDaySelectionBinding implements ViewBinding {
    
    public final CytavexButton dateChangeButton;
    
    public final LinearLayout journeyListDaySelectionLayout;
    
    public final CytavexButton nextDayButton;
    
    public final CytavexButton previousDayButton;
    
    private final LinearLayout rootView;
    
    public JourneyDaySelectionBinding(@NonNull final LinearLayout rootView,
            @NonNull final CytavexButton dateChangeButton,
            @NonNull final LinearLayout journeyListDaySelectionLayout,
            @NonNull final CytavexButton nextDayButton,
            @NonNull final CytavexButton previousDayButton) {
        this.rootView = rootView;
        this.dateChangeButton = dateChangeButton;
        this.journeyListDaySelectionLayout = journeyListDaySelectionLayout;
        this.nextDayButton = nextDayButton;
        this.previousDayButton = previousDayButton;
    }

    @NonNull
    public static JourneyDaySelectionBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the views below the root, not the root itself, unlike a
            // bare findViewById.
            id = R.id.date_change_button;
            final CytavexButton dateChangeButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.date_change_button);
            if (dateChangeButton == null) {
                break missingId;
            }
            // The root doubles as journeyListDaySelectionLayout, so that field and rootView point
            // at the same LinearLayout. A root of another type fails this cast with
            // ClassCastException after the first button has already been found.
            final LinearLayout journeyListDaySelectionLayout = (LinearLayout) rootView;
            id = R.id.next_day_button;
            final CytavexButton nextDayButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.next_day_button);
            if (nextDayButton == null) {
                break missingId;
            }
            id = R.id.previous_day_button;
            final CytavexButton previousDayButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.previous_day_button);
            if (previousDayButton == null) {
                break missingId;
            }
            return new JourneyDaySelectionBinding(journeyListDaySelectionLayout, dateChangeButton, journeyListDaySelectionLayout, nextDayButton, previousDayButton);
        }
        // This is reached only through a break, with id holding the last id tried; for example, it
        // is R.id.previous_day_button when the first two buttons were found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
