/*
 * List row of kind 1 holding a name and an image address. Both are set by the constructor and only
 * read afterwards, and getItemType lets a shared ListItemKind list tell this row from
 * HotelPricedItem's kind 0.
 */
package app.pricing2;

import app.ui.modules.ListItemKind;

public final class HotelNamedImageItem implements ListItemKind {

    private String imageUrl;

    private String name;

    @Override
    public final int getItemType() {
        return 1;
    }

    public HotelNamedImageItem(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }
}
