/*
 * Hotel event that carries the number of saved cards, so, unlike the singleton hotel events, it is
 * built per value and compared on that count.
 */
package app.analytics.events;

public final class SavedCardsCountEvent extends HotelAnalyticsEvent {
    private final int savedCardCount;

    public SavedCardsCountEvent(int savedCardCount) {
        this.savedCardCount = savedCardCount;
    }

    public int getSavedCardCount() {
        return savedCardCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedCardsCountEvent)) {
            return false;
        }
        return savedCardCount == ((SavedCardsCountEvent) o).savedCardCount;
    }

    @Override
    public int hashCode() {
        // The count is its own hash: an event for 3 cards hashes to 3, which stays consistent with
        // equals because equals compares only the count.
        return savedCardCount;
    }

    @Override
    public String toString() {
        return "SendEventMasterpassSavedCardsCountHotel(savedCardCount=" + savedCardCount + ")";
    }
}
