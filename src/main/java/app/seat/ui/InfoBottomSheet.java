/*
 * Builds a bottom sheet that shows a header and a body text and cannot be dismissed by cancelling,
 * whether by back press or by a tap outside the sheet. createBinding inflates the layout and looks
 * up each required child view in turn. It builds the binding only when all four are found, and
 * otherwise throws with the name of the first missing view. The text is held in fields until
 * attachBindingView copies it into the header and body views. setHeaderAndBody therefore has to be
 * called before attachBindingView for the text to appear.
 */
package app.seat.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.DatePickerBottomSheetBinding;
import app.dialog.BaseBottomSheetDialog;
import com.cytavex.androidside.R;
import listener.PreDrawListener;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class InfoBottomSheet extends BaseBottomSheetDialog<DatePickerBottomSheetBinding> {
    /**
     * Both default to empty strings, so the views get empty text when setHeaderAndBody is never
     * called.
     */
    private String header = "";
    private String body = "";

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both flags are cleared, so back presses and touches outside the sheet do not close it;
        // it has to be closed by code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final int getDialogTheme() {
        return -2;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.date_picker_bottom_sheet, viewGroup, false);
        LinearLayout root = (LinearLayout) view;
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.date_picker_header_constraint_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_picker_header_constraint_layout);
        if (constraintLayout != null) {
            missingId = R.id.iv_bottom_sheet_info_close_imageview;
            CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.iv_bottom_sheet_info_close_imageview);
            if (imageView != null) {
                missingId = R.id.txt_bottom_sheet_header;
                CytavexTextView headerText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.txt_bottom_sheet_header);
                if (headerText != null) {
                    missingId = R.id.txt_custom_bottom_sheet_body;
                    CytavexTextView bodyText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.txt_custom_bottom_sheet_body);
                    if (bodyText != null) {
                        // The inflated LinearLayout is passed as both the first and the second
                        // argument.
                        return new DatePickerBottomSheetBinding(root, root, constraintLayout, imageView, headerText, bodyText);
                    }
                }
            }
        }
        // Reached when any lookup returned null; the exception message carries the full resource
        // name of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachBindingView(View view) {
        // Copies whatever setHeaderAndBody stored last; later calls to setHeaderAndBody do not
        // update views that are already bound.
        binding.txtBottomSheetHeader.setText(this.header);
        binding.txtCustomBottomSheetBody.setText(this.body);
        binding.txtCustomBottomSheetBody.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(1, this));
    }

    /**
     * Only stores the strings; they reach the views at the next attachBindingView.
     */
    public final void setHeaderAndBody(String header, String body) {
        this.header = header;
        this.body = body;
    }

}
