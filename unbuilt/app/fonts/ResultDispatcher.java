/*
 * Delivers a font load result to a callback by posting it to the given Handler, so the callback
 * runs on that handler's thread.
 */
package app.fonts;

import android.graphics.Typeface;
import android.os.Handler;

import app.tasks2.ActivityRunnable;

import callbacks.TypefaceCallback;

public final class ResultDispatcher {
    private final CampaignViewModel mCallback;
    private final Handler mCallbackHandler;

    public ResultDispatcher(TypefaceCallback typefaceCallback, Handler handler) {
        this.mCallback = typefaceCallback;
        this.mCallbackHandler = handler;
    }

    public final void dispatchResult(CampaignClickCallback campaignClickCallback) {
        int status = campaignClickCallback.status;
        // Status 0 posts the typeface through ActivityRunnable; any other status posts a
        // TaskRunner with action 0, which calls onRequestFailed with that status.
        if (status == 0) {
            Typeface typeface = campaignClickCallback.typeface;
            CampaignViewModel campaignViewModel = this.mCallback;
            this.mCallbackHandler.post(new ActivityRunnable(campaignViewModel, 2, typeface));
            return;
        }
        CampaignViewModel campaignViewModel2 = this.mCallback;
        this.mCallbackHandler.post(new TaskRunner(status, 0, campaignViewModel2));
    }
}
