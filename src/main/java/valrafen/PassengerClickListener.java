/*
 * Click handler for one passenger type's minus or plus button. Each press changes the count on the
 * criteria model captured at creation. It then reports that model and the returned count to the
 * owning holder's criteriaListener.
 */
package valrafen;

import android.view.View;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import room.PassengerCriteriaItem;

public final class PassengerClickListener implements View.OnClickListener {
   // 0 handles the minus button, any other value the plus button.
   public final int switchIndex;
   public final PassengerTypeCriteriaModel criteriaModel;
   public final PassengerCriteriaItem item;
   public final PassengerViewHolder owner;

   @Override
   public final void onClick(View v) {
      switch (this.switchIndex) {
         case 0: {
            String type = this.item.type;
            PassengerTypeCriteriaModel criteria = this.criteriaModel;
            int deletedCount = criteria.decreasePassengerCount(type);
            // criteriaListener is read at click time, not at construction, so it must be set on
            // the holder before the first press.
            this.owner.criteriaListener.onPassengerTypeSelected(criteria, deletedCount);
            return;
         }
         default: {
            String type = this.item.type;
            PassengerTypeCriteriaModel criteria = this.criteriaModel;
            // The plus path reports whatever tryAddPassenger returns, in the same way the minus
            // path reports the result of the decrease.
            int passengerCount = criteria.tryAddPassenger(type);
            this.owner.criteriaListener.onPassengerTypeSelected(criteria, passengerCount);
            return;
         }
      }
   }

   public PassengerClickListener(PassengerViewHolder owner, PassengerTypeCriteriaModel criteria, PassengerCriteriaItem item, int switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.owner = owner;
      this.criteriaModel = criteria;
      this.item = item;
   }
}
