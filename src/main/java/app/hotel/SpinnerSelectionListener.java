/*
 * Routes spinner selection callbacks to one of several screens: the int type given at construction
 * picks a branch, and target is the screen object that branch casts and updates. Branches 2, 3, 7,
 * 8, 10 and 11 drive phone country-code pickers. They clear the Selected flag across the host's
 * phone-code list, mark the entry at the picked position and show its value and code in a title
 * view, and most also store both on the host and rebuild the phone field's validation messages.
 * The other branches re-sort comments or hotels, choose a cancellation reason, rebuild ferry
 * passenger rows, show a child's age or show a phone number in an OTP dialog. onNothingSelected
 * reacts only for types 8, 9 and 11.
 */
package app.hotel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;


import app.binding.CommentDetailBinding2;
import app.binding.ContactAndVisitorBinding;
import app.binding.ContactInfoBinding;
import app.binding.ContactInfoBinding2;
import app.binding.FerryVehicleBinding;
import app.binding.ValsanixCheckBinding;
import app.binding.HotelCancellationBinding;
import app.valsanix.ValsanixOtpDialog;
import app.hotel.filter.HotelSortOption;
import app.hotel3.HotelSearchViewModel;
import app.hotel3.UpdateOrderListPositionAction;
import app.payment.masterpass.PhoneInputFragment;
import app.search.constants.LocationIds;

import analytics.FieldValidator;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.PhoneList;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehiclePassengerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import app.ui.hotelsearch.ChildAgeViewHolder;
import compat.ColorUtils;
import androidx.viewbinding.ViewBinding;
import localization.Localization;
import room.PassengerCriteriaItem;
import app.ui.password.PassengerPersonalInfoFragment;
import phone.PhoneCode;
import kotlin.jvm.internal.Intrinsics;
import validation.ValidationConstants;
import validation.ValidationErrors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch in both callbacks. Value 5 has no case of its own in onItemSelected, so
     * it reaches the default OTP branch there, while in onNothingSelected it does nothing.
     */
    public final int type;
    /**
     * Host object that the chosen branch casts to the class it expects; a target whose class does
     * not match type throws ClassCastException on the first callback.
     */
    public final Object target;

    /**
     * Stores both values unchanged; the pairing of type and target is checked only when a callback
     * casts target.
     */
    public SpinnerSelectionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * position indexes the host's own list or adapter, so that list must hold more than position
     * entries or the get call throws. Several branches also reject a null view through a Kotlin
     * null check before doing anything else.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long id) {
        // Loop counter used only by the cancellation-reason branch.
        int index = 0;
        // Types 0 to 11 pick a host; any other value falls through to the ValsanixOtpDialog branch.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                HotelCommentDetailFragment hotelCommentDetailFragment = (HotelCommentDetailFragment) this.target;
                // The comments are re-sorted first, so the sort is applied even when the label
                // update below is skipped.
                HotelCommentDetailFragment.applySortOrder(hotelCommentDetailFragment, position);
                ArrayAdapter orderSpinnerAdapter = hotelCommentDetailFragment.getOrderSpinnerAdapter();
                // If the adapter is unset or holds a null item at position, the button label keeps
                // its old text.
                if (orderSpinnerAdapter != null) {
                    CharSequence item = (CharSequence) orderSpinnerAdapter.getItem(position);
                    if (item != null) {
                        TextView sortByCommentButton = ((CommentDetailBinding2) hotelCommentDetailFragment.binding).sortByCommentButton;
                        String template = Localization.getString("quick_filter_order_small_updated");
                        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                        // Arrays.copyOf only builds the one-element argument array for the varargs
                        // call; the item text fills the template's single format slot.
                        String format = String.format(template, Arrays.copyOf(new Object[]{item}, 1));
                        sortByCommentButton.setText(format);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                HotelCancellationDialog hotelCancellationDialog = (HotelCancellationDialog) this.target;
                // The reasons list must be non-null here, since checkNotNull throws otherwise.
                // Each later getter call reads the host's current list again.
                List<HotelCancellationReasonsResponse> cancellationReasons = hotelCancellationDialog.getCancellationReasons();
                Intrinsics.checkNotNull(cancellationReasons);
                // Every flag is cleared before the pick is marked, so exactly one reason ends up
                // selected.
                int size = cancellationReasons.size();
                while (index < size) {
                    List<HotelCancellationReasonsResponse> cancellationReasons2 = hotelCancellationDialog.getCancellationReasons();
                    Intrinsics.checkNotNull(cancellationReasons2);
                    cancellationReasons2.get(index).isSelected = false;
                    index++;
                }
                List<HotelCancellationReasonsResponse> cancellationReasons3 = hotelCancellationDialog.getCancellationReasons();
                Intrinsics.checkNotNull(cancellationReasons3);
                cancellationReasons3.get(position).isSelected = true;
                ViewBinding cancellationBinding = hotelCancellationDialog.binding;
                Intrinsics.checkNotNull(cancellationBinding);
                TextView hotelCancellationDropdownTitle = ((HotelCancellationBinding) cancellationBinding).hotelCancellationDropdownTitle;
                List<HotelCancellationReasonsResponse> cancellationReasons4 = hotelCancellationDialog.getCancellationReasons();
                Intrinsics.checkNotNull(cancellationReasons4);
                hotelCancellationDropdownTitle.setText(cancellationReasons4.get(position).reason);
                List<HotelCancellationReasonsResponse> cancellationReasons5 = hotelCancellationDialog.getCancellationReasons();
                Intrinsics.checkNotNull(cancellationReasons5);
                // The stored reason id is the one later read from the dialog, alongside the label
                // shown in the dropdown title.
                hotelCancellationDialog.setReasonId(cancellationReasons5.get(position).id);
                List<HotelCancellationReasonsResponse> cancellationReasons6 = hotelCancellationDialog.getCancellationReasons();
                Intrinsics.checkNotNull(cancellationReasons6);
                // The button container depends on the chosen reason's id: an entry with id 0 hides
                // it, and any other id, for example 5, shows it.
                if (cancellationReasons6.get(position).id != 0) {
                    ViewBinding containerBinding = hotelCancellationDialog.binding;
                    Intrinsics.checkNotNull(containerBinding);
                    ((HotelCancellationBinding) containerBinding).buttonContainerHotelCancellation.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ViewBinding containerBinding = hotelCancellationDialog.binding;
                    Intrinsics.checkNotNull(containerBinding);
                    ((HotelCancellationBinding) containerBinding).buttonContainerHotelCancellation.setVisibility(View.GONE);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                PelvoVelPassengerFragment hotelPaymentPassengerInfoFragment = (PelvoVelPassengerFragment) this.target;
                // The phone hint depends on the picked entry's Code: a match with
                // LOCATION_COUNTRY_TR gives the TR hint, and any other code gives the general
                // hint.
                if (PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Code.equals(LocationIds.LOCATION_COUNTRY_TR)) {
                    ViewBinding hintBinding = hotelPaymentPassengerInfoFragment.binding;
                    Intrinsics.checkNotNull(hintBinding);
                    ((ContactAndVisitorBinding) hintBinding).phoneNumberCheckout.setHintText(R.string.contactInformationTRHint);
                } else {
                    ViewBinding hintBinding = hotelPaymentPassengerInfoFragment.binding;
                    Intrinsics.checkNotNull(hintBinding);
                    ((ContactAndVisitorBinding) hintBinding).phoneNumberCheckout.setHintText(R.string.contactInformationHint);
                }
                // Flags are cleared across the whole list before the picked entry is marked, so
                // only one code stays selected.
                for (PhoneCode phoneCode : PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment)) {
                    phoneCode.Selected = false;
                }
                PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Selected = true;
                TextView hotelPhoneCodeTitle = hotelPaymentPassengerInfoFragment.binding.hotelPhoneCodeTitle;
                // The title joins the entry's Value, a space and its Code, so Value "A" with Code
                // "B" shows "A B".
                StringBuilder sb = new StringBuilder();
                sb.append(PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Value);
                sb.append(" ");
                sb.append(PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Code);
                String hotelPhoneCodeText = sb.toString();
                Intrinsics.checkNotNullExpressionValue(hotelPhoneCodeText, "toString(...)");
                hotelPhoneCodeTitle.setText(hotelPhoneCodeText);
                // Value and code are stored on the fragment first, because the validation call
                // below reads them back through the getters.
                hotelPaymentPassengerInfoFragment.setUserPhoneCodeValue(PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Value);
                hotelPaymentPassengerInfoFragment.setUserPhoneNationalCode(PelvoVelPassengerFragment.getPhoneCodeList(hotelPaymentPassengerInfoFragment).get(position).Code);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the validation step runs only for an attached fragment.
                hotelPaymentPassengerInfoFragment.requireContext();
                hotelPaymentPassengerInfoFragment.binding.phoneNumberCheckout.setValidationMessages(hotelPaymentPassengerInfoFragment.getUserPhoneNationalCode(), hotelPaymentPassengerInfoFragment.getUserPhoneCodeValue(), new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors()));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                RentCarCheckoutFragment rentCarCheckoutFragment = (RentCarCheckoutFragment) this.target;
                // The list size is read once before the loop, and each clear reads the list again
                // through the static accessor.
                int size2 = RentCarCheckoutFragment.getPhoneCodeList(rentCarCheckoutFragment).size();
                for (int i = 0; i < size2; i++) {
                    RentCarCheckoutFragment.getPhoneCodeList(rentCarCheckoutFragment).get(i).Selected = false;
                }
                // Value and code are read straight from the list and passed to the title and the
                // validation. Unlike type 2, this branch sets no hint and stores nothing on the
                // fragment.
                String carPhoneValue = RentCarCheckoutFragment.getPhoneCodeList(rentCarCheckoutFragment).get(position).Value;
                String carPhoneCode = RentCarCheckoutFragment.getPhoneCodeList(rentCarCheckoutFragment).get(position).Code;
                RentCarCheckoutFragment.getPhoneCodeList(rentCarCheckoutFragment).get(position).Selected = true;
                rentCarCheckoutFragment.requireBinding().hotelPhoneCodeTitle.setText(carPhoneValue + " " + carPhoneCode);
                rentCarCheckoutFragment.requireContext();
                // The code goes before the value, the same argument order the other phone branches
                // use.
                rentCarCheckoutFragment.requireBinding().phoneNumberCheckout.setValidationMessages(carPhoneCode, carPhoneValue, new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors()));
                return;
            case 4:
                // No null check on view here, so this branch also runs with a null view.
                HotelSearchViewModel hotelSearchViewModel = (HotelSearchViewModel) this.target;
                HotelSortOption selectedOption = null;
                // Linear search for the first option whose getValue equals position. If none
                // matches, for example a position beyond every option's value, RECOMMENDED is
                // used.
                Iterator<HotelSortOption> iterator = HotelSortOption.getEntries().iterator();
                while (iterator.hasNext()) {
                    HotelSortOption option = iterator.next();
                    if (option.getValue() == position) {
                        selectedOption = option;
                        break;
                    }
                }
                if (selectedOption == null) {
                    selectedOption = HotelSortOption.RECOMMENDED;
                }
                // The option is stored before sorting, and sortHotels receives it back through the
                // getter, so the sort uses the stored filter.
                hotelSearchViewModel.setSelectedOrderFilter(selectedOption);
                hotelSearchViewModel.sortHotels(hotelSearchViewModel.getSelectedOrderFilter());
                // The raw spinner position is sent along with the event, not the resolved option.
                hotelSearchViewModel.sendEvent(new UpdateOrderListPositionAction(position));
                return;
            case 6:
                FerryVehiclePassengerFragment ferryVehiclePassengerFragment = (FerryVehiclePassengerFragment) this.target;
                FerryVehicleBinding ferryVehicleBinding = ferryVehiclePassengerFragment.binding;
                ferryVehicleBinding.ferrySelectedVehicleTextView.setText(ferryVehicleBinding.ferryVehicleSpinner.getAdapter().getItem(position).toString());
                ArrayList arrayList = new ArrayList();
                // All three counts come from the first passenger entry, so passengers must not be
                // empty.
                int adultCount = ferryVehiclePassengerFragment.passengers.get(0).criteriaModel.getPassengerCount("Adult");
                int childCount = ferryVehiclePassengerFragment.passengers.get(0).criteriaModel.getPassengerCount("Child");
                int infantCount = ferryVehiclePassengerFragment.passengers.get(0).criteriaModel.getPassengerCount("Infant");
                // All-zero criteria remain in use for any position other than 0 or 1, and in that
                // case the session's vehicle string keeps its previous value.
                PassengerTypeCriteriaModel vehicleCriteria = new PassengerTypeCriteriaModel(0, 0, 0, 0);
                // Positions 0 and 1 each set their own session vehicle string and pass 0 or 1 as
                // the fourth criteria value alongside the current counts.
                if (position == 0) {
                    ferryVehiclePassengerFragment.session.selectedFerryVehicle = "/1_otm";
                    vehicleCriteria = new PassengerTypeCriteriaModel(adultCount, childCount, infantCount, 0);
                } else if (position == 1) {
                    ferryVehiclePassengerFragment.session.selectedFerryVehicle = "/1_mot";
                    vehicleCriteria = new PassengerTypeCriteriaModel(adultCount, childCount, infantCount, 1);
                }
                // All three rows share the same criteria object, so each row sees the same counts
                // and vehicle value.
                arrayList.add(new PassengerCriteriaItem("Adult", Localization.getString("passenger_adult_driver"), "", vehicleCriteria));
                arrayList.add(new PassengerCriteriaItem("Child", Localization.getString("passenger_child"), Localization.getString("passenger_ferry_child_info_updated"), vehicleCriteria));
                arrayList.add(new PassengerCriteriaItem("Infant", Localization.getString("passenger_infant"), Localization.getString("passenger_ferry_infant_info"), vehicleCriteria));
                // Replaces the adapter's whole row list with the three freshly built rows.
                ferryVehiclePassengerFragment.vehicleAdapter.setDataList(arrayList);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "view");
                ObdeVikActivity obdeVikActivity = (ObdeVikActivity) this.target;
                // The hint step requires a non-null phone-code list, because checkNotNull throws
                // otherwise. The TR and general hints are chosen exactly as in type 2.
                ArrayList phoneCodeList = obdeVikActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList);
                if (((PhoneCode) phoneCodeList.get(position)).Code.equals(LocationIds.LOCATION_COUNTRY_TR)) {
                    ContactInfoBinding passengerInfoBinding = obdeVikActivity.passengerInfoBinding;
                    Intrinsics.checkNotNull(passengerInfoBinding);
                    passengerInfoBinding.contactInfoPhoneInputLayout.setHintText(R.string.contactInformationTRHint);
                } else {
                    ContactInfoBinding passengerInfoBinding = obdeVikActivity.passengerInfoBinding;
                    Intrinsics.checkNotNull(passengerInfoBinding);
                    passengerInfoBinding.contactInfoPhoneInputLayout.setHintText(R.string.contactInformationHint);
                }
                // Flags, title and stored code are updated only when the list is present.
                if (obdeVikActivity.getPhoneCodeList() != null) {
                    ArrayList phoneCodeList2 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList2);
                    int size3 = phoneCodeList2.size();
                    for (int i = 0; i < size3; i++) {
                        ArrayList phoneCodeList3 = obdeVikActivity.getPhoneCodeList();
                        Intrinsics.checkNotNull(phoneCodeList3);
                        ((PhoneCode) phoneCodeList3.get(i)).Selected = false;
                    }
                    ArrayList phoneCodeList4 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList4);
                    ((PhoneCode) phoneCodeList4.get(position)).Selected = true;
                    // The title joins Value, a space and Code, as in the other phone branches.
                    TextView flightPhoneCodeTitle = obdeVikActivity.passengerInfoBinding.contactPhoneCodeTitle;
                    ArrayList phoneCodeList5 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList5);
                    String flightPhoneValue = ((PhoneCode) phoneCodeList5.get(position)).Value;
                    ArrayList phoneCodeList6 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList6);
                    String flightPhoneCodeText = flightPhoneValue + " " + ((PhoneCode) phoneCodeList6.get(position)).Code;
                    Intrinsics.checkNotNullExpressionValue(flightPhoneCodeText, "toString(...)");
                    flightPhoneCodeTitle.setText(flightPhoneCodeText);
                    ArrayList phoneCodeList7 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList7);
                    obdeVikActivity.setUserPhoneCodeValue(((PhoneCode) phoneCodeList7.get(position)).Value);
                    ArrayList phoneCodeList8 = obdeVikActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList8);
                    obdeVikActivity.setUserPhoneNationalCode(((PhoneCode) phoneCodeList8.get(position)).Code);
                }
                obdeVikActivity.getApplicationContext();
                // Validation is rebuilt from the activity's stored code and value, which the block
                // above has just updated when the list was present.
                obdeVikActivity.passengerInfoBinding.contactInfoPhoneInputLayout.setValidationMessages(obdeVikActivity.getUserPhoneNationalCode(), obdeVikActivity.getUserPhoneCodeValue(), new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors()));
                return;
            case 8:
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) this.target;
                // This branch sets no hint and builds no validation; it only marks the pick, shows
                // it and stores it.
                for (PhoneCode phoneCode2 : PhoneInputFragment.getPhoneCodeList(phoneInputFragment)) {
                    phoneCode2.Selected = false;
                }
                PhoneInputFragment.getPhoneCodeList(phoneInputFragment).get(position).Selected = true;
                phoneInputFragment.binding.personalPhoneCodeTitle.setText(PhoneInputFragment.getPhoneCodeList(phoneInputFragment).get(position).Value + " " + PhoneInputFragment.getPhoneCodeList(phoneInputFragment).get(position).Code);
                phoneInputFragment.setUserPhoneCodeValue(PhoneInputFragment.getPhoneCodeList(phoneInputFragment).get(position).Value);
                phoneInputFragment.setUserPhoneNationalCode(PhoneInputFragment.getPhoneCodeList(phoneInputFragment).get(position).Code);
                // The code spinner is hidden once a code is picked.
                phoneInputFragment.binding.personalPhoneCodeSpinner.setVisibility(View.GONE);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "view");
                ChildAgeViewHolder childAgeViewHolder = (ChildAgeViewHolder) this.target;
                // The age text always shows the spinner's item at position, placeholder included.
                childAgeViewHolder.getViewBinding().ageTextview.setText(childAgeViewHolder.getViewBinding().ageSpinner.getItemAtPosition(position).toString());
                // Position 0 counts as no age chosen: the error shows, the info text hides, the
                // gradient background is set and the age listener is not called.
                if (position == 0) {
                    childAgeViewHolder.getViewBinding().passengerChildAgeErrorTextview.setVisibility(View.VISIBLE);
                    childAgeViewHolder.getViewBinding().ageInfoText.setVisibility(View.GONE);
                    childAgeViewHolder.getViewBinding().topContainer.setBackground(ColorUtils.DrawableLoader.loadDrawable(childAgeViewHolder.itemView.getContext(), R.drawable.bg_rounded_gradient_17_light_blue));
                    return;
                }
                // For a real age the error is hidden and the listener gets position minus one, so
                // position 3 reports age index 2 together with the holder's adapter position.
                childAgeViewHolder.getViewBinding().passengerChildAgeErrorTextview.setVisibility(View.GONE);
                childAgeViewHolder.getViewBinding().ageInfoText.setVisibility(View.VISIBLE);
                childAgeViewHolder.getViewBinding().passengerChildAgeInfoText.setVisibility(View.GONE);
                // The blue background for a valid age comes from a color resource, loaded through
                // the same drawable loader.
                childAgeViewHolder.getViewBinding().topContainer.setBackground(ColorUtils.DrawableLoader.loadDrawable(childAgeViewHolder.itemView.getContext(), R.color.blue));
                // The first spinner entry is a placeholder, so ages start at index 1
                childAgeViewHolder.getAgeListener().invoke(Integer.valueOf(position - 1), Integer.valueOf(childAgeViewHolder.getAdapterPosition()));
                // Runs after the listener call, so the refreshed info reflects the age index just
                // reported.
                childAgeViewHolder.updateChildAgeInfo();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "view");
                ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) this.target;
                // Same flow as type 7, but the binding is fetched through the static accessor, and
                // every read of the list requires it to be non-null.
                ArrayList phoneCodeList9 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList9);
                if (((PhoneCode) phoneCodeList9.get(position)).Code.equals(LocationIds.LOCATION_COUNTRY_TR)) {
                    ContactInfoBinding2 contactInfoBinding = ZalmeFenActivity.getContactInfoBinding(zalmeFenActivity);
                    Intrinsics.checkNotNull(contactInfoBinding);
                    contactInfoBinding.contactInfoPhoneInputLayout.setHintText(R.string.contactInformationTRHint);
                } else {
                    ContactInfoBinding2 contactInfoBinding2 = ZalmeFenActivity.getContactInfoBinding(zalmeFenActivity);
                    Intrinsics.checkNotNull(contactInfoBinding2);
                    contactInfoBinding2.contactInfoPhoneInputLayout.setHintText(R.string.contactInformationHint);
                }
                // Every code is cleared before the picked one is marked, so only one stays
                // selected.
                ArrayList phoneCodeList10 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList10);
                int size4 = phoneCodeList10.size();
                for (int i = 0; i < size4; i++) {
                    ArrayList phoneCodeList11 = zalmeFenActivity.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList11);
                    ((PhoneCode) phoneCodeList11.get(i)).Selected = false;
                }
                ArrayList phoneCodeList12 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList12);
                ((PhoneCode) phoneCodeList12.get(position)).Selected = true;
                ContactInfoBinding2 contactInfoBinding3 = ZalmeFenActivity.getContactInfoBinding(zalmeFenActivity);
                Intrinsics.checkNotNull(contactInfoBinding3);
                TextView busPhoneCodeTitle = contactInfoBinding3.contactPhoneCodeTitle;
                ArrayList phoneCodeList13 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList13);
                String busPhoneValue = ((PhoneCode) phoneCodeList13.get(position)).Value;
                ArrayList phoneCodeList14 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList14);
                busPhoneCodeTitle.setText(busPhoneValue + " " + ((PhoneCode) phoneCodeList14.get(position)).Code);
                ArrayList phoneCodeList15 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList15);
                // Value and code are stored before the validation call, which reads them back
                // through the getters.
                zalmeFenActivity.setUserPhoneCodeValue(((PhoneCode) phoneCodeList15.get(position)).Value);
                ArrayList phoneCodeList16 = zalmeFenActivity.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList16);
                zalmeFenActivity.setUserPhoneNationalCode(((PhoneCode) phoneCodeList16.get(position)).Code);
                ContactInfoBinding2 contactInfoBinding4 = ZalmeFenActivity.getContactInfoBinding(zalmeFenActivity);
                Intrinsics.checkNotNull(contactInfoBinding4);
                zalmeFenActivity.getApplicationContext();
                contactInfoBinding4.contactInfoPhoneInputLayout.setValidationMessages(zalmeFenActivity.getUserPhoneNationalCode(), zalmeFenActivity.getUserPhoneCodeValue(), new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors()));
                return;
            case 11:
                PassengerPersonalInfoFragment passengerPersonalInfoFragment = (PassengerPersonalInfoFragment) this.target;
                // Same flow as type 10, applied to the fragment's personal phone input layout; the
                // list must be non-null.
                ArrayList phoneCodeList17 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList17);
                if (((PhoneCode) phoneCodeList17.get(position)).Code.equals(LocationIds.LOCATION_COUNTRY_TR)) {
                    passengerPersonalInfoFragment.binding.personalPhoneInputLayout.setHintText(R.string.contactInformationTRHint);
                } else {
                    passengerPersonalInfoFragment.binding.personalPhoneInputLayout.setHintText(R.string.contactInformationHint);
                }
                ArrayList phoneCodeList18 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList18);
                int size5 = phoneCodeList18.size();
                // Flags are cleared across the list before the picked entry is marked.
                for (int i = 0; i < size5; i++) {
                    ArrayList phoneCodeList19 = passengerPersonalInfoFragment.getPhoneCodeList();
                    Intrinsics.checkNotNull(phoneCodeList19);
                    ((PhoneCode) phoneCodeList19.get(i)).Selected = false;
                }
                ArrayList phoneCodeList20 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList20);
                ((PhoneCode) phoneCodeList20.get(position)).Selected = true;
                TextView personalPhoneCodeTitle = passengerPersonalInfoFragment.binding.personalPhoneCodeTitle;
                ArrayList phoneCodeList21 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList21);
                String personalPhoneValue = ((PhoneCode) phoneCodeList21.get(position)).Value;
                ArrayList phoneCodeList22 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList22);
                personalPhoneCodeTitle.setText(personalPhoneValue + " " + ((PhoneCode) phoneCodeList22.get(position)).Code);
                ArrayList phoneCodeList23 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList23);
                passengerPersonalInfoFragment.setUserPhoneCodeValue(((PhoneCode) phoneCodeList23.get(position)).Value);
                ArrayList phoneCodeList24 = passengerPersonalInfoFragment.getPhoneCodeList();
                Intrinsics.checkNotNull(phoneCodeList24);
                passengerPersonalInfoFragment.setUserPhoneNationalCode(((PhoneCode) phoneCodeList24.get(position)).Code);
                // requireContext throws when the fragment is not attached, so the validation below
                // is skipped on a detached fragment.
                passengerPersonalInfoFragment.requireContext();
                passengerPersonalInfoFragment.binding.personalPhoneInputLayout.setValidationMessages(passengerPersonalInfoFragment.getUserPhoneNationalCode(), passengerPersonalInfoFragment.getUserPhoneCodeValue(), new FieldValidator(ValidationConstants.VALID_PHONE_MIN_LENGTH, (Integer) null, ValidationErrors.phoneErrors()));
                return;
            default:
                // Type 5 and any type outside 0 to 11 end here and treat target as the OTP dialog.
                Intrinsics.checkNotNullParameter(view, "view");
                ValsanixOtpDialog valsanixOtpDialog = (ValsanixOtpDialog) this.target;
                ArrayAdapter arrayAdapter = ValsanixOtpDialog.getPhoneCodeSpinnerAdapter(valsanixOtpDialog);
                // A missing adapter throws the Kotlin uninitialized-property exception. The
                // following throw null only marks that control cannot continue past it.
                if (arrayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneCodeSpinnerAdapter");
                    throw null;
                }
                // The adapter item is only checked for null. The shown number and the stored id
                // come from getPhoneCodeList at the same position, so the adapter and that list
                // must stay in the same order.
                if (((PhoneList) arrayAdapter.getItem(position)) != null) {
                    ((ValsanixCheckBinding) valsanixOtpDialog.getBinding()).txtPersonalPhoneNo.setText(((PhoneList) valsanixOtpDialog.getPhoneCodeList().get(position)).getPhoneNo());
                    // The stored phone id is the picked entry's id, set through the dialog's
                    // static setter.
                    ValsanixOtpDialog.setSelectedPhoneNoId(valsanixOtpDialog, ((PhoneList) valsanixOtpDialog.getPhoneCodeList().get(position)).getPhoneId());
                    return;
                }
                return;
        }
    }

    /**
     * Runs when the spinner loses its selection; only types 8, 9 and 11 change anything.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.type) {
            // Types 0 to 7, and any type without a case, leave the host as it was.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return;
            // Falls back to the session user's phoneCountryCode as the stored code value, leaving
            // the national code and the title untouched.
            case 8:
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) this.target;
                phoneInputFragment.setUserPhoneCodeValue(phoneInputFragment.session.user.phoneCountryCode);
                return;
            // Restores the no-age look used for position 0 in onItemSelected, and additionally
            // hides the extra child-age info text.
            case 9:
                ChildAgeViewHolder childAgeViewHolder = (ChildAgeViewHolder) this.target;
                childAgeViewHolder.getViewBinding().passengerChildAgeErrorTextview.setVisibility(View.VISIBLE);
                childAgeViewHolder.getViewBinding().ageInfoText.setVisibility(View.GONE);
                childAgeViewHolder.getViewBinding().passengerChildAgeInfoText.setVisibility(View.GONE);
                childAgeViewHolder.getViewBinding().topContainer.setBackground(ColorUtils.DrawableLoader.loadDrawable(childAgeViewHolder.itemView.getContext(), R.drawable.bg_rounded_gradient_17_light_blue));
                return;
            case 10:
                return;
            // Same fallback as type 8, applied to the personal-info fragment.
            case 11:
                PassengerPersonalInfoFragment passengerPersonalInfoFragment = (PassengerPersonalInfoFragment) this.target;
                passengerPersonalInfoFragment.setUserPhoneCodeValue(passengerPersonalInfoFragment.session.user.phoneCountryCode);
                return;
        }
    }
}
