package obdevik;

/**
 * Told that an item of a list changed (an extra baggage choice, a ticked filter), so the owner can
 * refresh what depends on it, such as prices or the selected count.
 */
public interface ItemChangeListener {

    void onItemChanged();
}
