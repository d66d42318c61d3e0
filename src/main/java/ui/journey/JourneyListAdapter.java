/*
 * RecyclerView adapter for journey rows that picks one of four layouts by position and builds a
 * MuttasFlightViewHolder for each. When there are more than two items, positions 0, 1 and 2 get
 * the departure-title, divider and return-title layouts and all others get the plain one; with two
 * or fewer items every row is plain. Each holder starts with zero counts and prices, empty lists,
 * the hosting activity and its session, and the requestData consumer set at creation time.
 */
package ui.journey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.holder.MuttasFlightViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.google.gson.Gson;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;

import payment.upsell.MuttasVisibilityConsumer;

public final class JourneyListAdapter extends BaseListAdapter {
    private static final int ITEM_DEFAULT = 2;
    private static final int ITEM_WITH_DEPARTURE_TITLE = 0;
    private static final int ITEM_WITH_DIVIDER = 3;
    private static final int ITEM_WITH_RETURN_TITLE = 1;
    /**
     * Set this before holders are created: each holder copies the reference in onCreateViewHolder,
     * so a later assignment does not reach holders already built.
     */
    public MuttasVisibilityConsumer requestData;

    public JourneyListAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Example: with five items, positions 0, 1 and 2 return 0, 3 and 1, and positions 3 and 4
     * return 2; with two items both return 2.
     */
    @Override
    public final int getItemViewType(int position) {
        // Titles and the divider are only used when both directions are listed
        if (getItemCount() <= 2) {
            return ITEM_DEFAULT;
        } else if (position == 0) {
            return ITEM_WITH_DEPARTURE_TITLE;
        } else if (position == 2) {
            return ITEM_WITH_RETURN_TITLE;
        } else if (position == 1) {
            return ITEM_WITH_DIVIDER;
        }
        return ITEM_DEFAULT;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_DEFAULT) {
            view = getLayoutInflater().inflate(R.layout.item_passanger_journey, parent, false);
        } else if (viewType == ITEM_WITH_DEPARTURE_TITLE) {
            view = getLayoutInflater().inflate(R.layout.item_passanger_journey_head_on, parent, false);
        } else if (viewType == ITEM_WITH_DIVIDER) {
            view = getLayoutInflater().inflate(R.layout.item_passanger_journey_return, parent, false);
        } else {
            view = getLayoutInflater().inflate(R.layout.item_passanger_journey_return_title, parent, false);
        }
        MuttasFlightViewHolder viewHolder = new MuttasFlightViewHolder(view);
        // Every new holder starts from the same baseline: zero passenger count and prices, null
        // stop fields, fresh empty lists, validationControl false and quantityValidationControl
        // true.
        viewHolder.passengerCount = 0;
        viewHolder.unitPrice = 0.0;
        viewHolder.totalPrice = 0.0;
        viewHolder.stopCode = (String) null;
        viewHolder.stopLocation = (String) null;
        viewHolder.stops = new ArrayList<>();
        viewHolder.repoValues = new ArrayList<>();
        viewHolder.validationControl = false;
        viewHolder.quantityValidationControl = true;
        // The view's context must be an CytavexActivity; otherwise the cast throws.
        viewHolder.cytavexActivity = (CytavexActivity) view.getContext();
        Gson gson = ((CytavexActivity) view.getContext()).gson;
        viewHolder.session = ((CytavexActivity) view.getContext()).session;
        viewHolder.onMuttasRequestData = requestData;
        return viewHolder;
    }
}
