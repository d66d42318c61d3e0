package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.car.ui.custom.RentCarInstallmentLayout;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Binds the car rental checkout screen under a LinearLayout root. Every field is final, public and
 * assigned only in the constructor, and no field is ever reassigned. This class holds references
 * only and contains no behaviour. Showing, hiding or filling these views is done wherever the
 * binding is used.
 */
@SuppressWarnings({"All"})
public final class CarCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCampaignAutomaticContainer;

  @NonNull
  public final RelativeLayout addCampaignCodeManualContainer;

  @NonNull
  public final LinearLayout carDetailPayAtOfficeContainer;

  @NonNull
  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  // Several plain View fields like this one are typed only as View. Only the base View API is
  // available on them unless the caller casts to the actual type.
  @NonNull
  public final View carDetailPriceDetailsBottomDivider;

  @NonNull
  public final View carDetailPriceDetailsTopDivider;

  @NonNull
  public final CytavexTextView carDetailVoucherCodeButton;

  @NonNull
  public final CytavexTextView carDetailVoucherCodeButtonManual;

  @NonNull
  public final LinearLayout carDetailVoucherCodeContainer;

  @NonNull
  public final LinearLayout carDetailVoucherCodeContainerManual;

  // The automatic and manual voucher entries each have their own button, container, edit text and
  // amount text. Code that reads or clears a voucher code must pick the matching set, because the
  // two fields are separate views.
  @NonNull
  public final CytavexEditText carDetailVoucherCodeText;

  @NonNull
  public final CytavexEditText carDetailVoucherCodeTextManual;

  // Both check boxes here are typed as the platform CheckBox, while notTcCheckBox is the project's
  // CytavexCheckBox. Code that treats them alike must rely only on what the types share.
  @NonNull
  public final CheckBox checkBoxBilling;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final FrameLayout constraintLayoutTc;

  @NonNull
  public final CytavexInputLayout creditCardInputLayout;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final View cvcDividerView;

  @NonNull
  public final CytavexTextView cvcInfoTextView;

  @NonNull
  public final CytavexInputLayout cvcInputLayout;

  @NonNull
  public final CytavexInputLayout emailAddressCheckout;

  @NonNull
  public final View expDateDividerView;

  @NonNull
  public final CytavexInputLayout expDateInputLayout;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final CytavexTextView hotelPhoneCodeTitle;

  @NonNull
  public final CytavexTextView hotelPhoneTitle;

  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final CytavexImageView imageViewPriceInfoToggle;

  @NonNull
  public final ImageView imageViewVendor;

  @NonNull
  public final CytavexInputLayout inputLayoutFlightNo;

  @NonNull
  public final CytavexInputLayout inputLayoutName;

  @NonNull
  public final CytavexInputLayout inputLayoutSurName;

  @NonNull
  public final ImageView ivVoucherCodeButton;

  @NonNull
  public final LinearLayout linearLayoutPhoneCode;

  @NonNull
  public final LinearLayout linearLayoutTerms;

  @NonNull
  public final LinearLayout llCampaignContainer;

  @NonNull
  public final LinearLayout llVoucherCodePriceContainer;

  @NonNull
  public final LinearLayout llVoucherHeaderContainer;

  // The numbered fields keep the names they are given, for example materialCardView2 to
  // materialCardView5, cytavexTextView3 to cytavexTextView9, and view1 to view16 with gaps. Do not
  // assume the numbers are consecutive or say anything about position.
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final CytavexCheckBox notTcCheckBox;

  @NonNull
  public final LinearLayout notTcLayout;

  @NonNull
  public final CytavexTextView notTcTextview;

  @NonNull
  public final CytavexTextView cytavexTextView3;

  @NonNull
  public final CytavexTextView cytavexTextView5;

  @NonNull
  public final CytavexTextView cytavexTextView6;

  @NonNull
  public final CytavexTextView cytavexTextView7;

  @NonNull
  public final CytavexTextView cytavexTextView8;

  @NonNull
  public final CytavexTextView cytavexTextView9;

  @NonNull
  public final CytavexInputLayout passportInputLayout;

  @NonNull
  public final CytavexInputLayout personalTcInputLayout;

  @NonNull
  public final CytavexInputLayout phoneNumberCheckout;

  @NonNull
  public final LinearLayout phoneNumberCheckoutLayout;

  @NonNull
  public final CytavexPickerLayout pickerLayoutBirthDate;

  @NonNull
  public final LinearLayout priceInfoBody;

  @NonNull
  public final MaterialCardView priceInfoContainer;

  @NonNull
  public final View priceInfoDivider;

  @NonNull
  public final View priceInfoSecondDivider;

  @NonNull
  public final CytavexImageView purchaseArrowCheckoutImageView;

  @NonNull
  public final ConstraintLayout purchaseButton;

  @NonNull
  public final CytavexTextView purchaseLabelCheckoutTextView;

  @NonNull
  public final CytavexTextView purchasePriceCheckoutTextView;

  @NonNull
  public final CytavexImageView purchaseSecureCheckoutImageView;

  // The manual code and campaign choices are two separate radio buttons, not one RadioGroup field.
  // Keeping at most one of them checked is up to the code that uses the binding.
  @NonNull
  public final MaterialRadioButton rbAddCampaignCodeManual;

  @NonNull
  public final MaterialRadioButton rbCampaignSelectRadiobutton;

  @NonNull
  public final CytavexTextView rentCarDetailTotalPriceHeader;

  @NonNull
  public final RentCarInstallmentLayout rentCarInstallmentLayout;

  @NonNull
  public final RentCarStateLayout rentCarStateLayout;

  // Three RecyclerViews are exposed. Each one needs its own adapter and layout manager, set by the
  // user of the binding, before it shows rows.
  @NonNull
  public final RecyclerView rvExtraProductsPrice;

  @NonNull
  public final RecyclerView rvMoneyTakenFromCard;

  @NonNull
  public final RecyclerView rvMoneyTakenFromOffice;

  @NonNull
  public final View secondDividerView;

  // A plain Spinner shows nothing until an adapter is attached to it.
  @NonNull
  public final Spinner spinnerPhoneCode;

  @NonNull
  public final TextView textViewCarType;

  @NonNull
  public final CytavexTextView textViewCouponCodeActive;

  @NonNull
  public final CytavexTextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final CytavexTextView textViewOrSimilar;

  @NonNull
  public final CytavexTextView textViewTerms;

  @NonNull
  public final CytavexTextView textViewTotalPrice;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexTextView tvCampaignAmount;

  @NonNull
  public final CytavexTextView tvCampaignEarningAmount;

  @NonNull
  public final CytavexTextView tvSelectedCampaignHeader;

  @NonNull
  public final CytavexTextView txtCarDetailCouponCode;

  @NonNull
  public final CytavexTextView txtCarDetailPayAtOfficeTotalPrice;

  @NonNull
  public final CytavexTextView txtCarRentVoucherCodePrice;

  @NonNull
  public final CytavexTextView txtCarRentVoucherCodePriceHeader;

  @NonNull
  public final CytavexTextView txtMoneyPayFromCreditCard;

  @NonNull
  public final CytavexTextView txtMoneyPayFromCreditCardHeader;

  @NonNull
  public final CytavexTextView txtPriceInfoHeaderText;

  @NonNull
  public final CytavexTextView txtTotalPriceText;

  @NonNull
  public final CytavexTextView txtVoucherCodeAmountInfo;

  @NonNull
  public final CytavexTextView txtVoucherCodeAmountInfoManuel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view6;

  // This constructor takes more than a hundred arguments, and many share a type: dozens are
  // CytavexTextView, and many are View, LinearLayout or CytavexInputLayout. Two swapped neighbours
  // of the same type compile without error and bind the wrong widget, so the argument order must
  // follow the parameter list exactly. The @NonNull marks are annotations only, and no null check
  // runs here. A null argument is kept and surfaces only when that field is used.
  public CarCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCampaignAutomaticContainer,
      @NonNull RelativeLayout addCampaignCodeManualContainer,
      @NonNull LinearLayout carDetailPayAtOfficeContainer,
      @NonNull CytavexTextView carDetailPayAtOfficeHeaderText,
      @NonNull View carDetailPriceDetailsBottomDivider,
      @NonNull View carDetailPriceDetailsTopDivider,
      @NonNull CytavexTextView carDetailVoucherCodeButton,
      @NonNull CytavexTextView carDetailVoucherCodeButtonManual,
      @NonNull LinearLayout carDetailVoucherCodeContainer,
      @NonNull LinearLayout carDetailVoucherCodeContainerManual,
      @NonNull CytavexEditText carDetailVoucherCodeText,
      @NonNull CytavexEditText carDetailVoucherCodeTextManual, @NonNull CheckBox checkBoxBilling,
      @NonNull CheckBox checkBoxTerms, @NonNull FrameLayout constraintLayoutTc,
      @NonNull CytavexInputLayout creditCardInputLayout,
      @NonNull ConstraintLayout creditCardLayout, @NonNull View cvcDividerView,
      @NonNull CytavexTextView cvcInfoTextView, @NonNull CytavexInputLayout cvcInputLayout,
      @NonNull CytavexInputLayout emailAddressCheckout, @NonNull View expDateDividerView,
      @NonNull CytavexInputLayout expDateInputLayout, @NonNull View firstDividerView,
      @NonNull CytavexTextView hotelPhoneCodeTitle, @NonNull CytavexTextView hotelPhoneTitle,
      @NonNull ImageView imageViewCar, @NonNull CytavexImageView imageViewPriceInfoToggle,
      @NonNull ImageView imageViewVendor, @NonNull CytavexInputLayout inputLayoutFlightNo,
      @NonNull CytavexInputLayout inputLayoutName, @NonNull CytavexInputLayout inputLayoutSurName,
      @NonNull ImageView ivVoucherCodeButton, @NonNull LinearLayout linearLayoutPhoneCode,
      @NonNull LinearLayout linearLayoutTerms, @NonNull LinearLayout llCampaignContainer,
      @NonNull LinearLayout llVoucherCodePriceContainer,
      @NonNull LinearLayout llVoucherHeaderContainer, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull MaterialCardView materialCardView4, @NonNull MaterialCardView materialCardView5,
      @NonNull NestedScrollView nestedScrollview, @NonNull CytavexCheckBox notTcCheckBox,
      @NonNull LinearLayout notTcLayout, @NonNull CytavexTextView notTcTextview,
      @NonNull CytavexTextView cytavexTextView3, @NonNull CytavexTextView cytavexTextView5,
      @NonNull CytavexTextView cytavexTextView6, @NonNull CytavexTextView cytavexTextView7,
      @NonNull CytavexTextView cytavexTextView8, @NonNull CytavexTextView cytavexTextView9,
      @NonNull CytavexInputLayout passportInputLayout,
      @NonNull CytavexInputLayout personalTcInputLayout,
      @NonNull CytavexInputLayout phoneNumberCheckout,
      @NonNull LinearLayout phoneNumberCheckoutLayout,
      @NonNull CytavexPickerLayout pickerLayoutBirthDate, @NonNull LinearLayout priceInfoBody,
      @NonNull MaterialCardView priceInfoContainer, @NonNull View priceInfoDivider,
      @NonNull View priceInfoSecondDivider,
      @NonNull CytavexImageView purchaseArrowCheckoutImageView,
      @NonNull ConstraintLayout purchaseButton,
      @NonNull CytavexTextView purchaseLabelCheckoutTextView,
      @NonNull CytavexTextView purchasePriceCheckoutTextView,
      @NonNull CytavexImageView purchaseSecureCheckoutImageView,
      @NonNull MaterialRadioButton rbAddCampaignCodeManual,
      @NonNull MaterialRadioButton rbCampaignSelectRadiobutton,
      @NonNull CytavexTextView rentCarDetailTotalPriceHeader,
      @NonNull RentCarInstallmentLayout rentCarInstallmentLayout,
      @NonNull RentCarStateLayout rentCarStateLayout,
      @NonNull RecyclerView rvExtraProductsPrice, @NonNull RecyclerView rvMoneyTakenFromCard,
      @NonNull RecyclerView rvMoneyTakenFromOffice, @NonNull View secondDividerView,
      @NonNull Spinner spinnerPhoneCode, @NonNull TextView textViewCarType,
      @NonNull CytavexTextView textViewCouponCodeActive, @NonNull CytavexTextView textViewInfo,
      @NonNull TextView textViewName, @NonNull CytavexTextView textViewOrSimilar,
      @NonNull CytavexTextView textViewTerms, @NonNull CytavexTextView textViewTotalPrice,
      @NonNull CytavexToolbar toolbar, @NonNull CytavexTextView tvCampaignAmount,
      @NonNull CytavexTextView tvCampaignEarningAmount,
      @NonNull CytavexTextView tvSelectedCampaignHeader,
      @NonNull CytavexTextView txtCarDetailCouponCode,
      @NonNull CytavexTextView txtCarDetailPayAtOfficeTotalPrice,
      @NonNull CytavexTextView txtCarRentVoucherCodePrice,
      @NonNull CytavexTextView txtCarRentVoucherCodePriceHeader,
      @NonNull CytavexTextView txtMoneyPayFromCreditCard,
      @NonNull CytavexTextView txtMoneyPayFromCreditCardHeader,
      @NonNull CytavexTextView txtPriceInfoHeaderText,
      @NonNull CytavexTextView txtTotalPriceText,
      @NonNull CytavexTextView txtVoucherCodeAmountInfo,
      @NonNull CytavexTextView txtVoucherCodeAmountInfoManuel, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view6) {
    // This assignment list must cover every field. A final field that is not assigned would stop
    // the class from compiling, so adding a view needs a field, a parameter and a line here. The
    // order of these lines does not matter, because each one stands alone. The order of the
    // parameters above does matter.
    this.rootView = rootView;
    this.addCampaignAutomaticContainer = addCampaignAutomaticContainer;
    this.addCampaignCodeManualContainer = addCampaignCodeManualContainer;
    this.carDetailPayAtOfficeContainer = carDetailPayAtOfficeContainer;
    this.carDetailPayAtOfficeHeaderText = carDetailPayAtOfficeHeaderText;
    this.carDetailPriceDetailsBottomDivider = carDetailPriceDetailsBottomDivider;
    this.carDetailPriceDetailsTopDivider = carDetailPriceDetailsTopDivider;
    this.carDetailVoucherCodeButton = carDetailVoucherCodeButton;
    this.carDetailVoucherCodeButtonManual = carDetailVoucherCodeButtonManual;
    this.carDetailVoucherCodeContainer = carDetailVoucherCodeContainer;
    this.carDetailVoucherCodeContainerManual = carDetailVoucherCodeContainerManual;
    this.carDetailVoucherCodeText = carDetailVoucherCodeText;
    this.carDetailVoucherCodeTextManual = carDetailVoucherCodeTextManual;
    this.checkBoxBilling = checkBoxBilling;
    this.checkBoxTerms = checkBoxTerms;
    this.constraintLayoutTc = constraintLayoutTc;
    this.creditCardInputLayout = creditCardInputLayout;
    this.creditCardLayout = creditCardLayout;
    this.cvcDividerView = cvcDividerView;
    this.cvcInfoTextView = cvcInfoTextView;
    this.cvcInputLayout = cvcInputLayout;
    this.emailAddressCheckout = emailAddressCheckout;
    this.expDateDividerView = expDateDividerView;
    this.expDateInputLayout = expDateInputLayout;
    this.firstDividerView = firstDividerView;
    this.hotelPhoneCodeTitle = hotelPhoneCodeTitle;
    this.hotelPhoneTitle = hotelPhoneTitle;
    this.imageViewCar = imageViewCar;
    this.imageViewPriceInfoToggle = imageViewPriceInfoToggle;
    this.imageViewVendor = imageViewVendor;
    this.inputLayoutFlightNo = inputLayoutFlightNo;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSurName = inputLayoutSurName;
    this.ivVoucherCodeButton = ivVoucherCodeButton;
    this.linearLayoutPhoneCode = linearLayoutPhoneCode;
    this.linearLayoutTerms = linearLayoutTerms;
    this.llCampaignContainer = llCampaignContainer;
    this.llVoucherCodePriceContainer = llVoucherCodePriceContainer;
    this.llVoucherHeaderContainer = llVoucherHeaderContainer;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.materialCardView5 = materialCardView5;
    this.nestedScrollview = nestedScrollview;
    this.notTcCheckBox = notTcCheckBox;
    this.notTcLayout = notTcLayout;
    this.notTcTextview = notTcTextview;
    this.cytavexTextView3 = cytavexTextView3;
    this.cytavexTextView5 = cytavexTextView5;
    this.cytavexTextView6 = cytavexTextView6;
    this.cytavexTextView7 = cytavexTextView7;
    this.cytavexTextView8 = cytavexTextView8;
    this.cytavexTextView9 = cytavexTextView9;
    this.passportInputLayout = passportInputLayout;
    this.personalTcInputLayout = personalTcInputLayout;
    this.phoneNumberCheckout = phoneNumberCheckout;
    this.phoneNumberCheckoutLayout = phoneNumberCheckoutLayout;
    this.pickerLayoutBirthDate = pickerLayoutBirthDate;
    this.priceInfoBody = priceInfoBody;
    this.priceInfoContainer = priceInfoContainer;
    this.priceInfoDivider = priceInfoDivider;
    this.priceInfoSecondDivider = priceInfoSecondDivider;
    this.purchaseArrowCheckoutImageView = purchaseArrowCheckoutImageView;
    this.purchaseButton = purchaseButton;
    this.purchaseLabelCheckoutTextView = purchaseLabelCheckoutTextView;
    this.purchasePriceCheckoutTextView = purchasePriceCheckoutTextView;
    this.purchaseSecureCheckoutImageView = purchaseSecureCheckoutImageView;
    this.rbAddCampaignCodeManual = rbAddCampaignCodeManual;
    this.rbCampaignSelectRadiobutton = rbCampaignSelectRadiobutton;
    this.rentCarDetailTotalPriceHeader = rentCarDetailTotalPriceHeader;
    this.rentCarInstallmentLayout = rentCarInstallmentLayout;
    this.rentCarStateLayout = rentCarStateLayout;
    this.rvExtraProductsPrice = rvExtraProductsPrice;
    this.rvMoneyTakenFromCard = rvMoneyTakenFromCard;
    this.rvMoneyTakenFromOffice = rvMoneyTakenFromOffice;
    this.secondDividerView = secondDividerView;
    this.spinnerPhoneCode = spinnerPhoneCode;
    this.textViewCarType = textViewCarType;
    this.textViewCouponCodeActive = textViewCouponCodeActive;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
    this.textViewOrSimilar = textViewOrSimilar;
    this.textViewTerms = textViewTerms;
    this.textViewTotalPrice = textViewTotalPrice;
    this.toolbar = toolbar;
    this.tvCampaignAmount = tvCampaignAmount;
    this.tvCampaignEarningAmount = tvCampaignEarningAmount;
    this.tvSelectedCampaignHeader = tvSelectedCampaignHeader;
    this.txtCarDetailCouponCode = txtCarDetailCouponCode;
    this.txtCarDetailPayAtOfficeTotalPrice = txtCarDetailPayAtOfficeTotalPrice;
    this.txtCarRentVoucherCodePrice = txtCarRentVoucherCodePrice;
    this.txtCarRentVoucherCodePriceHeader = txtCarRentVoucherCodePriceHeader;
    this.txtMoneyPayFromCreditCard = txtMoneyPayFromCreditCard;
    this.txtMoneyPayFromCreditCardHeader = txtMoneyPayFromCreditCardHeader;
    this.txtPriceInfoHeaderText = txtPriceInfoHeaderText;
    this.txtTotalPriceText = txtTotalPriceText;
    this.txtVoucherCodeAmountInfo = txtVoucherCodeAmountInfo;
    this.txtVoucherCodeAmountInfoManuel = txtVoucherCodeAmountInfoManuel;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view6 = view6;
  }

  // getRoot is the only root accessor here, typed as View. Unlike some sibling bindings, there is
  // no typed getRootView, so reaching LinearLayout methods needs a cast.
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
