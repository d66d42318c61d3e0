package app.campaign.ui;

/**
 * Reports a toggle of the item at the given position.
 */
public interface OnItemToggleListener {
    void onItemChecked(int position, boolean isChecked);
}
