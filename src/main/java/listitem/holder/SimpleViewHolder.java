package listitem.holder;

import app.binding.FilterItemBinding2;
import app.bus.BaseViewHolder;

import evrarix.EvraRixItem;

/**
 * One quick filter chip of the journey list: the filter's short title (or its title), shown
 * selected while the filter is on. Taps are handled by the adapter's onItemClickListener.
 */
public final class SimpleViewHolder extends BaseViewHolder<Object> {
    public final FilterItemBinding2 binding;

    public SimpleViewHolder(FilterItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        EvraRixItem filter = (EvraRixItem) item;
        binding.itemFilterTextView.setText(filter.shortTitle != null ? filter.shortTitle : filter.title);
        binding.itemFilterTextView.setSelected(filter.isSelected);
    }
}
