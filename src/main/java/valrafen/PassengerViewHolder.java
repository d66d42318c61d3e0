/*
 * Binds a PassengerCriteriaItem into a passenger-type row that shows the name, info and current
 * count. The plus and minus buttons are marked selected when the criteria model allows that
 * change. New PassengerClickListener objects are attached on every bind, so the buttons act on the
 * model chosen for this item.
 */
package valrafen;

import android.view.View;

import app.adapter.OnPassengerTypeSelectedListener;
import app.binding.PassengerTypeBinding;
import app.bus.BaseViewHolder;

import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import room.PassengerCriteriaItem;

public final class PassengerViewHolder extends BaseViewHolder {
   public final CytavexActivity activity;
   /**
    * Public and not set by the constructor; it must be assigned before a button is pressed,
    * because PassengerClickListener reads it on each click.
    */
   public OnPassengerTypeSelectedListener criteriaListener;
   private final PassengerTypeBinding passengerViewBinding;

   @Override
   public final void bind(Object baseItem) {
      PassengerCriteriaItem item = (PassengerCriteriaItem)baseItem;
      PassengerTypeCriteriaModel criteria;
      // A ferry criteria model in the session takes precedence over the item's own model for every
      // row, so all rows then share that one model.
      if(this.activity.session.ferryPassengerCriteriaModel != null) {
         criteria = this.activity.session.ferryPassengerCriteriaModel;
      } else {
         criteria = item.criteriaModel;
      }

      this.passengerViewBinding.passengerTypeNameTextView.setText(item.typeName);
      this.passengerViewBinding.passengerTypeInfoTextView.setText(item.info);
      this.passengerViewBinding.passengerTypeCountTextView.setText(String.valueOf(criteria.getPassengerCount(item.type)));
      this.passengerViewBinding.passengerTypePlusImageButton.setSelected(criteria.isAddAllowed(item.type));
      // Equivalent to setting the minus button's selected state to the result of
      // canRemovePassenger.
      if(criteria.canRemovePassenger(item.type)) {
         this.passengerViewBinding.passengerTypeMinusImageButton.setSelected(true);
      } else {
         this.passengerViewBinding.passengerTypeMinusImageButton.setSelected(false);
      }

      this.passengerViewBinding.passengerTypeMinusImageButton.setOnClickListener(new PassengerClickListener(this, criteria, item, 0));
      this.passengerViewBinding.passengerTypePlusImageButton.setOnClickListener(new PassengerClickListener(this, criteria, item, 1));
   }

   public PassengerViewHolder(PassengerTypeBinding passengerViewBinding, View view) {
      super(passengerViewBinding.getRoot());
      this.passengerViewBinding = passengerViewBinding;
      // The view's context must be an CytavexActivity, or the cast throws.
      this.activity = (CytavexActivity) view.getContext();
   }
}
