/*
 * Clickable text span for the travel insurance screen. A click opens a URL through the owning
 * TravelInsuranceFragment, with the remote config key picked by the span's type. Drawing shows the
 * text in the app's secondary color without an underline.
 */
package payment.upsell;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.R;

import compat.ColorUtils;

import app.settings.RemoteConfigKeys;

public final class LinkSpan extends ClickableSpan {
    /**
     * Selects the URL key in onClick: 0, 1 and 2 map to their own keys, and every other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * Fragment passed to openConfigUrl on click and asked for the context used to resolve the link
     * color.
     */
    public final TravelInsuranceFragment owner;

    public LinkSpan(TravelInsuranceFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.type) {
            case 0:
                TravelInsuranceFragment.openConfigUrl(this.owner, RemoteConfigKeys.FLIGHT_TICKET_INQUIRY_URL);
                return;
            case 1:
                TravelInsuranceFragment.openConfigUrl(this.owner, RemoteConfigKeys.FLIGHT_ASSURANCE_CANCELLATION_INFO_URL);
                return;
            case 2:
                TravelInsuranceFragment.openConfigUrl(this.owner, RemoteConfigKeys.TICKET_INQUIRY_URL);
                return;
            default:
                TravelInsuranceFragment.openConfigUrl(this.owner, RemoteConfigKeys.ASSURANCE_CANCELLATION_INFO_URL);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // All four branches draw alike: the base ClickableSpan styling is applied first, then its
        // underline is turned off and its color replaced, so these later calls win.
        switch (this.type) {
            case 0:
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ColorUtils.ContextColors.getColor(this.owner.getContext(), R.color.secondary));
                return;

            case 1:
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ColorUtils.ContextColors.getColor(this.owner.getContext(), R.color.secondary));
                return;

            case 2:
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ColorUtils.ContextColors.getColor(this.owner.getContext(), R.color.secondary));
                return;

            default:
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(ColorUtils.ContextColors.getColor(this.owner.getContext(), R.color.secondary));
                return;
        }
    }
}
