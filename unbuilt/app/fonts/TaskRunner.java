/*
 * Runnable that performs one of several deferred actions on a target object, with the action code
 * choosing how target is cast and what the integer argument is passed to.
 */
package app.fonts;

import common.OpenTicketActions;

import android.content.Context;

import com.useinsider.insider.E0;
import com.useinsider.insider.GifPlayService;
import com.useinsider.insider.Insider;
import com.useinsider.insider.T0_2;

import apiclient.ApiConnection;

public final class TaskRunner implements Runnable {
    public final int action;
    public final Object target;
    public final int argument;

    /**
     * Parameters come in the order argument, action, target, unlike the fields; ResultDispatcher
     * passes a status first and action 0.
     */
    public TaskRunner(int argument, int action, Object target) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Reports the argument as a failure status to a CampaignViewModel target.
            case 0:
                ((CampaignViewModel) this.target).onRequestFailed(this.argument);
                return;
            case 1:
                ((com.google.android.material.navigation.g_2) this.target).m(this.argument);
                return;
            case 2:
                int notificationId = this.argument;
                // The target must be a Context and the argument a notification id; an Exception
                // here is handed to Insider.Instance.putException instead of thrown.
                try {
                    E0.o((Context) this.target, notificationId);
                    T0_2.f("push", "Image saved for GIF has been deleted.", "{ 'notification_id': '" + notificationId + "'}", "DeleteGifReceiver-onReceive");
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            case 3:
                // The target is an OpenTicketActions whose service is a GifPlayService, and that
                // service's application context is used.
                try {
                    E0.o(((GifPlayService) ((OpenTicketActions) this.target).service).getApplicationContext(), this.argument);
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            // Every unlisted code, including 4, passes the argument to ApiConnection.onResult.
            default:
                ((ApiConnection) this.target).onResult(this.argument);
                return;
        }
    }
}
