/*
 * List row of kind 0 holding a name, an image address and whether the hotel is priced. The
 * constant from getItemType separates it from HotelNamedImageItem's kind 1 in a shared
 * ListItemKind list.
 */
package app.pricing2;

import app.ui.modules.ListItemKind;

public final class HotelPricedItem implements ListItemKind {

    private String imageUrl;
    private final boolean isPriced;

    private String name;

    @Override
    public final int getItemType() {
        return 0;
    }

    public final boolean isPriced() {
        return this.isPriced;
    }

    public HotelPricedItem(String name, String imageUrl, boolean isPriced) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.isPriced = isPriced;
    }

    public final String getName() {
        return this.name;
    }
}
