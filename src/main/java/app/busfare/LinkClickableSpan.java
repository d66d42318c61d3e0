/*
 * Clickable span used inside the dialog's cancellation paragraph. On click it passes a URL
 * constant chosen by type to BusDradeLorDialog.showUrlDialog: type 0 uses
 * ASSURANCE_CANCELLATION_INFO_URL and every other type uses TICKET_INQUIRY_URL. Drawing is
 * identical for all types.
 */
package app.busfare;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.R;

import app.settings.RemoteConfigKeys;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final int type;
    public final BusDradeLorDialog dialog;

    public LinkClickableSpan(BusDradeLorDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                BusDradeLorDialog dialog = this.dialog;
                String ASSURANCE_CANCELLATION_INFO_URL = RemoteConfigKeys.ASSURANCE_CANCELLATION_INFO_URL;
                // Throws if the constant is null, so showUrlDialog always receives a value.
                Intrinsics.checkNotNullExpressionValue(ASSURANCE_CANCELLATION_INFO_URL, "ASSURANCE_CANCELLATION_INFO_URL");
                BusDradeLorDialog.showUrlDialog(dialog, ASSURANCE_CANCELLATION_INFO_URL);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                BusDradeLorDialog dialog = this.dialog;
                String TICKET_INQUIRY_URL = RemoteConfigKeys.TICKET_INQUIRY_URL;
                Intrinsics.checkNotNullExpressionValue(TICKET_INQUIRY_URL, "TICKET_INQUIRY_URL");
                BusDradeLorDialog.showUrlDialog(dialog, TICKET_INQUIRY_URL);
                return;
            }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // The base call first applies the default link colour and underline, and the next
                // lines then override both: the underline is removed and the yellow_00a653 colour
                // is applied.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Needs the dialog to be attached to a context whenever the text is drawn;
                // otherwise checkNotNull throws.
                Context context = this.dialog.getContext();
                Intrinsics.checkNotNull(context);
                ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.yellow_00a653));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                Context context = this.dialog.getContext();
                Intrinsics.checkNotNull(context);
                ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.yellow_00a653));
                return;
            }
        }
    }
}
