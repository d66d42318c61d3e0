/*
 * Wraps a title string so an adapter can pass it around as an item.
 */
package calendar.adapter;

public final class TitleItem
{
    private String title;

    public TitleItem(final String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
