/*
 * Binds one hotel room card: a one-based room number, a remove button for every room but the
 * first, a nested list of adult and child count rows and a nested list of child age rows. Each
 * bind builds new adapters plus two PassengerCriteriaAction objects, one per mode, which write
 * back into the same room model and this holder. The holder keeps childCount as shared state with
 * those actions. The three callbacks given to the constructor pass the edited or removed room
 * model on to the code that created the holder.
 */
package app.ui.hotelsearch;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;

import app.dateoption.adapter.ClickDispatcher;

import app.ui.adapter2.CriteriaAdapter;
import app.ui.adapter2.PassengerAgeAdapter;

import app.ui.filter.ViewHelpersKt;

import android.content.Context;
import android.view.View;

import com.cytavex.androidside.data.common.CytavexSession;

import room.PassengerCriteriaItem;
import room.PassengerRoomModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RoomSelectionBinding;

public class PassengerRoomViewHolder extends BaseViewHolder {
    private final RoomSelectionBinding viewBinding;
    private final View view;
    private final CytavexSession session;
    private final Function1<PassengerRoomModel, Unit> updateHotelChildAges;
    private final Function1<PassengerRoomModel, Unit> updateCriteria;
    private final Function1<PassengerRoomModel, Unit> removeTheRoom;

    /**
     * Both adapters are null until the first bind and are replaced on every bind;
     * PassengerCriteriaAction checks them for null before use.
     */
    private CriteriaAdapter adapter;
    private PassengerAgeAdapter ageAdapter;
    /**
     * The room's current child count, set in bind and updated by PassengerCriteriaAction when
     * counts change.
     */
    private int childCount;

    public PassengerRoomViewHolder(RoomSelectionBinding viewBinding,
                                   View view,
                                   CytavexSession session,
                                   Function1<PassengerRoomModel, Unit> updateHotelChildAges,
                                   Function1<PassengerRoomModel, Unit> updateCriteria,
                                   Function1<PassengerRoomModel, Unit> removeTheRoom) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(updateHotelChildAges, "updateHotelChildAges");
        Intrinsics.checkNotNullParameter(updateCriteria, "updateCriteria");
        Intrinsics.checkNotNullParameter(removeTheRoom, "removeTheRoom");
        this.viewBinding = viewBinding;
        this.view = view;
        this.session = session;
        this.updateHotelChildAges = updateHotelChildAges;
        this.updateCriteria = updateCriteria;
        this.removeTheRoom = removeTheRoom;
    }

    /**
     * Invokes the remove room function for the given model.
     * @param model The PassengerRoomModel to be removed.
     * @param holder The current view holder.
     */
    public static void removeRoom(PassengerRoomModel model, PassengerRoomViewHolder holder) {
        // Passes the model captured at bind time to the removeTheRoom callback.
        Intrinsics.checkNotNullParameter(model, "$model");
        holder.removeTheRoom.invoke(model);
    }

    public CriteriaAdapter getAdapter() {
        return adapter;
    }

    public PassengerAgeAdapter getAgeAdapter() {
        return ageAdapter;
    }

    public int getChildCount() {
        return childCount;
    }

    public Function1<PassengerRoomModel, Unit> getUpdateCriteria() {
        return updateCriteria;
    }

    public Function1<PassengerRoomModel, Unit> getUpdateHotelChildAges() {
        return updateHotelChildAges;
    }

    public final RoomSelectionBinding getViewBinding() {
        return viewBinding;
    }

    public void setChildCount(int count) {
        childCount = count;
    }

    @Override
    public void bind(Object model) {
        PassengerRoomModel roomModel = (PassengerRoomModel) model;
        Intrinsics.checkNotNullParameter(roomModel, "model");

        ViewHelpersKt.setFormattedText(new Object[]{roomModel.getRoomIndex() + 1},
                1,
                FlightTextUtils.getString("passenger_room_number"),
                viewBinding.roomNumber);

        // The first room gets no remove button, so it can't be removed from this row.
        viewBinding.removeTheRoom.setVisibility(roomModel.isFirstRoom() ? View.GONE : View.VISIBLE);
        viewBinding.removeTheRoom.setOnClickListener(new ClickDispatcher(this, 6, roomModel));

        List<PassengerCriteriaItem> passengerCriteriaItems = new ArrayList<>();
        // The type keys "Adult" and "Child" must match the key that getPassengerCount("Child")
        // uses here and in PassengerCriteriaAction. Both items share the room's criteria object.
        passengerCriteriaItems.add(
                new PassengerCriteriaItem(
                        "Adult",
                        FlightTextUtils.getString("passenger_adult"),
                        "",
                        roomModel.getCriteria()
                )
        );

        passengerCriteriaItems.add(
                new PassengerCriteriaItem(
                        "Child",
                        FlightTextUtils.getString("passenger_child"),
                        FlightTextUtils.getString("passenger_child_info_for_hotel"),
                        roomModel.getCriteria()
                )
        );

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The model-first constructor gives mode 1, which handles count changes from the count
        // rows.
        PassengerCriteriaAction criteriaListener = new PassengerCriteriaAction(roomModel, this);
        adapter = new CriteriaAdapter(context, roomModel, criteriaListener);
        viewBinding.addPassengerTypeRecyclerView.setAdapter(adapter);
        viewBinding.addPassengerTypeRecyclerView.setNestedScrollingEnabled(false);
        viewBinding.addPassengerTypeRecyclerView.y0();
        if(adapter != null) {
            adapter.setDataList(passengerCriteriaItems);
        }

        Context ageContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(ageContext, "getContext(...)");
        // The holder-first constructor gives mode 0, which handles age selections from the age
        // rows.
        PassengerCriteriaAction ageAction = new PassengerCriteriaAction(this, roomModel);
        ageAdapter = new PassengerAgeAdapter(
                ageContext,
                session,
                roomModel,
                ageAction
        );
        viewBinding.addChildAgeRecyclerView.setAdapter(ageAdapter);
        viewBinding.addChildAgeRecyclerView.setNestedScrollingEnabled(false);
        viewBinding.addChildAgeRecyclerView.y0();

        // childCount is set from the model on every bind, and the age rows get the indices 0 to
        // n-1, so 2 children give [0,1].
        childCount = roomModel.getCriteria().getPassengerCount("Child");
        List<Integer> listAges = new ArrayList<>();
        for (int index = 0; index < childCount; ++index) {
            listAges.add(index);
        }

        if(!listAges.isEmpty()) {
            viewBinding.addChildAgeRecyclerView.setVisibility(View.VISIBLE);
            if(ageAdapter != null) {
                ageAdapter.setDataList(listAges);
            }
            if(ageAdapter != null) {
                ageAdapter.notifyDataSetChanged();
            }
        } else {
            // With no children the age list is hidden and its new adapter gets no data.
            viewBinding.addChildAgeRecyclerView.setVisibility(View.GONE);
        }
    }
}
