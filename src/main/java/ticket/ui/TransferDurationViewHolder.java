/*
 * Binds a transfer-duration row by showing the item's precomputed transferDurationText. The row's
 * data must be a FlightJourneyItem, or the cast in bind throws.
 */
package ticket.ui;

import app.bus.BaseViewHolder;
import app.binding.TransferDurationBinding2;
import app.model.tickets.FlightJourneyItem;

public final class TransferDurationViewHolder extends BaseViewHolder {
    private final TransferDurationBinding2 viewBinding;

    public TransferDurationViewHolder(final TransferDurationBinding2 binding) {
        super(binding.getRootLayout());
        viewBinding = binding;
    }

    @Override
    public void bind(Object listItemData) {
        FlightJourneyItem journeyItem = (FlightJourneyItem) listItemData;

        viewBinding.transferDurationTextView.setText(journeyItem.transferDurationText);
    }
}
