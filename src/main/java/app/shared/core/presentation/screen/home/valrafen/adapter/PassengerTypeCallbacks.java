package app.shared.core.presentation.screen.home.valrafen.adapter;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

/**
 * Callbacks of the older passenger-type counter rows (PassengerTypeViewHolder).
 */
public interface PassengerTypeCallbacks {

    /** Told the criteria model and the type's new count after a plus or minus tap. */
    interface CriteriaListener {
        void onCountChanged(PassengerTypeCriteriaModel criteriaModel, int count);
    }
}
