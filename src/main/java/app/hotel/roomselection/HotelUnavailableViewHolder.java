/*
 * Shows a fixed "not available" warning card whose title and description are localized HTML
 * strings; the bound object is never read.
 */
package app.hotel.roomselection;

import app.bus.BaseViewHolder;
import app.binding.WarningBinding2;
import app.currency2.FlightTextUtils;

public final class HotelUnavailableViewHolder extends BaseViewHolder {
    private final WarningBinding2 viewBinding;

    public HotelUnavailableViewHolder(WarningBinding2 binding) {
        super(binding.getRoot());
        // Kept so bind can reach the title and warning text views of the inflated layout.
        this.viewBinding = binding;
    }

    @Override
    public void bind(Object object) {
        viewBinding.titleText.setText(FlightTextUtils.getLocalizedHtml("hotels_not_available"));
        viewBinding.warningText.setText(FlightTextUtils.getLocalizedHtml("hotels_not_available_description"));
    }
}
