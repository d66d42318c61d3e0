/*
 * Binds one passenger type row inside a room. The row shows the type's name, its info text and its
 * current count from the room's shared criteria, and marks plus and minus as selected when adding
 * or removing is allowed. The taps go through PassengerTypeClickListener to the static increment
 * and decrement methods. These change the criteria and pass it, with the returned count, to
 * criteriaListener. The row holds the room model, and the bound item's type key chooses which
 * count it reads and changes.
 */
package app.ui.hotelsearch;

import android.view.View;

import app.bus.BaseViewHolder;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import room.PassengerCriteriaItem;
import room.PassengerRoomModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.binding.PassengerTypeBinding;

/**
 * A view holder for displaying and interacting with passenger types in a hotel booking context.
 */
public class PassengerTypeViewHolder extends BaseViewHolder {

    private final PassengerTypeBinding passengerViewBinding;
    private final View view;
    private final PassengerRoomModel model;
    private final Function2<PassengerTypeCriteriaModel, Integer, Unit> criteriaListener;

    public PassengerTypeViewHolder(
            PassengerTypeBinding passengerViewBinding,
            View view,
            PassengerRoomModel model,
            Function2<PassengerTypeCriteriaModel, Integer, Unit> criteriaListener) {
        super(passengerViewBinding.getRoot());

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(criteriaListener, "criteriaListener");

        this.passengerViewBinding = passengerViewBinding;
        this.view = view;
        this.model = model;
        this.criteriaListener = criteriaListener;
    }

    /**
     * Increment the count of a specific passenger type and invoke the criteria listener.
     *
     * @param holder The PassengerTypeViewHolder instance.
     * @param passengerType The passenger type to increment.
     */
    public static void increment(PassengerTypeViewHolder holder, PassengerCriteriaItem passengerType) {
        Intrinsics.checkNotNullParameter(passengerType, "$passengerType");
        // The listener gets the whole criteria object plus whatever tryAddPassenger returned.
        int count = holder.model.getCriteria().tryAddPassenger(passengerType.type);
        holder.criteriaListener.invoke(holder.model.getCriteria(), count);
    }

    /**
     * Decrement the count of a specific passenger type and invoke the criteria listener.
     *
     * @param holder The PassengerTypeViewHolder instance.
     * @param passengerType The passenger type to decrement.
     */
    public static void decrement(PassengerTypeViewHolder holder, PassengerCriteriaItem passengerType) {
        Intrinsics.checkNotNullParameter(passengerType, "$passengerType");
        int count = holder.model.getCriteria().decreasePassengerCount(passengerType.type);
        holder.criteriaListener.invoke(holder.model.getCriteria(), count);
    }


    @Override
    public void bind(Object model) {
        PassengerCriteriaItem passengerType = (PassengerCriteriaItem) model;
        Intrinsics.checkNotNullParameter(passengerType, "passengerType");

        passengerViewBinding.passengerTypeNameTextView.setText(passengerType.typeName);
        passengerViewBinding.passengerTypeInfoTextView.setText(passengerType.info);
        // The count is read again on each bind, so a tap shows its new value only after the row is
        // rebound.
        passengerViewBinding.passengerTypeCountTextView.setText(String.valueOf(this.model.getCriteria().getPassengerCount(passengerType.type)));

        boolean isAddAllowed = this.model.getCriteria().isAddAllowed(passengerType.type);
        // setSelected only changes the look, so the buttons stay clickable whatever isAddAllowed
        // returns; the click path still calls tryAddPassenger or decreasePassengerCount.
        passengerViewBinding.passengerTypePlusImageButton.setSelected(isAddAllowed);

        boolean canDecrease = this.model.getCriteria().canRemovePassenger(passengerType.type);
        passengerViewBinding.passengerTypeMinusImageButton.setSelected(canDecrease);

        // New listeners replace the previous ones on each bind, with 0 for minus and 1 for plus.
        passengerViewBinding.passengerTypeMinusImageButton.setOnClickListener(new PassengerTypeClickListener(this, passengerType, 0));
        passengerViewBinding.passengerTypePlusImageButton.setOnClickListener(new PassengerTypeClickListener(this, passengerType, 1));
    }
}
