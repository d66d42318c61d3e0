/*
 * Lists recent searches in a RecyclerView, shows at most maxItemCount rows, and binds each row
 * through LastSearchViewHolder. onCreateViewHolder inflates search_item and looks up every child
 * view the binding needs, in a fixed order. The first missing view stops the chain, and its
 * resource name goes into a NullPointerException. The delete and select callbacks are passed
 * unchanged to every holder.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.BaseListAdapter;
import app.binding.SearchItemBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LastSearchAdapter extends BaseListAdapter {
    /**
     * Called with the search item when a row's cross is tapped, through LastSearchViewHolder.
     */
    private final Function1 deleteItem;
    private final Function1 selectItem;

    public LastSearchAdapter(Context context, List items,
                              Function1 deleteItem,
                              Function1 selectItem) {
        super(context, items);
        // Only items is checked here, after super has already received it; the two callbacks are
        // checked when each LastSearchViewHolder is constructed.
        Intrinsics.checkNotNullParameter(items, "items");

        this.deleteItem = deleteItem;
        this.selectItem = selectItem;
    }

    @Override
    public final int getItemCount() {
        // Caps the row count. Example: with maxItemCount 5, eight items give 5 rows and three
        // items give 3.
        return Math.min(maxItemCount, dataList.size());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.search_item, parent, false);
        // resourceId always holds the id currently being looked up, so after a failed lookup it
        // names the missing view. Example: if date is found and imgCross is missing, the exception
        // names imgCross.
        int resourceId = R.id.date;
        TextView date = ViewBindings.findChildViewById(inflatedView, R.id.date);
        if (date != null) {
            resourceId = R.id.imgCross;
            ShapeableImageView imgCross = ViewBindings.findChildViewById(inflatedView, R.id.imgCross);
            if (imgCross != null) {
                resourceId = R.id.img;
                CytavexImageView img = ViewBindings.findChildViewById(inflatedView, R.id.img);
                if (img != null) {
                    resourceId = R.id.searchItemLay;
                    ConstraintLayout searchItemLay = ViewBindings.findChildViewById(inflatedView, R.id.searchItemLay);
                    if (searchItemLay != null) {
                        resourceId = R.id.title;
                        TextView title = ViewBindings.findChildViewById(inflatedView, R.id.title);
                        if (title != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            SearchItemBinding binding = new SearchItemBinding((ConstraintLayout) inflatedView, date, imgCross, img, searchItemLay, title);
                            return new LastSearchViewHolder(binding, deleteItem, selectItem);
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String missingId = inflatedView.getResources().getResourceName(resourceId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }
}
