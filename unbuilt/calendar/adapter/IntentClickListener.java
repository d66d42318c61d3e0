/*
 * Routes clicks by kind, casting target and payload to the types that kind expects. A mismatch
 * throws ClassCastException. Kinds 0 and 1 do nothing when their listener or callback condition
 * fails. Every kind other than 0 to 3 treats payload as a Context and target as an Intent to
 * start.
 */
package calendar.adapter;

import app.common.model.IntentKeys;
import app.dialog.WebViewDialogFragment;

import menu.NavMenuItem;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.k1_2;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.useinsider.insider.C0_2;
import com.useinsider.insider.t0_2;

public final class IntentClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order here is target, kind, payload, unlike the four-argument constructor.
     */
    public IntentClickListener(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 1 and builds the menu item from the context of target.a and target.b.
     */
    public IntentClickListener(final k1_2 target) {
        this.kind = 1;
        this.target = target;
        this.payload = new NavMenuItem(target.a.getContext(), target.b);
    }

    public IntentClickListener(final int kind, final Object payload, final Object target, final boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final DayViewHolder dayViewHolder = (DayViewHolder)this.target;
                // Skips the selection when the owner has no listener, so clicks before one is set
                // are ignored.
                if (BaseActivity.getDaySelectionListener(dayViewHolder.owner) != null) {
                    final DaySelectionListener listener = BaseActivity.getDaySelectionListener(dayViewHolder.owner);
                    ((CalendarView)listener).o(((DayItem)this.payload).getDay());
                    return;
                }
                break;
            }
            case 2: {
                final ObdeVikResultActivity activity = (ObdeVikResultActivity)this.target;
                final String url = (String)this.payload;
                // the static field is read but its value is not used
                final int initMarker = ObdeVikResultActivity.INIT_MARKER;
                // The URL reaches the dialog only through its arguments bundle. The dialog shares
                // the activity's session and opens full screen.
                final WebViewDialogFragment dialog = new WebViewDialogFragment();
                final Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, url);
                dialog.setFullScreen(true);
                dialog.setSession(activity.session);
                dialog.setArguments(bundle);
                dialog.showDialog(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
            case 3: {
                ((t0_2)this.payload).k(5, 10, ((C0_2)this.target).b());
                return;
            }
            case 1: {
                final k1_2 widget = (k1_2)this.target;
                final Window.Callback callback = widget.c;
                // Forwards the item only when a callback exists and d is true. Otherwise the click
                // falls out of the switch unhandled.
                if (callback != null && widget.d) {
                    callback.onMenuItemSelected(0, (NavMenuItem)this.payload);
                    return;
                }
                break;
            }
            default: {
                try {
                    ((Context)this.payload).startActivity((Intent)this.target);
                }
                catch (final ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
            }
        }
    }
}
