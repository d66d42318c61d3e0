package tabs;

/**
 * One tab of the home search strip: its title, its icon and whether it carries the "new" badge.
 */
public final class MenuItem {
    public final String title;
    public final int iconResId;
    public final boolean isNew;

    public MenuItem(String title, int iconResId, boolean isNew) {
        this.title = title;
        this.iconResId = iconResId;
        this.isNew = isNew;
    }
}
