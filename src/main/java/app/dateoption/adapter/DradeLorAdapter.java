/*
 * Supplies view holders for the list of branded fare cards inside one flight row. Each holder gets
 * the same minimum width, host recycler view, selection listener and row position, so a chosen
 * card reports the row's position rather than its own. Each holder inflates the card layout once
 * and gathers its views into a binding by id.
 */
package app.dateoption.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DradeLorDetailBinding;
import app.flight.journey2.DradeLorViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The branded fare (drade lor) cards of one flight row, side by side: each card is at least
 * {@code minWidth} wide and reports its choice to the row's selection listener together with the
 * row's position in the flight list.
 */
public final class DradeLorAdapter extends BaseListAdapter {

    /**
     * The lower bound on each card's width, handed unchanged to every holder.
     */
    private final int minWidth;
    private final CytavexRecyclerView recyclerView;
    private final DradeLorSelectionListener dradeLorSelectionListener;
    /**
     * The index of the owning flight row; it is final, so reporting a different row position takes
     * a new adapter.
     */
    private final int position;

    public DradeLorAdapter(CytavexActivity activity, int minWidth, CytavexRecyclerView recyclerView,
                           DradeLorSelectionListener dradeLorSelectionListener, int position) {
        super(activity);
        this.minWidth = minWidth;
        this.recyclerView = recyclerView;
        this.dradeLorSelectionListener = dradeLorSelectionListener;
        this.position = position;
    }

    /**
     * viewType is ignored: every card uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself; the parent is
        // still passed so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_drade_lor_item, parent, false);
        // Each findViewById cast must match the view type in flight_drade_lor_item, or creation
        // fails with a ClassCastException; an id absent from the layout leaves null in that
        // binding slot.
        DradeLorDetailBinding binding = new DradeLorDetailBinding((FrameLayout) view,
                (CytavexRecyclerView) view.findViewById(R.id.dradeLorFeaturesRecyclerViewId),
                (CytavexTextView) view.findViewById(R.id.itemFlightCurrencyTextViewForEng),
                (CytavexTextView) view.findViewById(R.id.itemFlightPackageSelectionCurrencyTextView),
                (CytavexTextView) view.findViewById(R.id.itemPackageDetailTextView),
                (CytavexTextView) view.findViewById(R.id.itemPackageFractionPriceTextView),
                (CytavexTextView) view.findViewById(R.id.itemPackageNameTextView),
                (CytavexTextView) view.findViewById(R.id.itemPackagePriceTextView),
                (CytavexTextView) view.findViewById(R.id.itemPackageTotalPriceTextView),
                (FrameLayout) view.findViewById(R.id.mainLayoutId),
                (NestedScrollView) view.findViewById(R.id.nestedScrollViewId),
                (LinearLayout) view.findViewById(R.id.packagePriceLayout),
                (RelativeLayout) view.findViewById(R.id.pegasusLightDescriptionCardViewId),
                (CytavexTextView) view.findViewById(R.id.pegasusLightTextViewId),
                (LinearLayout) view.findViewById(R.id.priceLayoutId),
                (FrameLayout) view.findViewById(R.id.relativeNestedContainerId));
        return new DradeLorViewHolder(binding, minWidth, recyclerView, dradeLorSelectionListener, position);
    }
}
