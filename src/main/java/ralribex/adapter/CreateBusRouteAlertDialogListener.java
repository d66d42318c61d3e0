package ralribex.adapter;

/** Asked to open the route alarm dialog when a search has no journeys. */
public interface CreateBusRouteAlertDialogListener {
    void onCreateBusRouteAlertDialog();
}
