package shared.app.core.presentation.screen.savedpassengers.listener;

import com.cytavex.androidside.domain.entity.Passenger;

/**
 * The older saved passengers rows' listener: an action (create, update or delete, see
 * app.cytavex.analytics.ActionTypes) on a passenger, null for create.
 */
public interface SavedPassengerActionListener {
    void onPassengerAction(int actionType, Passenger passenger);
}
