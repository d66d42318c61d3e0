/*
 * Drives a RecyclerView that mixes two row kinds, chosen by each item's getItemType. Type 1
 * inflates an amenity grid cell held by TitleImageViewHolder, type 0 inflates a nearby-place cell
 * held by TitleSubtitleImageViewHolder, and any other value throws. onBindViewHolder chooses its
 * branch by holder class and casts the item at that position to the matching model. Type 1 items
 * must therefore be HotelNamedImageItem and type 0 items HotelPricedItem. The list is held by
 * reference and nothing here calls notify, so the caller must notify after changing it.
 */
package app.hotel.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import app.ui.filter.ViewHelpersKt;
import app.ui.modules.ListItemKind;
import app.pricing2.HotelNamedImageItem;
import app.pricing2.HotelPricedItem;
import text.StringBuilderUtils;
import app.currency2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class MixedItemAdapter extends RecyclerView.Adapter {

    private final List<ListItemKind> items;

    public MixedItemAdapter(ArrayList<ListItemKind> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Must return 0 or 1, or onCreateViewHolder throws.
        return items.get(position).getItemType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts succeed only when an item's type and class agree; for example, a type-1 item
        // that is not a HotelNamedImageItem throws ClassCastException.
        if (holder instanceof TitleImageViewHolder) {
            String name = ((HotelNamedImageItem) items.get(position)).getName();
            String url = ((HotelNamedImageItem) items.get(position)).getImageUrl();
            ((TitleImageViewHolder) holder).title.setText(name);
            // The drawable resource is passed to the loader alongside the URL.
            ImageLoader.loadImageWithTint(((TitleImageViewHolder) holder).image, url, R.drawable.app_orange_shape_rounded_rect);
        } else if (holder instanceof TitleSubtitleImageViewHolder) {
            String name = ((HotelPricedItem) items.get(position)).getName();
            HotelPricedItem item = ((HotelPricedItem) items.get(position));
            ((TitleSubtitleImageViewHolder) holder).title.setText(name);

            TextView textView1 = ((TitleSubtitleImageViewHolder) holder).subtitle;
            CytavexImageView imageView = ((TitleSubtitleImageViewHolder) holder).image;
            // In this branch no image URL is loaded; the icon only gets the rounded background.
            imageView.setBackgroundResource(R.drawable.app_orange_shape_rounded_rect);
            // Only the subtitle's visibility is set here, not its text. Both branches run because
            // holders are reused.
            if (!item.isPriced()) {
                textView1.setVisibility(View.GONE);
            } else {
                textView1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = ViewHelpersKt.inflate2(parent, R.layout.item_amenity_grid, parent, false);
            TitleImageViewHolder viewHolder = new TitleImageViewHolder(view);
            viewHolder.title = (TextView) view.findViewById(R.id.amenity_title);
            viewHolder.image = (CytavexImageView) view.findViewById(R.id.amenity_ic);
            return viewHolder;
        } else if (viewType == 0) {
            view = ViewHelpersKt.inflate2(parent, R.layout.item_nearby_amenity_place_grid, parent, false);
            TitleSubtitleImageViewHolder viewHolder = new TitleSubtitleImageViewHolder(view);
            viewHolder.title = (TextView) view.findViewById(R.id.amenity_title);
            viewHolder.subtitle = (TextView) view.findViewById(R.id.different_text);
            viewHolder.image = (CytavexImageView) view.findViewById(R.id.amenity_ic);
            return viewHolder;
        } else {
            // The message combines the unexpected view type with the text.
            throw new RuntimeException(StringBuilderUtils.concat(viewType, "Type is not matching"));
        }
    }
}
