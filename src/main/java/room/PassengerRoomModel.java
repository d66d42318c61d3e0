package room;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * bir oda serileştirilir
 * oda number
 * default mu?
 * çocuk yaş listesi
 */
public final class PassengerRoomModel implements Serializable{
    private int roomNumber;
    private final boolean defaultRoom;
    private ArrayList<Integer> hotelChildAges;
    private PassengerTypeCriteriaModel criteriaModel;
    private Integer warningtype;
    /** The passenger type the room's offer rows mark it with (RoomPriceViewHolder); app side only, not stored. */
    private transient String passengerType;

    /**
     * Mask 31 sets bits 1, 2, 4 and 8, so every default applies: room 0, default true, an empty
     * child list and criteria (2,0,0,0,0,3).
     */
    public PassengerRoomModel(){
        this(0,false,null,null,31);
    }

    public final PassengerTypeCriteriaModel getCriteriaModel() {return criteriaModel;}

    public final PassengerRoomModel copy(){
        // The list and the criteria are rebuilt, so changing the copy leaves this room alone. Mask
        // 16 applies no default. The warning type comes back null. A null list or null criteria
        // throws here.
        return new PassengerRoomModel(this.roomNumber,this.defaultRoom,new ArrayList(this.hotelChildAges),new PassengerTypeCriteriaModel(criteriaModel.getPassengerCount("Adult"),criteriaModel.getPassengerCount("Child"), criteriaModel.getPassengerCount("Student"), criteriaModel.getPassengerCount("Infant"), criteriaModel.getPassengerCount("Elderly"),3),16);
    }

    public final PassengerTypeCriteriaModel getCriteria(){return criteriaModel;}
    /** The room's passenger counts by type (the criteria). */
    public final PassengerTypeCriteriaModel getPassengerCounts(){return criteriaModel;}
    /** The room's passenger counts by type (the criteria; edit-reservation summary name). */
    public final PassengerTypeCriteriaModel getCounts(){return criteriaModel;}

    public final boolean isDefault(){
        return defaultRoom;
    }

    public final ArrayList<Integer> getHotelChildAges(){
        return this.hotelChildAges;
    }

    public final int getRoomNumber(){
        return roomNumber;
    }

    public final void setRoomNumber(int value){
        roomNumber = value;
    }

    /** The room's own info (RoomPriceViewHolder's form): the room itself. */
    public final PassengerRoomModel getRoomInfo(){
        return this;
    }

    public final String getPassengerType(){
        return passengerType;
    }

    public final void setPassengerType(String value){
        passengerType = value;
    }

    public final Integer getWarningType(){
        return warningtype;
    }

    public final void setWarningType(Integer value){
        warningtype = value;
    }

    public final void setCriteriaModel(PassengerTypeCriteriaModel criteriaModel) {
        // Null criteria are rejected.
        Intrinsics.checkNotNullParameter(criteriaModel, "<set-?>");
        this.criteriaModel = criteriaModel;
    }

    public final boolean equals(Object other){
        PassengerRoomModel p;
        if(other instanceof PassengerRoomModel){
            p=(PassengerRoomModel)other;
        }
        else{
            p=null;
        }
        // Criteria match on the five passenger counts and the vertical, not on
        // criteriaModel.equals; the warning type is ignored.
        return (p!=null && this.roomNumber == p.roomNumber && this.defaultRoom == p.defaultRoom && Intrinsics.areEqual(this.hotelChildAges, p.hotelChildAges) && this.criteriaModel.getPassengerCount("Adult") == p.criteriaModel.getPassengerCount("Adult") && this.criteriaModel.getPassengerCount("Child") == p.criteriaModel.getPassengerCount("Child") && this.criteriaModel.getPassengerCount("Student") == p.criteriaModel.getPassengerCount("Student") && this.criteriaModel.getPassengerCount("Infant") == p.criteriaModel.getPassengerCount("Infant") && this.criteriaModel.getPassengerCount("Elderly") == p.criteriaModel.getPassengerCount("Elderly") && this.criteriaModel.getVertical() == p.criteriaModel.getVertical());
    }

    public final int hashCode(){
        // Example: room 2, not default, gives 62 before the later fields are added.
        int result = roomNumber * 31;
        result += defaultRoom ? 1 : 0;
        return (result * 31 + hotelChildAges.hashCode()) * 31 + Objects.hash(criteriaModel.getPassengerCount("Adult"), criteriaModel.getPassengerCount("Child"), criteriaModel.getPassengerCount("Student"), criteriaModel.getPassengerCount("Infant"), criteriaModel.getPassengerCount("Elderly"), criteriaModel.getVertical());
    }

    public final String toString(){
        return "PassengerRoomModel(roomNumber=" + this.roomNumber + ", default=" + this.defaultRoom + ", hotelChildAges=" + this.hotelChildAges + ", criteriaModel=" + this.criteriaModel + ", warningtype=" + this.warningtype + ')';
    }



    // mask bits select default values for the arguments
    public PassengerRoomModel(int roomNumber,boolean defaultRoom,ArrayList children,PassengerTypeCriteriaModel criteriaModel,int mask){
        // Bit 1 resets the room to 0; bit 2 derives default; bit 4 supplies an empty list; bit 8
        // supplies criteria (2,0,0,0,0,3).
        if ((mask & 1) != 0) {
            roomNumber = 0;
        }
        // This runs after bit 1, so with mask 3 the room is 0 and default becomes true.
        if ((mask & 2) != 0) {
            defaultRoom = roomNumber == 0;
        }
        children = (mask & 4) != 0 ? new ArrayList<Integer>() : children;
        criteriaModel = (mask & 8) != 0 ? new PassengerTypeCriteriaModel(2,0,0,0,0,3) : criteriaModel;
        this.roomNumber = roomNumber;
        this.defaultRoom = defaultRoom;
        hotelChildAges=children;
        this.criteriaModel=criteriaModel;
        // The warning type always starts null, whatever the arguments.
        warningtype=null;
    }

    /** The room's child ages (the same list as getHotelChildAges). */
    public final ArrayList<Integer> getChildAges(){
        return this.hotelChildAges;
    }

    /** Sets the room's passenger counts by type (the same as setCriteriaModel). */
    public final void setCriteria(PassengerTypeCriteriaModel criteriaModel){
        setCriteriaModel(criteriaModel);
    }

    private int passengerCount;

    /** The count last changed on one of the room's passenger-type rows. */
    public final int getPassengerCount(){
        return passengerCount;
    }

    public final void setPassengerCount(int value){
        passengerCount = value;
    }

    /** The room's index in the list (the room number, from 0). */
    public final int getRoomIndex(){
        return roomNumber;
    }

    /** Whether this is the first (default) room, which cannot be removed. */
    public final boolean isFirstRoom(){
        return defaultRoom;
    }
}
