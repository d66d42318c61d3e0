/*
 * Feeds a RecyclerView with a mixed list of title rows and image rows for a hotel detail section.
 * Each item's own type code picks the row layout and the holder. Binding then casts the item back
 * to the type that matches the holder: text items go to title rows, and media items have their
 * full-size URL loaded with a placeholder into image rows. A callback consumer can be set on the
 * adapter and read back through a static accessor.
 */
package app.hotel.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import java.util.List;

import app.campaign.CallbackConsumer;
import app.pricing2.MediaListItem;
import app.pricing2.TextListItem;
import app.currency2.ImageLoader;
import app.ui.filter.ViewHelpersKt;
import app.ui.modules.ListItemType;
import app.util.StringBuilderUtils;

public final class HotelDetailSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CallbackConsumer listener;
    private final List<ListItemType> items;

    public HotelDetailSectionAdapter(List<ListItemType> itemList){this.items = itemList;}

    /**
     * Returns null until setListener has been called on the given adapter.
     */
    public static CallbackConsumer getListener(HotelDetailSectionAdapter adapter) {
        return adapter.listener;
    }

    public final void setListener(CallbackConsumer callbackConsumer) {
        this.listener = callbackConsumer;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever getItemType returns here must be 0 or 1, or onCreateViewHolder throws.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            // The cast follows the holder kind. An item reporting type 1 must therefore be a
            // TextListItem and one reporting 0 a MediaListItem; otherwise a ClassCastException is
            // thrown.
            TextListItem title = (TextListItem) items.get(position);
            ((TitleViewHolder) holder).titleText.setText(title.text);
        } else if (holder instanceof ImageViewHolder) {
            MediaListItem imageSrc = (MediaListItem) items.get(position);
             // Only the full-size URL of the media is used; the placeholder shows until the load
             // completes.
             ImageLoader.loadImageWithPlaceholder(((ImageViewHolder) holder).imageView, imageSrc.mediaFiles.urlFull);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // view type 1 is a title row, 0 an image row
        if (viewType == 1) {
            view = ViewHelpersKt.inflate2(parent, R.layout.hotel_detail_section_adapter, parent, false);
            holder = new TitleViewHolder(view);
            ((TitleViewHolder) holder).titleText = (TextView) view.findViewById(R.id.title_text_3);
        } else if (viewType == 0) {
            view = ViewHelpersKt.inflate2(parent, R.layout.hotel_detail_section_adapter_2, parent, false);
            holder = new ImageViewHolder(this,view);
        } else throw new RuntimeException(StringBuilderUtils.formatError(viewType, "Type is not matching"));

        return holder;
    }
}
