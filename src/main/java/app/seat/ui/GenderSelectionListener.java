package app.seat.ui;

/**
 * Callback for gender selection.
 */
public interface GenderSelectionListener {
    /**
     * @param isMale true if male selected, false if female selected
     */
    void onGenderSelected(boolean isMale);
}
