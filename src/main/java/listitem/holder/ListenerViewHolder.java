package listitem.holder;

import app.binding.FilterItemBinding;
import app.bus.BaseViewHolder;
import app.evrarix.FilterEventConsumer;

import evrarix.EvraRixItem;

/**
 * One row of a bus filter list: the filter's title and a switch showing whether it is selected.
 * A tap on the row or the switch hands the row's position to the listener, which flips the filter.
 */
public final class ListenerViewHolder extends BaseViewHolder<Object> {
    public final FilterItemBinding binding;
    /** Set by ListenerItemDelegate when the holder is created; may be null (taps then do nothing). */
    public FilterEventConsumer listener;

    public ListenerViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        EvraRixItem filter = (EvraRixItem) item;
        binding.filterNameTextView.setText(filter.title);
        binding.filterSwitchView.setOnClickListener(null);
        binding.filterSwitchView.setChecked(filter.isSelected);
        binding.filterSwitchView.setOnClickListener(v -> onRowClicked());
        binding.getRoot().setOnClickListener(v -> onRowClicked());
    }

    private void onRowClicked() {
        int position = getAdapterPosition();
        if (listener != null && position != -1) {
            listener.onItemClicked(position);
        }
    }
}
