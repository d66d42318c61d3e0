package ralribex.adapter;

import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;

/** Told when the passengers and seats chosen in a journey row are ready to be validated. */
public interface SeatSelectionConfirmListener {
    void onPassengerDraftsValidated(ValidatePassengerDraftsRequestData data, int position);
}
