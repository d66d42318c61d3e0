/*
 * Inflates the add-passenger dialog layout and collects its views into one object of final fields.
 * inflate builds the view tree, adds it to the parent if asked, and hands the root to bind. bind
 * finds each view by id, stops at the first one absent, then casts the root to LinearLayout and
 * calls the constructor. Once built, the binding holds fixed references, and getRoot returns the
 * tree's root.
 */
package app.binding;

import android.view.View;
import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AddPassengerDialogBinding implements ViewBinding {
    public final CytavexImageView addPassengerCloseImageView;

    public final ConstraintLayout addPassengerHeaderConstraintLayout;

    public final CytavexImageView addPassengerImageView;

    public final LinearLayout bottomLayout;

    public final CytavexTextView dialogAddPassengerApplyButton;

    public final CytavexTextView dialogAddPassengerHeaderTextView;

    public final CytavexTextView passengerAddNewRoom;

    public final CytavexTextView passengerAddNewRoomDescription;

    public final CytavexRecyclerView roomRecyclerview;

    /**
     * Kept private and typed as LinearLayout; getRoot exposes it only as View, and the cast in
     * bind is what makes a LinearLayout root a requirement of the layout.
     */
    private final LinearLayout rootView;

    /**
     * Arguments are stored as given with no null checks, so calling the constructor directly skips
     * the checks that bind performs.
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

    public static AddPassengerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params from
        // parent, while attaching is left to the next step. parent may be null only when
        // attachToParent is false, since the true branch calls addView on it.
        View root = inflater.inflate(R.layout.add_passenger_dialog, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing view, the root
            // stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing view throws, naming its id. */
    public static AddPassengerDialogBinding bind(View rootView) {
        // findViewById searches the root and all its descendants, and the first match in traversal
        // order wins when an id repeats. The checks run in field order, so when several views are
        // absent only the first is named; for example, if the close image and the recycler view
        // are both absent, the message names addPassengerCloseImageView.
        CytavexImageView addPassengerCloseImageView = rootView.findViewById(R.id.addPassengerCloseImageView);
        if (addPassengerCloseImageView == null) {
            // getResourceName turns the int id into its full resource name, so the message names
            // the view instead of printing a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addPassengerCloseImageView));
        }
        ConstraintLayout addPassengerHeaderConstraintLayout = rootView.findViewById(R.id.addPassengerHeaderConstraintLayout);
        if (addPassengerHeaderConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addPassengerHeaderConstraintLayout));
        }
        CytavexImageView addPassengerImageView = rootView.findViewById(R.id.addPassengerImageView);
        if (addPassengerImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.addPassengerImageView));
        }
        LinearLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
        if (bottomLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomLayout));
        }
        CytavexTextView dialogAddPassengerApplyButton = rootView.findViewById(R.id.dialogAddPassengerApplyButton);
        if (dialogAddPassengerApplyButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogAddPassengerApplyButton));
        }
        CytavexTextView dialogAddPassengerHeaderTextView = rootView.findViewById(R.id.dialogAddPassengerHeaderTextView);
        if (dialogAddPassengerHeaderTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dialogAddPassengerHeaderTextView));
        }
        CytavexTextView passengerAddNewRoom = rootView.findViewById(R.id.passengerAddNewRoom);
        if (passengerAddNewRoom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.passengerAddNewRoom));
        }
        CytavexTextView passengerAddNewRoomDescription = rootView.findViewById(R.id.passengerAddNewRoomDescription);
        if (passengerAddNewRoomDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.passengerAddNewRoomDescription));
        }
        CytavexRecyclerView roomRecyclerview = rootView.findViewById(R.id.roomRecyclerview);
        if (roomRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.roomRecyclerview));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout. Every
        // lookup has passed by this point, so the constructor receives no nulls.
        return new AddPassengerDialogBinding((LinearLayout) rootView, addPassengerCloseImageView, addPassengerHeaderConstraintLayout, addPassengerImageView, bottomLayout, dialogAddPassengerApplyButton, dialogAddPassengerHeaderTextView, passengerAddNewRoom, passengerAddNewRoomDescription, roomRecyclerview);
    }
}
