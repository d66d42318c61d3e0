/*
 * Adapter for the options inside one filter group. It picks a row type per item: options with a
 * range type become PriceRangeViewHolder and all others CheckBoxFilterViewHolder. Both types
 * inflate the same checkbox-and-count layout. Each holder keeps the checked-change listener that
 * was current when it was created.
 */
package car.filters.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.car.data.model.FilterItemModel;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.CheckableCountItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class FilterItemListAdapter extends BaseRecyclerAdapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int PRICE_RANGE_VIEW_TYPE = 1;
    public static final CompanionConstructorMarker Companion = new CompanionConstructorMarker(0);
    private Function2 mOnCheckedChangeListener;

    @Override
    public final int getItemViewType(int position) {
        // An item with any range type becomes a price range row. One with a null range type is a
        // plain checkbox row.
        return ((FilterItemModel) getItem(position)).getRangeType() != null ? PRICE_RANGE_VIEW_TYPE : DEFAULT_VIEW_TYPE;
    }

    /**
     * Must be called before holders are created, because onCreateViewHolder copies the current
     * value into each holder. Holders made earlier keep the old listener, possibly null.
     */
    public final void setOnCheckedChangeListener(Function2 onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 is treated as a price range row.
        if (i != DEFAULT_VIEW_TYPE) {
            CheckableCountItemBinding inflate = CheckableCountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new PriceRangeViewHolder(inflate, this.mOnCheckedChangeListener);
        }
        CheckableCountItemBinding inflate2 = CheckableCountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CheckBoxFilterViewHolder(inflate2, this.mOnCheckedChangeListener);
    }

    public static final class CompanionConstructorMarker {
        public CompanionConstructorMarker(int i) {
            this();
        }

        private CompanionConstructorMarker() {
        }
    }
}
