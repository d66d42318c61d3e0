/*
 * Runs one of five layout-time handlers on the stored target each time the observed view tree
 * finishes a layout pass. Each case casts target to the class it needs without a check, so a
 * target that does not match its type code throws ClassCastException on the first callback. Only
 * case 1 removes the listener after running; the other cases leave it registered and run again on
 * later layout passes.
 */
package analytics;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.U_2;
import androidx.appcompat.widget.W_2;

import java.util.ArrayList;
import java.util.Iterator;

import m.A_2;

// One global layout listener shared by several owners; type selects how target is handled.
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Values 0 to 3 select their own cases; every other value, negatives included, takes the
     * default branch.
     */
    public final int type;
    public final Object target;

    public GlobalLayoutDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                PaymentPresenter paymentPresenter = (PaymentPresenter) this.target;
                // onObservedViewLaidOut is called only while getObservedView returns a non-null
                // view for the presenter.
                if (PaymentPresenter.getObservedView(paymentPresenter) != null) {
                    PaymentPresenter.onObservedViewLaidOut(paymentPresenter);
                }
                break;
            case 1:
                W_2 spinner = (W_2) this.target;
                if (!spinner.getInternalPopup().b()) {
                    spinner.b();
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing itself makes case 1 act at most once per registration.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 2:
                U_2 dropdownPopup = (U_2) this.target;
                if (!dropdownPopup.F(dropdownPopup.g)) {
                    dropdownPopup.dismiss();
                } else {
                    dropdownPopup.E();
                    dropdownPopup.g();
                }
                return;
            case 3:
                m.d_2 menuPopup = (m.d_2) this.target;
                ArrayList menus = menuPopup.b;
                // The size check keeps get(0) from failing on an empty list; nothing happens
                // unless b() is true and the first entry's window.t() is false.
                if (menuPopup.b() && menus.size() > 0 && !((m.c_2) menus.get(0)).window.t()) {
                    View view = menuPopup.d;
                    // A null or hidden view d leads to dismiss instead of calling g() on each
                    // entry's window.
                    if (view == null || !view.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    Iterator it = menus.iterator();
                    while (it.hasNext()) {
                        ((m.c_2) it.next()).window.g();
                    }
                    return;
                }
                return;
            default:
                A_2 popup = (A_2) this.target;
                // Same pattern as case 3 for a single window: dismiss when view c is null or
                // hidden, otherwise call a.g().
                if (popup.b() && !popup.a.t()) {
                    View view2 = popup.c;
                    if (view2 == null || !view2.isShown()) {
                        popup.dismiss();
                        return;
                    }
                    popup.a.g();
                    return;
                }
                return;
        }
    }
}
