/*
 * Binds a transfer row between flight segments by showing the transfer duration text already
 * prepared on the FlightSegmentDetails item; data must be that type or the cast throws.
 */
package payment.viewholder;

import app.binding.TransferDurationBinding;
import app.booking.FlightSegmentDetails;
import app.bus.BaseViewHolder;

public final class TransferDetailViewHolder extends BaseViewHolder {
   private final TransferDurationBinding transferDetailViewBinding;

   public TransferDetailViewHolder(TransferDurationBinding transferDetailViewBinding) {
      super(transferDetailViewBinding.getRootLayout());
      this.transferDetailViewBinding = transferDetailViewBinding;
   }

   @Override
   public final void bind(Object data) {
      this.transferDetailViewBinding.transferDurationTextView.setText(((FlightSegmentDetails)data).transferDurationText);
   }
}
