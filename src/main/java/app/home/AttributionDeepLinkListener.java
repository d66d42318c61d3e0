/*
 * Reacts to the attribution read from the Adjust SDK by finding the first campaign parameter whose
 * category is exactly "Android" and whose name equals the attribution's network. That parameter's
 * value becomes a deep-link intent for MainActivity. The listener stops after the first match,
 * whether handling succeeds or throws, and does nothing when no parameter matches.
 */
package app.home;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import com.cytavex.androidside.domain.model.CampaignDeepLinkParam;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import java.util.List;

import app.common.model.IntentKeys;

import kotlin.text.StringsKt;

public final class AttributionDeepLinkListener implements OnAttributionReadListener {
    public final MainActivity activity;
    /**
     * Campaign parameters supplied by the caller; the loop casts each element to
     * CampaignDeepLinkParam.
     */
    public final List params;

    public AttributionDeepLinkListener(List list, MainActivity mainActivity) {
        this.params = list;
        this.activity = mainActivity;
    }

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        Uri uri;
        AttributionDeepLinkListener listener = this;
        for (CampaignDeepLinkParam campaignDeepLinkParam : (List<CampaignDeepLinkParam>) listener.params) {
            // Both comparisons are case-sensitive (ignoreCase is false), so "android" or a network
            // spelled differently does not match.
            if (StringsKt.equals(campaignDeepLinkParam.getCategory(), "Android", false) && StringsKt.equals(campaignDeepLinkParam.getName(), adjustAttribution.network, false)) {
                try {
                    Intent intent = new Intent();
                    if (campaignDeepLinkParam.getValue() != null) {
                        // A null value leaves the intent without data, but the raw value is still
                        // passed as the extra below.
                        uri = Uri.parse(campaignDeepLinkParam.getValue());
                    } else {
                        uri = null;
                    }
                    intent.setData(uri);
                    intent.putExtra(IntentKeys.FROM_INTENT, campaignDeepLinkParam.getValue());
                    // The activity receives both the parsed URI and the raw string, so its handler
                    // can use either.
                    listener.activity.handleDeeplink(intent);
                    return;
                } catch (Exception e) {
                    String msgException = e.getMessage();
                    e.printStackTrace();
                    Log.e("ADJUST_DEEPLINK_ERROR", msgException + "\n " + Unit.INSTANCE);
                    return;
                }
            }
        }
    }
}
