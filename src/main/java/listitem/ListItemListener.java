package listitem;

/**
 * Told when the row at a position of a filter list is tapped (FilterEventConsumer for the bus
 * filter lists: the row's filter is switched on or off).
 */
public interface ListItemListener {
    void onItemClicked(int position);
}
