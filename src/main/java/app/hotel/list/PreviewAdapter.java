/*
 * Shows a preview of at most two facility rows. Each row is inflated from the preview layout into
 * a FacilityViewHolder, whose icon and name fields are filled right after construction.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.hotel.roomselection.FacilityViewHolder;
import app.ui.adapter.BaseListAdapter;

public final class PreviewAdapter extends BaseListAdapter {
    @Override
    public final int getItemCount() {
        // For example, five items give two rows, one item gives one row, and an empty list gives
        // none.
        return Math.min(dataList.size(), 2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.hotel_facility_item_preview, parent, false);
        FacilityViewHolder viewHolder = new FacilityViewHolder(view);
        // These fields are assigned after the constructor runs, so the holder's constructor cannot
        // rely on them.
        viewHolder.icon = (CytavexImageView) view.findViewById(R.id.icon);
        viewHolder.nameText = (CytavexTextView) view.findViewById(R.id.nameText);
        return viewHolder;
    }

    public PreviewAdapter(Context context) {
        super(context);
    }
}
