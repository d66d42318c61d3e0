/*
 * Lists filter rows in a collapsible recycler list that can show only the first six items until it
 * is expanded. getItemCount limits the visible count by maxItemCount, and showAll and
 * showMinimized change that limit and redraw. Each row gets a FilterViewHolder together with an
 * ActionLambda built around this adapter.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function1;

import app.binding.CityCenterToggleListener;
import app.callback.ActionLambda;
import app.hotel.roomselection.FilterViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class MinimizableAdapter extends BaseListAdapter {

    private final Context context;
    private final boolean isMinimized;
    private final Function1 itemClick;
    /**
     * Fixed at six by the constructor.
     */
    private final int minimizeItemCount;
    /**
     * True until the first getItemCount call applies the minimized limit. After that, the limit
     * changes only through showAll and showMinimized.
     */
    private boolean initialState;

    public MinimizableAdapter(Context context, Function1 itemClick, int flags) {
        super(context);
        // bit 4 of the flags turns minimizing off
        boolean minimized = (flags & 4) == 0;
        this.context = context;
        this.minimizeItemCount = 6;
        this.isMinimized = minimized;
        this.itemClick = itemClick;
        this.initialState = true;
    }

    /** The row click listener, as ActionLambda's filter-row case reads it. */
    public static Function1 itemClickListenerOf(MinimizableAdapter minimizableAdapter) {
        return getItemClick$p(minimizableAdapter);
    }

    /**
     * Static accessor used by itemClickListenerOf; it reads the private field directly.
     */
    public static final Function1 getItemClick$p(MinimizableAdapter minimizableAdapter) {
        return minimizableAdapter.itemClick;
    }

    @Override
    public final int getItemCount() {
        // The limit is set lazily on the first count request rather than in the constructor. With
        // ten items and minimizing on, the first call sets the limit to 6 and returns 6. After
        // showAll the limit is 10, and later calls return 10 because initialState is already
        // false.
        if (isMinimized && initialState) {
            initialState = false;
            maxItemCount = minimizeItemCount;
        }

        // The minimum keeps the count within the list: with four items and a limit of six, it
        // returns four.
        return Math.min(maxItemCount, dataList.size());
    }

    public final void showAll() {
        // Uses the size at the time of the call, so items added later stay hidden until showAll is
        // called again.
        maxItemCount = dataList.size();
        notifyDataSetChanged();
    }

    public final void showMinimized() {
        maxItemCount = minimizeItemCount;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.hotel_list_filter_item, parent, false);
        // the id of the first view that is missing is reported
        int missingId = R.id.text_view_3;
        CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text_view_3);
        if (textView != null) {
            missingId = R.id.check_box;
            CytavexCheckBox checkBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                CityCenterToggleListener inflateChecked = new CityCenterToggleListener(rootLayout, textView, checkBox, rootLayout);
                return new FilterViewHolder(inflateChecked, new ActionLambda(27, this));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
