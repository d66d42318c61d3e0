/*
 * Holds one image row of a hotel detail section, keeping the adapter that created it and wiring a
 * click dispatcher to the image.
 */
package app.hotel.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.banner3.ClickDispatcher;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final HotelDetailSectionAdapter adapter;
    public final CytavexImageView imageView;

    public ImageViewHolder(HotelDetailSectionAdapter sectionAdapter, View itemView) {
        super(itemView);
        this.adapter = sectionAdapter;
        // The row layout must contain image_view_2; otherwise imageView is null and the next line
        // throws a NullPointerException.
        this.imageView = (CytavexImageView) itemView.findViewById(R.id.image_view_2);
        this.imageView.setOnClickListener(new ClickDispatcher(6, this));
    }
}
