package ralribex.adapter;

/** Asked to open the seat alarm dialog for the sold-out journey at a list position. */
public interface CreateBusAlertDialogListener {
    void onCreateBusAlertDialog(int position);
}
