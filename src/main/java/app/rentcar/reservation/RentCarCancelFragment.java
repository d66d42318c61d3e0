/*
 * Shows a two-step cancellation dialog for a car reservation. bindView reads the reason list and
 * the reservation from the fragment arguments, fills the route, date range, code and price texts,
 * and wires a reason dropdown to the reason card. Continue hides the first layout and shows the
 * second, and approve-continue posts the chosen reason, if any, as result data before closing. The
 * reservation must be in the arguments: without it the dialog dismisses itself before any listener
 * is set.
 */
package app.rentcar.reservation;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.Order;
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.binding.RentCarCancelBinding;

import app.carui.ApiCompat;
import app.common.model.IntentKeys;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.ui.base.BaseDialogFragment;
import extensions.ViewExtensions;
public final class RentCarCancelFragment extends BaseDialogFragment<RentCarCancelBinding> {

    @Override
    public final RentCarCancelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container. Each required view is then
        // looked up in turn, and i is updated just before each lookup so it always holds the id of
        // the view being searched for.
        View inflate = inflater.inflate(R.layout.fragment_rent_car_cancel, container, false);
        int i = R.id.button_approve_cancel;
        CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.button_approve_cancel);
        if (cytavexButton != null) {
            i = R.id.button_approve_continue;
            CytavexButton cytavexButton2 = (CytavexButton) ViewBindings.findChildViewById(inflate, i);
            if (cytavexButton2 != null) {
                i = R.id.button_cancel;
                CytavexButton cytavexButton3 = (CytavexButton) ViewBindings.findChildViewById(inflate, i);
                if (cytavexButton3 != null) {
                    i = R.id.button_continue;
                    CytavexButton cytavexButton4 = (CytavexButton) ViewBindings.findChildViewById(inflate, i);
                    if (cytavexButton4 != null) {
                        i = R.id.card_view_reason;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                        if (materialCardView != null) {
                            i = R.id.image_view_close;
                            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, i);
                            if (cytavexImageView != null) {
                                i = R.id.main_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout != null) {
                                    i = R.id.main_layout_2;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout != null) {
                                        i = R.id.text_view_cancellation_approve;
                                        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (cytavexTextView != null) {
                                            i = R.id.text_view_cancellation_question;
                                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                                            if (cytavexTextView2 != null) {
                                                i = R.id.text_view_location;
                                                CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                                                if (cytavexTextView3 != null) {
                                                    i = R.id.text_view_reason;
                                                    CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (cytavexTextView4 != null) {
                                                        i = R.id.text_view_reservation;
                                                        CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (cytavexTextView5 != null) {
                                                            i = R.id.text_view_separator;
                                                            View textViewSeparator = ViewBindings.findChildViewById(inflate, i);
                                                            if (textViewSeparator != null) {
                                                                // Only reached when all fourteen child views were
                                                                // found; the root itself is cast to
                                                                // ConstraintLayout.
                                                                return new RentCarCancelBinding((ConstraintLayout) inflate, cytavexButton, cytavexButton2, cytavexButton3, cytavexButton4, materialCardView, cytavexImageView,
                                                                        linearLayout, constraintLayout, cytavexTextView, cytavexTextView2, cytavexTextView3, cytavexTextView4,
                                                                        cytavexTextView5, textViewSeparator);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that was not found, in getResourceName form, e.g.
        // "package:id/button_continue" when only the continue button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void bindView(RentCarCancelBinding layoutBinding, Bundle bundle) {
        RentCarCancelBinding rentCarCancelBinding = layoutBinding;
        // requireArguments throws if the fragment was created without an arguments bundle.
        Bundle requireArguments = requireArguments();
        String str = IntentKeys.CANCELLATION_REASONS;
        List<RentCarCancellationReasonItemModel> parcelableArrayList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            parcelableArrayList = requireArguments.getParcelableArrayList(str);
        } else {
            parcelableArrayList = requireArguments.getParcelableArrayList(str);
        }
        // A missing reason list becomes an empty list, so the dropdown simply has no items instead
        // of failing on null.
        final List<RentCarCancellationReasonItemModel> list = parcelableArrayList != null ? parcelableArrayList : (List) EmptyList.INSTANCE;
        Bundle requireArguments2 = requireArguments();
        // From API 33 the reservation is read through the ApiCompat helper; older versions use the
        // plain getParcelable(String) call.
        final RentCarReservationResponseModel rentCarReservationResponseModel = (RentCarReservationResponseModel) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Parcelable) ApiCompat.getReservationModel(IntentKeys.RESERVATION_DATA, requireArguments2)
                : requireArguments2.getParcelable(IntentKeys.RESERVATION_DATA));
        // Without a reservation there is nothing to show, so the dialog closes and no listeners
        // are attached.
        if (rentCarReservationResponseModel == null) {
            dismiss();
            return;
        }
        // The close icon uses action code 0; the two dismiss buttons below use 1 and 2.
        rentCarCancelBinding.imageViewClose.setOnClickListener(new DismissClickListener(this, 0));
        StringBuilder sb = new StringBuilder();
        // The return location is appended only when it is non-null, not blank and different from
        // pickup. E.g. pickup "Airport" with return "Centre" gives "Airport - Centre"; a null,
        // blank or equal return gives just "Airport".
        if (!Intrinsics.areEqual(rentCarReservationResponseModel.getDetails().getPickupLocationName(), rentCarReservationResponseModel.getDetails().getReturnLocationName()) && rentCarReservationResponseModel.getDetails().getReturnLocationName() != null && !StringsKt.isBlank(rentCarReservationResponseModel.getDetails().getReturnLocationName())) {
            sb.append(rentCarReservationResponseModel.getDetails().getPickupLocationName());
            sb.append(" - ");
            sb.append(rentCarReservationResponseModel.getDetails().getReturnLocationName());
        } else {
            sb.append(rentCarReservationResponseModel.getDetails().getPickupLocationName());
        }
        sb.append("\n");
        // Both dates are converted from the ISO-like "yyyy-MM-dd'T'HH:mm:ss" form to day, month
        // name and time, with no year; they form a second line under the route.
        sb.append(DateUtils2.reformatDateString(rentCarReservationResponseModel.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM HH:mm"));
        sb.append(" - ");
        sb.append(DateUtils2.reformatDateString(rentCarReservationResponseModel.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM HH:mm"));
        rentCarCancelBinding.textViewLocation.setText(sb.toString());
        CytavexTextView cytavexTextView = rentCarCancelBinding.textViewReservation;
        String reservationCode = rentCarReservationResponseModel.getReservationCode();
        // A null code becomes "" so the formatted reservation text never shows "null".
        if (reservationCode == null) {
            reservationCode = "";
        }
        String string = ViewExtensions.formatString(this, R.string.rent_car_reservation_code, reservationCode);
        cytavexTextView.setText(string);
        Order order = rentCarReservationResponseModel.getOrder();
        // The order's own price wins when the order and its price are both non-null. E.g. an order
        // price of 120.0 with an order-price field of 100.0 shows 120.0; with no order, the 100.0
        // is used and it may still be null.
        Double rentalPrice = rentCarReservationResponseModel.getOrderPrice();
        if (order != null && order.getPrice() != null) {
            rentalPrice = order.getPrice();
        }
        CytavexTextView cytavexTextView2 = rentCarCancelBinding.textViewCancellationApprove;
        Application sInstance = CytavexApplication.sInstance;
        // The approval text comes from the localized text store through the application instance,
        // not from the fragment's resources.
        String localizedText = FlightTextUtils.getLocalizedText(sInstance, "rent_car_cancellation_approve", false);
        // When no price is known, an empty string is passed to the format string, so the text
        // never prints "null".
        String format = String.format(localizedText, Arrays.copyOf(new Object[]{rentalPrice != null ? ViewExtensions.formatPrice(rentalPrice) : ""}, 1));
        cytavexTextView2.setText(format);
        ListPopupWindow popupMenu = new ListPopupWindow(requireContext());
        Context context = requireContext();
        // Reasons are mapped one to one and in order, so position i in the adapter matches index i
        // in list; the item click listener gets both.
        ArrayList reasons = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RentCarCancellationReasonItemModel item : list) {
            reasons.add(item.getReason());
        }
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.layout_dropdown_menu_item, reasons);
        popupMenu.setAdapter(adapter);
        // The popup opens under the reason text, and being modal it takes touches until it is
        // closed.
        popupMenu.setAnchorView(getBinding().textViewReason);
        popupMenu.setModal(true);
        // Shared holder for the selected reason, handed to the item click listener and read by the
        // approve-continue button; while element stays null no result is posted.
        final Ref.ObjectRef selectionRef = new Ref.ObjectRef();
        // The listener also gets the popup and the binding along with the list and adapter.
        popupMenu.setOnItemClickListener(new ReasonItemClickListener(selectionRef, list, adapter, popupMenu, rentCarCancelBinding));
        rentCarCancelBinding.cardViewReason.setOnClickListener(v -> {
            // The arrow turns up while the reason list is open.
            rentCarCancelBinding.textViewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_hotel_total_price_2, 0);
            popupMenu.show();
        });
        // Closing the popup goes through its own listener with the binding.
        ReasonDismissListener dismissListener = new ReasonDismissListener(rentCarCancelBinding);
        popupMenu.setOnDismissListener(dismissListener);
        rentCarCancelBinding.buttonCancel.setOnClickListener(new DismissClickListener(this, 1));
        rentCarCancelBinding.buttonApproveCancel.setOnClickListener(new DismissClickListener(this, 2));
        rentCarCancelBinding.buttonContinue.setOnClickListener(v -> {
            // Continue swaps the reason step for the approval step.
            ViewExtensions.hide(rentCarCancelBinding.mainLayout);
            ViewExtensions.show(rentCarCancelBinding.mainLayout2);
        });
        rentCarCancelBinding.buttonApproveContinue.setOnClickListener(v -> {
            // The chosen reason goes back to the list screen under the empty key.
            if (selectionRef.element != null) {
                putResultData(selectionRef.element, "");
            }
            // The dialog closes whether or not a reason was chosen.
            dismiss();
        });
    }
}
