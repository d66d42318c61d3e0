/*
 * Holds the title and icon of an amenity grid cell; MixedItemAdapter assigns both after inflating
 * and sets them on bind.
 */
package app.hotel.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class TitleImageViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public CytavexImageView image;

    public TitleImageViewHolder(View v) {
        super(v);
    }
}
