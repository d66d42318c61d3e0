/*
 * Creates banner rows for a list whose items go straight to BaseListAdapter. Every row is a
 * ListBannerViewHolder over the list_item_kiosk_banner layout.
 */
package app.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import payment.viewholder.ListBannerViewHolder;

import com.cytavex.androidside.R;

import java.util.List;

public final class PassengerAdapter extends BaseListAdapter {
    public PassengerAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The second holder argument is 0 for every row, whatever the viewType.
        return new ListBannerViewHolder(getLayoutInflater().inflate(R.layout.list_item_kiosk_banner, parent, false), 0);
    }
}
