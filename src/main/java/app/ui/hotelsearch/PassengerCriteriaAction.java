/*
 * Implements a Kotlin two-argument function with two modes, chosen by which constructor built it.
 * Mode 0 writes a selected child age into the room model and reports the model through the
 * holder's updateHotelChildAges. Mode 1 applies new passenger counts, trims or pads the child age
 * list to the child count, reports through updateCriteria and refreshes both of the room holder's
 * nested adapters. It reads and writes the holder's childCount, which PassengerRoomViewHolder.bind
 * also sets.
 */
package app.ui.hotelsearch;

import android.view.View;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import room.PassengerRoomModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class PassengerCriteriaAction extends Lambda<Object> implements Function2<Object, Object, Object> {

    // 0: a child's age was selected, otherwise the passenger counts changed
    public final int mode;
    public final PassengerRoomModel criteriaModel;
    public final PassengerRoomViewHolder roomHolder;

    public PassengerCriteriaAction(PassengerRoomModel criteriaModel, PassengerRoomViewHolder roomHolder) {
        // The 2 passed to Lambda is the function's arity.
        super(2);
        this.mode = 1;
        this.criteriaModel = criteriaModel;
        this.roomHolder = roomHolder;
    }

    /**
     * Both constructors take the same two types; only their order selects the mode, with the
     * holder first giving mode 0.
     */
    public PassengerCriteriaAction(PassengerRoomViewHolder roomHolder, PassengerRoomModel criteriaModel) {
        super(2);
        this.mode = 0;
        this.roomHolder = roomHolder;
        this.criteriaModel = criteriaModel;
    }

    /**
     * Invoked when a child's age is selected or the counts of adults or children change.
     * @param first  The selected age, or the new criteria model containing updated counts.
     * @param second The child's index, or the value passed along with the criteria model.
     */
    @Override
    public Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                final Integer age = (Integer) first;
                final int index = ((Number) second).intValue();
                // The call is ignored when the room has no children or the age is null.
                if (this.roomHolder.getChildCount() > 0 && age != null) {
                    int ageValue = age;
                    try {
                        this.criteriaModel.getChildAges().set(index, ageValue);
                    } catch (Exception e) {
                        // If set fails because the list is shorter, the age is inserted at index
                        // instead; for example, a size-1 list with index 1 gets it appended.
                        this.criteriaModel.getChildAges().add(index, ageValue);
                    }
                    this.roomHolder.getUpdateHotelChildAges().invoke(this.criteriaModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                final PassengerTypeCriteriaModel criteriaModel = (PassengerTypeCriteriaModel) first;
                final int position = ((Number) second).intValue();

                Intrinsics.checkNotNullParameter(criteriaModel, "criteriaModel");

                // The second argument is stored as the passenger count before the whole criteria
                // object replaces the model's.
                this.criteriaModel.setPassengerCount(position);
                this.criteriaModel.setCriteria(criteriaModel);
                this.roomHolder.setChildCount(criteriaModel.getPassengerCount ("Child"));
                if(!this.criteriaModel.getChildAges().isEmpty()){
                    // At most one trailing age is dropped per call, which matches a single
                    // decrement; for example, child count 2 with ages [5,7,3] becomes [5,7].
                    if (this.roomHolder.getChildCount() < this.criteriaModel.getChildAges().size()){
                        this.criteriaModel.getChildAges().remove(this.criteriaModel.getChildAges().size()-1);
                    }
                }

                List<Integer> listAges = new ArrayList<>();
                for (int index = 0; index < this.roomHolder.getChildCount(); ++index) {
                    listAges.add(index);
                    try {
                        this.criteriaModel.getChildAges().get(index);
                    }catch (Exception e){
                        // Missing entries are padded with -1, the unset marker, so count 3 with
                        // ages [5] becomes [5,-1,-1]. listAges holds the indices 0 to count-1 as
                        // the age rows' data.
                        this.criteriaModel.getChildAges().add(index,-1);
                    }
                }

                //Notify that the room criteria changed
                this.roomHolder.getUpdateCriteria().invoke(this.criteriaModel);

                if(!listAges.isEmpty()) {
                    this.roomHolder.getViewBinding().addChildAgeRecyclerView.setVisibility(View.VISIBLE);
                    if(this.roomHolder.getAgeAdapter() != null){
                        this.roomHolder.getAgeAdapter().setDataList(listAges);
                    }
                    if(this.roomHolder.getAgeAdapter() != null) {
                        this.roomHolder.getAgeAdapter().notifyDataSetChanged();
                    }
                }else {
                    // With no children the age list is hidden and its adapter keeps its old data.
                    this.roomHolder.getViewBinding().addChildAgeRecyclerView.setVisibility(View.GONE);
                }

                if(this.roomHolder.getAdapter() != null) {
                    // The count rows are rebound so their numbers and plus/minus states match the
                    // new criteria.
                    this.roomHolder.getAdapter().notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
