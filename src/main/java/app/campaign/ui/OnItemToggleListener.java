package app.campaign.ui;

/**
 * Reports a toggle of the item at the given position.
 */
public interface OnItemToggleListener {
    void onItemChecked(int position, boolean isChecked);

    // The option rows' click listener (app.hotel.filter.ViewActionListener) names the same call so.
    default void onSelectionChanged(int position, boolean isChecked) {
        onItemChecked(position, isChecked);
    }
}
