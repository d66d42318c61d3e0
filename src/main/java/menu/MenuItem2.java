/*
 * Holds an int icon resource id and a String title for one menu entry; titleResId is a String
 * despite its name.
 */
package menu;

public final class MenuItem2 {

    public int iconResId;
    public String titleResId;

    public MenuItem2(int iconResId, String titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }
}
