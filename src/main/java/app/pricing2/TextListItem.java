/*
 * List row of type 1 holding one text, sitting beside MediaListItem's type 0 in ListItemType
 * lists.
 */
package app.pricing2;

import app.ui.modules.ListItemType;

public final class TextListItem implements ListItemType {

    public final String text;

    @Override
    public final int getItemType() {
        return 1;
    }

    public TextListItem(String text) {
        this.text = text;
    }
}
