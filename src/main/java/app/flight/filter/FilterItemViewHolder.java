package app.flight.filter;

import app.binding.FilterItemBinding;
import app.bus.BaseViewHolder;

import booking.pricing.FilterModel2;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

/**
 * One row of the flight filter list (airline, airport, baggage...): the filter's title and a
 * switch. Flipping the switch selects or drops the filter in the list's filter manager, clears a
 * banner-driven selection on the journey list, and tells the list to recount.
 */
public final class FilterItemViewHolder extends BaseViewHolder<Object> {

    public final FilterItemBinding binding;
    /** Set by ListingAdapter when the holder is created; may be null (the switch then only toggles). */
    public FilterUpdateCallback listener;

    public FilterItemViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        final FilterModel2 filter = (FilterModel2) item;
        binding.filterNameTextView.setText(filter.title);
        // The listener is dropped before the checked state is set, so binding never counts as a
        // user change.
        binding.filterSwitchView.setOnCheckedChangeListener(null);
        binding.filterSwitchView.setChecked(filter.isSelected);
        binding.filterSwitchView.setOnCheckedChangeListener((button, checked) -> {
            filter.isSelected = checked;
            if (listener != null) {
                FilterListFragment fragment = listener.fragment;
                if (checked) {
                    fragment.filterManager.addSelectedFilter(filter);
                } else {
                    fragment.filterManager.removeFilter(filter);
                }
                if (fragment.getActivity() instanceof FlightJourneyListActivity) {
                    ((FlightJourneyListActivity) fragment.getActivity()).clearSelectedBanner();
                }
                listener.onItemChanged();
            }
        });
        // A tap anywhere on the row flips the switch.
        binding.getRoot().setOnClickListener(v -> binding.filterSwitchView.toggle());
    }
}
