/*
 * Handles taps for BusPassengerFragment. Kind 0 opens the shuttle popup. Any other kind opens a
 * full-screen web view dialog for a URL read from the government-policy parameters in the session.
 */
package app.zalmefen.card;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.common.model.IntentKeys;
import app.dialog.WebViewDialogFragment;
import app.settings.RemoteConfigKeys;

public final class ZalmeFenClickListener implements View.OnClickListener {
    public final int kind;
    public final BusPassengerFragment fragment;

    public ZalmeFenClickListener(BusPassengerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int result = this.kind;
        switch (result) {
            case 0:
                this.fragment.shuttlePopup.show();
                return;
            default:
                BusPassengerFragment bPF = this.fragment;
                // The URL is read from the government-policy parameter group under the bus HES
                // code key, and is passed to the dialog as its WEB_VIEW_URL argument.
                String govUrl = bPF.session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.get(RemoteConfigKeys.GOVERMENT_HES_CODE_BUS_URL);
                Log.d("Event URl", govUrl);
                WebViewDialogFragment webViewDialog = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, govUrl);
                // The dialog is set to full screen and given the fragment's session before it is
                // shown.
                webViewDialog.setFullScreen(true);
                webViewDialog.setArguments(bundle);
                webViewDialog.setSession(bPF.session);
                // The fragment must be attached when tapped, because getActivity() returns null
                // otherwise.
                webViewDialog.show(bPF.getActivity().getSupportFragmentManager(), webViewDialog.getTag());
                return;
        }
    }
}
