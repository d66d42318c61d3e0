/*
 * Text span that, when tapped, asks the hotel payment view model to open the installment dialog,
 * and draws its text with the view model's paint styling.
 */
package app.hotel.checkout;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final HotelPaymentViewModel viewModel;

    public ClickableLinkSpan(HotelPaymentViewModel hotelPaymentViewModel) {
        super();
        this.viewModel = hotelPaymentViewModel;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewModel.dispatchEvent(PaymentEvent.OpenInstallmentDialogEvent.INSTANCE);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base ClickableSpan styling (link color, underline) is applied first, so the view
        // model's styling on the next line can override it.
        super.updateDrawState(textPaint);
        HotelPaymentViewModel.styleTextPaint(this.viewModel, textPaint);
    }
}
