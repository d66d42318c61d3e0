package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the add-passenger dialog: a header section, a room list, and a bottom area with the apply
 * action.
 */
public final class AddPassengerDialogBinding implements ViewBinding {
    public final CytavexImageView addPassengerCloseImageView;

    public final ConstraintLayout addPassengerHeaderConstraintLayout;

    public final CytavexImageView addPassengerImageView;

    public final LinearLayout bottomLayout;

    /**
     * Typed as a text view though used as the apply action, so click handling must be set on it
     * directly rather than through button-specific APIs.
     */
    public final CytavexTextView dialogAddPassengerApplyButton;

    public final CytavexTextView dialogAddPassengerHeaderTextView;

    /**
     * Title and description for adding a room are separate views; updating one leaves the other
     * unchanged.
     */
    public final CytavexTextView passengerAddNewRoom;

    public final CytavexTextView passengerAddNewRoomDescription;

    public final CytavexRecyclerView roomRecyclerview;

    private final LinearLayout rootView;

    /**
     * Accepts views already located by the caller; none are checked for null.
     */
    public AddPassengerDialogBinding(LinearLayout rootView, CytavexImageView addPassengerCloseImageView,
            ConstraintLayout addPassengerHeaderConstraintLayout, CytavexImageView addPassengerImageView,
            LinearLayout bottomLayout, CytavexTextView dialogAddPassengerApplyButton,
            CytavexTextView dialogAddPassengerHeaderTextView, CytavexTextView passengerAddNewRoom,
            CytavexTextView passengerAddNewRoomDescription, CytavexRecyclerView roomRecyclerview) {
        this.rootView = rootView;
        this.addPassengerCloseImageView = addPassengerCloseImageView;
        this.addPassengerHeaderConstraintLayout = addPassengerHeaderConstraintLayout;
        this.addPassengerImageView = addPassengerImageView;
        this.bottomLayout = bottomLayout;
        this.dialogAddPassengerApplyButton = dialogAddPassengerApplyButton;
        this.dialogAddPassengerHeaderTextView = dialogAddPassengerHeaderTextView;
        this.passengerAddNewRoom = passengerAddNewRoom;
        this.passengerAddNewRoomDescription = passengerAddNewRoomDescription;
        this.roomRecyclerview = roomRecyclerview;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
