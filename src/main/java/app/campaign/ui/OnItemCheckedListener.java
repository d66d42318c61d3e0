package app.campaign.ui;

/**
 * Reports a check-state change for the item at the given position.
 */
public interface OnItemCheckedListener {
    void onItemChecked(int position, boolean isChecked);
}
