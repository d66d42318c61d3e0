package app.carui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.binding.CarCheckoutBinding
import app.veldavex.ClickBlocker
import app.currency2.DateUtils2
import app.extensions.ViewExtensions
import com.cytavex.androidside.car.data.model.ContractType
import com.cytavex.androidside.car.data.model.ContractWebViewData
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment
import com.cytavex.androidside.presentation.screen.userinfo.model.PhoneCodeSpinnerModel

class ContractClickableSpan(
    private val fragment: RentCarCheckoutFragment,
    private val veldaVex: ClickBlocker,
    private val contractUrl: String,
    private val contractType: ContractType
) : ClickableSpan() {

    /**
     * The fields are checked in on-screen order, and only the first invalid one is flagged and
     * scrolled to. Nothing is navigated until every check passes.
     */
    override fun onClick(view: View) {
        val data = ContractWebViewData()
        val binding = fragment.requireBinding() as CarCheckoutBinding
        if (!binding.phoneNumberCheckout.isValid()) {
            // Every failing field gets status 9 before showError is called.
            binding.phoneNumberCheckout.setStatus(9)
            binding.phoneNumberCheckout.showError()
            val target: View = binding.cytavexTextView6
            fragment.scrollToView(target)
            return
        }
        if (!binding.emailAddressCheckout.isValid()) {
            binding.emailAddressCheckout.setStatus(9)
            binding.emailAddressCheckout.showError()
            val target: View = binding.cytavexTextView6
            fragment.scrollToView(target)
            return
        }
        if (!binding.inputLayoutName.isValid()) {
            binding.inputLayoutName.setStatus(9)
            binding.inputLayoutName.showError()
            val nameTarget: View = binding.cytavexTextView7
            fragment.scrollToView(nameTarget)
            return
        }
        if (!binding.inputLayoutSurName.isValid()) {
            binding.inputLayoutSurName.setStatus(9)
            binding.inputLayoutSurName.showError()
            val surTarget: View = binding.cytavexTextView7
            fragment.scrollToView(surTarget)
            return
        }
        if (!binding.pickerLayoutBirthDate.isValid()) {
            binding.pickerLayoutBirthDate
                .setErrorText(ViewExtensions.resolveString(fragment, 2132018345))
            binding.pickerLayoutBirthDate.setStatus(9)
            binding.pickerLayoutBirthDate.showError()
            val dobTarget: View = binding.cytavexTextView7
            fragment.scrollToView(dobTarget)
            return
        }
        // Visibility 0 is View.VISIBLE, so a hidden ID field is not validated.
        if (binding.personalTcInputLayout.getVisibility() == 0) {
            if (!binding.personalTcInputLayout.isValid()) {
                binding.personalTcInputLayout.setStatus(9)
                binding.personalTcInputLayout.showError()
                val idTarget: View = binding.cytavexTextView7
                fragment.scrollToView(idTarget)
                return
            }
        }
        if (binding.passportInputLayout.getVisibility() == 0) {
            if (!binding.passportInputLayout.isValid()) {
                binding.passportInputLayout.setStatus(9)
                binding.passportInputLayout.showError()
                val passportTarget: View = binding.cytavexTextView7
                fragment.scrollToView(passportTarget)
                return
            }
        }
        val selectedPhoneCode = binding.spinnerPhoneCode.getSelectedItem() as PhoneCodeSpinnerModel
        data.customerName =
            binding.inputLayoutName.getInputString() + " " +
                binding.inputLayoutSurName.getInputString()
        data.customerPhone =
            selectedPhoneCode.Value + binding.phoneNumberCheckout.getInputString()
        data.customerMail = binding.emailAddressCheckout.getInputString()
        // A visible ID field supplies the value. Otherwise the passport field is used, because the
        // middle branch repeats the first condition and so never runs.
        val customerTcValue =
            if (binding.personalTcInputLayout.getVisibility() == 0) binding.personalTcInputLayout.getInputString()
            else if (binding.personalTcInputLayout.getVisibility() == 0) ""
            else binding.passportInputLayout.getInputString()
        // This throws NullPointerException if the chosen input returns null.
        data.customerTc = customerTcValue!!
        data.vendorName = fragment.getArgs().getCarOffer().vendor.name
        val vendorAddress = fragment.getArgs().getCarOffer().vendor.vendorAddress
        // A missing address becomes an empty string rather than null.
        data.vendorAddress = if (vendorAddress != null) vendorAddress else ""
        val locations = fragment.getArgs().getCarOffer().vendor.vendorLocations
        // Only the first location supplies phone and mail. With a null or empty list, both are
        // left unset.
        if (locations != null) {
            val firstLocation = locations.firstOrNull()
            if (firstLocation != null) {
                val locPhone = firstLocation.phoneNumber
                data.vendorPhone = if (locPhone != null) locPhone else ""
                val locEmail = firstLocation.emailAddress
                data.vendorMail = if (locEmail != null) locEmail else ""
            }
        }
        val rentCarViewModel = RentCarCheckoutFragment.getRentCarViewModel(fragment)
        // The search info must already be loaded, otherwise the !! throws NullPointerException.
        val searchInfo = rentCarViewModel.rentCarSearchInfoLiveData.e()!! as RentCarSearchInfoDataHolder
        // The dates go out as month-day-year, for example 03-15-2024.
        val pickupDateText = DateUtils2.dateToString("MM-dd-yyyy", searchInfo.pickupDate)
        data.rezPickupDate = pickupDateText
        val rentCarViewModel2 = RentCarCheckoutFragment.getRentCarViewModel(fragment)
        val searchInfo2 = rentCarViewModel2.rentCarSearchInfoLiveData.e()!! as RentCarSearchInfoDataHolder
        val dropDateText = DateUtils2.dateToString("MM-dd-yyyy", searchInfo2.dropDate)
        data.rezReturnDate = dropDateText
        data.rezRentalDuration = fragment.getArgs().getCarOffer().duration
        data.pickupLocationAddress =
            fragment.getArgs().getCarOffer().pickupLocation.name
        data.returnLocationAddress =
            fragment.getArgs().getCarOffer().returnLocation.name
        val vehicle = fragment.getArgs().getCarOffer().vehicle
        // Missing vehicle data falls back to empty strings for model, fuel and transmission.
        val modelName = vehicle?.modelName ?: ""
        data.vehicleModel = modelName
        val vehicle2 = fragment.getArgs().getCarOffer().vehicle
        data.fuelType = vehicle2?.fuel?.value ?: ""
        val vehicle3 = fragment.getArgs().getCarOffer().vehicle
        data.transmissionType = vehicle3?.transmission?.value ?: ""
        data.totalPrice =
            RentCarCheckoutFragment.formatPrice(fragment.getArgs().getPriceDetail().purchaseTotalPrice)
        data.extrasPrice =
            RentCarCheckoutFragment.formatPrice(
                fragment.getArgs().getPriceDetail().purchaseTotalAddedExtraPrice
            )
        data.paymentPrice =
            RentCarCheckoutFragment.formatPrice(
                fragment.getArgs().getPriceDetail().moneyTakenFromCardPrice
            )
        // Navigation happens only when tryClick returns false for the 1000 ms window, so repeated
        // taps within that window do not open the contract twice.
        if (!veldaVex.tryClick(1000L)) {
            val action = CheckoutToRentCarContractWebViewDirections(
                contractUrl,
                contractType,
                fragment.getArgs().getCarOffer().vendor.id,
                data
            )
            androidx.navigation.fragment.a_2.a(fragment).I(action)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link is drawn underlined and tinted with a colour resource from the fragment's
        // context.
        ds.setUnderlineText(true)
        ds.setColor(u1.a_2.b_2.a(fragment.requireContext(), 2131099756))
    }
}
