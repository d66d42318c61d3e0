/*
 * Callback that reports which passenger type criteria model was chosen and at which list position.
 */
package app.adapter;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

public interface OnPassengerTypeSelectedListener {
   void onPassengerTypeSelected(PassengerTypeCriteriaModel model, int position);
}
