/*
 * Binds a flight segment header row in the payment list, copying the flight number and departure
 * date texts already prepared on FlightSegmentDetails into the two text views; nothing is
 * formatted here.
 */
package payment.viewholder;

import app.binding.FlightItemBinding;
import app.booking.FlightSegmentDetails;
import app.bus.BaseViewHolder;

public final class PaymentHeaderViewHolder extends BaseViewHolder {
   private final FlightItemBinding paymentHeaderViewBinding;

   public PaymentHeaderViewHolder(FlightItemBinding paymentHeaderViewBinding) {
      super(paymentHeaderViewBinding.getRoot());
      this.paymentHeaderViewBinding = paymentHeaderViewBinding;
   }

   @Override
   public final void bind(Object data) {
      FlightSegmentDetails segmentDetails = (FlightSegmentDetails)data;
      this.paymentHeaderViewBinding.itemFlightNumberTextView.setText(segmentDetails.flightNumberText);
      this.paymentHeaderViewBinding.itemFlightDepartureDateTextView.setText(segmentDetails.flightDepartureDateText);
   }
}
