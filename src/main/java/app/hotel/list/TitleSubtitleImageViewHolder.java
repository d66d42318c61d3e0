/*
 * Holds the title, subtitle and icon of a nearby-place cell. MixedItemAdapter fills the fields
 * after inflating, and on bind sets the title, the icon background and the subtitle's visibility.
 */
package app.hotel.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class TitleSubtitleImageViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;

    public CytavexImageView image;

    public TitleSubtitleImageViewHolder(View v) {
        super(v);
    }
}
