/*
 * Shows the dialog that confirms a car reservation was cancelled. bindView reads the reservation
 * from the fragment arguments, writes the route and date range, the reservation code and an info
 * line with the order price, and wires both close controls. The reservation must be in the
 * arguments: without it the dialog dismisses itself before any text or listener is set.
 */
package app.rentcar.reservation;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.binding.RentCarSuccessBinding;

import app.carui.ApiCompat;
import app.common.model.IntentKeys;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.ui.base.BaseDialogFragment;
import app.ui.filter.ViewHelpersKt;
import extensions.ViewExtensions;
public final class RentCarSuccessFragment extends BaseDialogFragment<RentCarSuccessBinding> {

    @Override
    public final RentCarSuccessBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container, and each required view is
        // looked up in turn. i is updated before each lookup so the exception below names the
        // first view that is absent.
        View inflate = inflater.inflate(R.layout.fragment_rent_car_success, container, false);
        int i = R.id.button_close;
        CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.button_close);
        if (cytavexButton != null) {
            i = R.id.image_view_close;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, i);
            if (cytavexImageView != null) {
                i = R.id.text_view_info;
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                if (cytavexTextView != null) {
                    i = R.id.text_view_location;
                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                    if (cytavexTextView2 != null) {
                        i = R.id.text_view_reservation;
                        CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                        if (cytavexTextView3 != null) {
                            i = R.id.text_view_separator;
                            View textViewSeparator = ViewBindings.findChildViewById(inflate, i);
                            if (textViewSeparator != null) {
                                // Only reached when all six child views were found; the root
                                // itself is cast to ConstraintLayout.
                                return new RentCarSuccessBinding((ConstraintLayout) inflate, cytavexButton, cytavexImageView, cytavexTextView, cytavexTextView2,
                                        cytavexTextView3, textViewSeparator);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the missing view, e.g.
        // "package:id/text_view_info".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void bindView(RentCarSuccessBinding layoutBinding, Bundle bundle) {
        RentCarSuccessBinding rentCarSuccessBinding = layoutBinding;
        Bundle requireArguments = requireArguments();
        // From API 33 the reservation is read through the ApiCompat helper; older versions use the
        // plain getParcelable(String) call.
        final RentCarReservationResponseModel rentCarReservationResponseModel = (RentCarReservationResponseModel) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Parcelable) ApiCompat.getReservationModel(IntentKeys.RESERVATION_DATA, requireArguments)
                : requireArguments.getParcelable(IntentKeys.RESERVATION_DATA));
        // requireArguments already throws when there is no bundle; a bundle without the
        // reservation instead closes the dialog here.
        if (rentCarReservationResponseModel == null) {
            dismiss();
            return;
        }
        // Both close controls get the same listener type, 0 for the icon and 1 for the button, and
        // either way the dialog is dismissed.
        rentCarSuccessBinding.imageViewClose.setOnClickListener(new CloseClickListener(this, 0));
        StringBuilder sb = new StringBuilder();
        // The return location is added only when it is non-null, not blank and different from
        // pickup. E.g. pickup "Airport" with return "Centre" gives "Airport - Centre", while an
        // equal or blank return leaves just "Airport".
        if (!Intrinsics.areEqual(rentCarReservationResponseModel.getDetails().getPickupLocationName(), rentCarReservationResponseModel.getDetails().getReturnLocationName()) && rentCarReservationResponseModel.getDetails().getReturnLocationName() != null && !StringsKt.isBlank(rentCarReservationResponseModel.getDetails().getReturnLocationName())) {
            sb.append(rentCarReservationResponseModel.getDetails().getPickupLocationName());
            sb.append(" - ");
            sb.append(rentCarReservationResponseModel.getDetails().getReturnLocationName());
        } else {
            sb.append(rentCarReservationResponseModel.getDetails().getPickupLocationName());
        }
        sb.append("\n");
        // Dates go from "yyyy-MM-dd'T'HH:mm:ss" to day, month name and time on a second line,
        // joined by " - ".
        sb.append(DateUtils2.reformatDateString(rentCarReservationResponseModel.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM HH:mm"));
        sb.append(" - ");
        sb.append(DateUtils2.reformatDateString(rentCarReservationResponseModel.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM HH:mm"));
        rentCarSuccessBinding.textViewLocation.setText(sb.toString());
        CytavexTextView cytavexTextView = rentCarSuccessBinding.textViewReservation;
        String reservationCode = rentCarReservationResponseModel.getReservationCode();
        // A null code becomes "" so the reservation text never prints "null".
        if (reservationCode == null) {
            reservationCode = "";
        }
        String string = ViewExtensions.formatString(this, R.string.rent_car_reservation_code, reservationCode);
        cytavexTextView.setText(string);
        CytavexTextView cytavexTextView2 = rentCarSuccessBinding.textViewInfo;
        Application sInstance = CytavexApplication.sInstance;
        // The info template comes from the localized text store through the application instance
        // rather than the fragment's resources.
        String localizedText = FlightTextUtils.getLocalizedText(sInstance, "rent_car_reservation_cancel_success_info", false);
        // Only the reservation's order price is used here, not the order's own price that the
        // cancel dialog prefers. One format argument is passed, the formatted price, together with
        // the template and the target view.
        ViewHelpersKt.setFormattedText(new Object[]{ViewExtensions.formatPrice(rentCarReservationResponseModel.getOrderPrice())}, 1, localizedText, cytavexTextView2);
        rentCarSuccessBinding.buttonClose.setOnClickListener(new CloseClickListener(this, 1));
    }
}
