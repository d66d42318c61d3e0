package app.campaign.ui;

/**
 * One information section of a campaign's detail (conditions, dates...): a title and an HTML
 * description that the row expands and collapses.
 */
public final class InfoSectionItem {
    private final int index;
    private final String title;
    private final String description;
    private boolean expanded;

    public InfoSectionItem(int index, String title, String description) {
        this.index = index;
        this.title = title;
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
