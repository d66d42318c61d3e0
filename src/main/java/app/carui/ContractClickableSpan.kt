/*
 * Handles a tap on a contract link in the checkout screen by checking the customer's input and
 * then opening the contract web view. onClick validates the form fields in a fixed order and stops
 * at the first failure. Only when every field passes does it fill a ContractWebViewData from the
 * form, the fragment's navigation arguments and the view model's search info, and then navigate.
 * updateDrawState styles the link text.
 */
package app.carui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.binding.CarCheckoutBinding
import app.veldavex.ClickBlocker
import app.currency2.DateUtils2
import com.cytavex.androidside.R
import extensions.ViewExtensions
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.cytavex.androidside.car.data.model.ContractType
import com.cytavex.androidside.car.data.model.ContractWebViewData
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment
import phone.PhoneCode

/**
 * fragment supplies the binding, arguments, view model and navigation controller. veldaVex gates
 * navigation, and contractUrl and contractType are passed unchanged into the navigation action.
 */
class ContractClickableSpan(
    private val fragment: RentCarCheckoutFragment,
    private val veldaVex: ClickBlocker,
    private val contractUrl: String,
    private val contractType: ContractType
) : ClickableSpan() {

    override fun onClick(view: View) {
        val data = ContractWebViewData()
        val binding = fragment.requireBinding() as CarCheckoutBinding
        // The checks run in this order: phone, email, first name, surname, birth date, then ID and
        // passport when they are visible. The first failing field gets status 9, input focus and a
        // scroll to a header, and the method returns, so each tap flags at most one field.
        if (!binding.phoneNumberCheckout.validate()) {
            binding.phoneNumberCheckout.setStatus(9)
            binding.phoneNumberCheckout.requestInputFocus()
            // Phone and email failures scroll to cytavexTextView6; every later check scrolls to
            // cytavexTextView7.
            val target: View = binding.cytavexTextView6
            fragment.scrollToView(target)
            return
        }
        if (!binding.emailAddressCheckout.validate()) {
            binding.emailAddressCheckout.setStatus(9)
            binding.emailAddressCheckout.requestInputFocus()
            val target: View = binding.cytavexTextView6
            fragment.scrollToView(target)
            return
        }
        if (!binding.inputLayoutName.validate()) {
            binding.inputLayoutName.setStatus(9)
            binding.inputLayoutName.requestInputFocus()
            val nameTarget: View = binding.cytavexTextView7
            fragment.scrollToView(nameTarget)
            return
        }
        if (!binding.inputLayoutSurName.validate()) {
            binding.inputLayoutSurName.setStatus(9)
            binding.inputLayoutSurName.requestInputFocus()
            val surTarget: View = binding.cytavexTextView7
            fragment.scrollToView(surTarget)
            return
        }
        // The birth date picker is judged by isSuccess rather than validate, and it receives its
        // own error text before its status is set.
        if (!binding.pickerLayoutBirthDate.isSuccess) {
            binding.pickerLayoutBirthDate
                .setErrorText(ViewExtensions.getString(fragment, R.string.rent_car_birth_date_invalid))
            binding.pickerLayoutBirthDate.setStatus(9)
            binding.pickerLayoutBirthDate.requestInputFocus()
            val dobTarget: View = binding.cytavexTextView7
            fragment.scrollToView(dobTarget)
            return
        }
        // A hidden ID field is not validated.
        if (binding.personalTcInputLayout.getVisibility() == View.VISIBLE) {
            if (!binding.personalTcInputLayout.validate()) {
                binding.personalTcInputLayout.setStatus(9)
                binding.personalTcInputLayout.requestInputFocus()
                val idTarget: View = binding.cytavexTextView7
                fragment.scrollToView(idTarget)
                return
            }
        }
        if (binding.passportInputLayout.getVisibility() == View.VISIBLE) {
            if (!binding.passportInputLayout.validate()) {
                binding.passportInputLayout.setStatus(9)
                binding.passportInputLayout.requestInputFocus()
                val passportTarget: View = binding.cytavexTextView7
                fragment.scrollToView(passportTarget)
                return
            }
        }
        val selectedPhoneCode = binding.spinnerPhoneCode.getSelectedItem() as PhoneCode
        // First and last name are joined with one space, so "Jo" and "Lee" give "Jo Lee". The
        // phone is the selected code's Value followed directly by the number, so "+1" and
        // "5550100" give "+15550100".
        data.customerName =
            binding.inputLayoutName.getInputString() + " " +
                binding.inputLayoutSurName.getInputString()
        data.customerPhone =
            selectedPhoneCode.Value + binding.phoneNumberCheckout.getInputString()
        data.customerMail = binding.emailAddressCheckout.getInputString()
        // When the ID field is visible, its text is used; otherwise the passport field's text is
        // used. A null result makes the !! below throw.
        val customerTcValue =
            if (binding.personalTcInputLayout.getVisibility() == View.VISIBLE) binding.personalTcInputLayout.getInputString()
            else if (binding.personalTcInputLayout.getVisibility() == View.VISIBLE) ""
            else binding.passportInputLayout.getInputString()
        data.customerTc = customerTcValue!!
        data.vendorName = fragment.getArgs().carDetailData.vendor.name
        val vendorAddress = fragment.getArgs().carDetailData.vendor.vendorAddress
        data.vendorAddress = if (vendorAddress != null) vendorAddress else ""
        val locations = fragment.getArgs().carDetailData.vendor.vendorLocations
        // Only the first vendor location supplies the phone and email, and each becomes empty when
        // null. A null or empty list leaves both fields as ContractWebViewData created them.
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
        // The search info LiveData must already hold a value, or !! throws. Both dates are
        // formatted as month-day-year joined by dashes.
        val searchInfo = rentCarViewModel.rentCarSearchInfoLiveData.value!!
        val pickupDateText = DateUtils2.dateToString("MM-dd-yyyy", searchInfo.pickupDate)
        data.rezPickupDate = pickupDateText
        val rentCarViewModel2 = RentCarCheckoutFragment.getRentCarViewModel(fragment)
        val searchInfo2 = rentCarViewModel2.rentCarSearchInfoLiveData.value!!
        val dropDateText = DateUtils2.dateToString("MM-dd-yyyy", searchInfo2.dropDate)
        data.rezReturnDate = dropDateText
        data.rezRentalDuration = fragment.getArgs().carDetailData.duration
        data.pickupLocationAddress =
            fragment.getArgs().carDetailData.pickupLocation.name
        data.returnLocationAddress =
            fragment.getArgs().carDetailData.returnLocation.name
        val vehicle = fragment.getArgs().carDetailData.vehicle
        // A null vehicle, fuel or transmission gives an empty string for that field instead of
        // failing.
        val modelName = vehicle?.modelName ?: ""
        data.vehicleModel = modelName
        val vehicle2 = fragment.getArgs().carDetailData.vehicle
        data.fuelType = vehicle2?.fuel?.value ?: ""
        val vehicle3 = fragment.getArgs().carDetailData.vehicle
        data.transmissionType = vehicle3?.transmission?.value ?: ""
        // All three prices go through formatPrice from the fragment's price holder: the full
        // total, the extras total and the amount taken from the card.
        data.totalPrice =
            RentCarCheckoutFragment.formatPrice(fragment.getArgs().carDetailPriceDataHolder.purchaseTotalPrice)
        data.extrasPrice =
            RentCarCheckoutFragment.formatPrice(
                fragment.getArgs().carDetailPriceDataHolder.purchaseTotalAddedExtraPrice
            )
        data.paymentPrice =
            RentCarCheckoutFragment.formatPrice(
                fragment.getArgs().carDetailPriceDataHolder.moneyTakenFromCardPrice
            )
        // Validation and data building run on every tap, but navigation happens only when
        // tryClick(1000) returns false. The action carries the URL, contract type, vendor id and
        // the filled data.
        if (!veldaVex.tryClick(1000)) {
            val action = CheckoutToRentCarContractWebViewDirections(
                contractUrl,
                contractType,
                fragment.getArgs().carDetailData.vendor.id,
                data
            )
            fragment.findNavController().navigate(action)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // After super applies the default link drawing, the text is forced to be underlined and
        // tinted with color_set_color, resolved from the fragment's context.
        super.updateDrawState(ds)
        ds.setUnderlineText(true)
        ds.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_set_color))
    }
}
