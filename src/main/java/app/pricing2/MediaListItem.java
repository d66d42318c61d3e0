/*
 * List row of type 0 that wraps one season media entry, read through the public final field.
 * TextListItem uses type 1 in the same ListItemType lists.
 */
package app.pricing2;

import app.ui.modules.ListItemType;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;

public final class MediaListItem implements ListItemType {

    public final HotelSeasonsMediaFiles mediaFiles;

    @Override
    public final int getItemType() {
        return 0;
    }

    public MediaListItem(HotelSeasonsMediaFiles mediaFiles) {
        this.mediaFiles = mediaFiles;
    }
}
