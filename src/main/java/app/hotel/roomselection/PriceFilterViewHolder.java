package app.hotel.roomselection;

import app.binding.PriceFilterBinding;
import app.bus.BaseViewHolder;
import app.hotel.list.PriceFilterAdapter;

import com.cytavex.androidside.domain.model.hotel.HotelSearchPriceFilterModel;

/**
 * The hotel list's price filter section: the section title and a row of price range chips, each
 * chip shown and clicked through the holder's own PriceFilterAdapter.
 */
public final class PriceFilterViewHolder extends BaseViewHolder<Object> {
    private final PriceFilterBinding binding;
    private final PriceFilterAdapter adapter;

    public PriceFilterViewHolder(PriceFilterBinding binding, PriceFilterAdapter adapter) {
        super(binding.getRootView());
        this.binding = binding;
        this.adapter = adapter;
        binding.recyclerViewHotelPriceFilterOptions.setAdapter(adapter);
    }

    @Override
    public void bind(Object item) {
        HotelSearchPriceFilterModel model = (HotelSearchPriceFilterModel) item;
        this.adapter.setDataList(model.getCalculatePriceFilters());
    }
}
