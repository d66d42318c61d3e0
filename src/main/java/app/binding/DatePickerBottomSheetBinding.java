/*
 * Holds typed references to a bottom sheet's views under a LinearLayout root: a ConstraintLayout,
 * an image view, two text views and a further LinearLayout. There is no inflate or bind, only a
 * constructor, so whoever builds it must find each view and pass it in the declared order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DatePickerBottomSheetBinding implements ViewBinding {
    public final LinearLayout datePickerCalendarRoot;

    public final ConstraintLayout datePickerHeaderConstraintLayout;

    public final CytavexImageView ivBottomSheetInfoCloseImageview;

    private final LinearLayout rootView;

    public final CytavexTextView txtBottomSheetHeader;

    public final CytavexTextView txtCustomBottomSheetBody;

    /**
     * Stores each argument as given with no null check, so a missing view shows up only when a
     * caller first uses that field. rootView and datePickerCalendarRoot are both LinearLayout, and
     * the two text views share a type, so swapping either pair still compiles.
     */
    public DatePickerBottomSheetBinding(LinearLayout rootView, LinearLayout datePickerCalendarRoot, ConstraintLayout datePickerHeaderConstraintLayout, CytavexImageView ivBottomSheetInfoCloseImageview, CytavexTextView txtBottomSheetHeader, CytavexTextView txtCustomBottomSheetBody) {
        this.rootView = rootView;
        this.datePickerCalendarRoot = datePickerCalendarRoot;
        this.datePickerHeaderConstraintLayout = datePickerHeaderConstraintLayout;
        this.ivBottomSheetInfoCloseImageview = ivBottomSheetInfoCloseImageview;
        this.txtBottomSheetHeader = txtBottomSheetHeader;
        this.txtCustomBottomSheetBody = txtCustomBottomSheetBody;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
