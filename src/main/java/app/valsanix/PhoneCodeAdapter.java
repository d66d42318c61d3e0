/*
 * Adapts a list of PhoneList items for a spinner. The closed view and every dropdown row are built
 * by getRowView, so both look the same. A row is inflated and checked only when no recycled view
 * is passed in. Each call sets the phone number and shows the check mark only for an item whose
 * icon-selected flag is set.
 */
package app.valsanix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.PhoneList;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.binding.PhoneCodeSpinnerBinding;
import app.ui.filter.ViewHelpersKt;

public final class PhoneCodeAdapter extends ArrayAdapter {
    /**
     * i is the item position and view is a recycled row or null. A recycled row is reused as it
     * is, so it must come from phone_code_spinner, or the lookups below return null.
     */
    public final View getRowView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            View rowView = ViewHelpersKt.inflate2(viewGroup, R.layout.phone_code_spinner, viewGroup, false);
            // missingId follows the lookup in progress, so the exception names the first view that
            // is absent.
            int missingId = R.id.divider_phone_code_spinner;
            View dividerView = ViewBindings.findChildViewById(rowView, R.id.divider_phone_code_spinner);
            if (dividerView != null) {
                missingId = R.id.checkMarkIcon;
                CytavexImageView iconView = (CytavexImageView) ViewBindings.findChildViewById(rowView, R.id.checkMarkIcon);
                if (iconView != null) {
                    missingId = R.id.phoneNoTv;
                    CytavexTextView phoneNoView = (CytavexTextView) ViewBindings.findChildViewById(rowView, R.id.phoneNoTv);
                    if (phoneNoView != null) {
                        // View is assigned only after all three lookups succeed; otherwise it
                        // stays null for the check below.
                        view = new PhoneCodeSpinnerBinding((ConstraintLayout) rowView, dividerView, iconView, phoneNoView).getRoot();
                        Intrinsics.checkNotNull(view);
                    }
                }
            }
            // Still null here only when a required child view was not found in the newly inflated
            // row.
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
            }
        }
        // Looked up by ID on every call, because a recycled row arrives without its binding
        // object.
        CytavexImageView checkMarkIcon = (CytavexImageView) view.findViewById(R.id.checkMarkIcon);
        TextView phoneNoTv = (CytavexTextView) view.findViewById(R.id.phoneNoTv);
        PhoneList item = (PhoneList) getItem(i);
        // A null item leaves whatever number and icon state the row already shows.
        if (item != null) {
            phoneNoTv.setText(item.getPhoneNo());
            if (item.isIconSelected()) {
                checkMarkIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE. The icon keeps its space so the phone numbers stay
                // aligned whether or not they are checked.
                checkMarkIcon.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getRowView(i, view, parent);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getRowView(i, view, parent);
    }

    /**
     * Rows come from getRowView, so this resource ID does not choose the row layout;
     * ValsanixOtpDialog passes 0.
     */
    public PhoneCodeAdapter(Context context, int resource, List list) {
        super(context, resource, list);
    }
}
