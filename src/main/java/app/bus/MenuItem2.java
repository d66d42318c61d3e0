/*
 * Mutable holder for one menu entry: a title, an icon resource id and a showNew flag.
 */
package app.bus;

public final class MenuItem2 {
    public String title;
    public int iconResId;
    public boolean showNew;

    public MenuItem2(String childTitle, int iconResId, boolean isNew){
        this.title = childTitle;
        this.iconResId = iconResId;
        this.showNew = isNew;
    }

}
