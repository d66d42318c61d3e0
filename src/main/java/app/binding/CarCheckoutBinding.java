/*
 * Holds typed references to the views of the car_checkout layout, so callers reach each one
 * through a field instead of a lookup of their own. A caller either calls inflate, which builds
 * the layout and hands its top view to bind, or calls bind on a view tree it already has. bind
 * resolves every id from that root in one fixed sequence and throws on the first it cannot find.
 * Only then does it cast the root to LinearLayout and pass all the views to the constructor. The
 * fields are final, so a binding keeps the same views for its whole life.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
 * SuppressWarnings has source retention, so this only changes which warnings tools report and has
 * no effect at run time.
 */
@SuppressWarnings({"All"})
public final class CarCheckoutBinding implements ViewBinding {
  // Kept private, so outside code gets the top view only through getRoot, typed as plain View.
  // Unlike the hotel card, currency option and reason item bindings, this class offers no
  // getRootView that returns it as LinearLayout. It is the very object passed to bind, stored
  // after the cast in bind succeeded.
  @NonNull
  private final LinearLayout rootView;

  // Both campaign containers are RelativeLayout and sit next to each other in the constructor. The
  // radio buttons rbCampaignSelectRadiobutton and rbAddCampaignCodeManual are held as separate
  // fields, and nothing in this class ties either radio button to either container.
  @NonNull
  public final RelativeLayout addCampaignAutomaticContainer;

  @NonNull
  public final RelativeLayout addCampaignCodeManualContainer;

  // carDetailPayAtOfficeContainer and rvMoneyTakenFromOffice share the office wording but are
  // separate fields of different types, a LinearLayout and a RecyclerView, and this class fills
  // neither of them.
  @NonNull
  public final LinearLayout carDetailPayAtOfficeContainer;

  @NonNull
  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  // The divider fields are typed only as View: these two plus cvcDividerView, expDateDividerView,
  // firstDividerView, secondDividerView, priceInfoDivider and priceInfoSecondDivider. bind
  // therefore checks only that their ids exist, and any view class at those ids is accepted. Code
  // that needs more than View methods would have to cast them itself.
  @NonNull
  public final View carDetailPriceDetailsBottomDivider;

  @NonNull
  public final View carDetailPriceDetailsTopDivider;

  // The voucher views come in matched sets, one plain and one with a Manual suffix: a
  // CytavexTextView button, a LinearLayout container and a CytavexEditText, plus
  // txtVoucherCodeAmountInfo and txtVoucherCodeAmountInfoManuel. Each pair shares its type, so
  // code that updates one side must take every field from that same side, because a mix still
  // type-checks.
  @NonNull
  public final CytavexTextView carDetailVoucherCodeButton;

  @NonNull
  public final CytavexTextView carDetailVoucherCodeButtonManual;

  @NonNull
  public final LinearLayout carDetailVoucherCodeContainer;

  @NonNull
  public final LinearLayout carDetailVoucherCodeContainerManual;

  // These two are the only fields typed as CytavexEditText. The binding stores them but neither
  // reads their content nor attaches a listener, so watching for entered codes is left to the
  // caller.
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

  // Despite its name, this field is declared and looked up as FrameLayout, not ConstraintLayout.
  // bind throws ClassCastException if the view at constraint_layout_tc is a class outside
  // FrameLayout's hierarchy, and code using the field gets only FrameLayout methods.
  @NonNull
  public final FrameLayout constraintLayoutTc;

  // Ten fields share the type CytavexInputLayout, among them this one, cvcInputLayout,
  // expDateInputLayout, emailAddressCheckout and phoneNumberCheckout. Several are neighbours in
  // the constructor, for instance inputLayoutName and inputLayoutSurName, and exchanging those two
  // arguments still compiles while the two fields trade views.
  @NonNull
  public final CytavexInputLayout creditCardInputLayout;

  // creditCardLayout and purchaseButton are the only two ConstraintLayout fields, and the type
  // checker treats them as interchangeable arguments.
  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final View cvcDividerView;

  @NonNull
  public final CytavexTextView cvcInfoTextView;

  @NonNull
  public final CytavexInputLayout cvcInputLayout;

  // emailAddressCheckout and phoneNumberCheckout carry no type suffix but are declared
  // CytavexInputLayout. phoneNumberCheckoutLayout, of almost the same name, is a LinearLayout, so
  // the two phone fields answer to different methods.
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

  // imageViewCar, imageViewVendor and ivVoucherCodeButton are platform ImageView, while
  // imageViewPriceInfoToggle and the purchase arrow and secure images are CytavexImageView. A
  // helper that takes one of these types does not accept fields of the other unless the two are
  // related by inheritance.
  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final CytavexImageView imageViewPriceInfoToggle;

  @NonNull
  public final ImageView imageViewVendor;

  // inputLayoutFlightNo, passportInputLayout and personalTcInputLayout are bound like every other
  // field, so the layout must contain all three whether or not a given checkout shows them. A
  // missing one stops bind.
  @NonNull
  public final CytavexInputLayout inputLayoutFlightNo;

  @NonNull
  public final CytavexInputLayout inputLayoutName;

  @NonNull
  public final CytavexInputLayout inputLayoutSurName;

  // Named as a button but declared ImageView, so click handling can only be set through the View
  // methods it inherits. bind accepts any ImageView at iv_voucher_code_button.
  @NonNull
  public final ImageView ivVoucherCodeButton;

  // linearLayoutPhoneCode and phoneNumberCheckoutLayout are both LinearLayout with phone in their
  // names. spinnerPhoneCode and phoneNumberCheckout are separate fields, and this class records no
  // parent and child relation among the four.
  @NonNull
  public final LinearLayout linearLayoutPhoneCode;

  // linearLayoutTerms, checkBoxTerms and textViewTerms are three separate lookups, and the binding
  // sets no text, link or check state on any of them.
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

  // The field is spelled nestedScrollview with a small v, while its id is nestedScrollView, so a
  // text search for one spelling will not find the other. It is the only NestedScrollView field,
  // and this class never scrolls it.
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final CytavexCheckBox notTcCheckBox;

  // notTcLayout, notTcCheckBox and notTcTextview share the not_tc prefix but come from three
  // independent lookups from the root. bind does not check that the check box or the text view
  // sits inside the layout.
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

  // The only field of type CytavexPickerLayout. bind requires a view of that class at
  // picker_layout_birth_date and stores it without reading or setting any value.
  @NonNull
  public final CytavexPickerLayout pickerLayoutBirthDate;

  // This class attaches no listener to imageViewPriceInfoToggle and changes no visibility, so any
  // link between the toggle and priceInfoBody lives outside it.
  @NonNull
  public final LinearLayout priceInfoBody;

  // Six fields are MaterialCardView: the five numbered cards and this one, which is the only card
  // with a descriptive name.
  @NonNull
  public final MaterialCardView priceInfoContainer;

  @NonNull
  public final View priceInfoDivider;

  @NonNull
  public final View priceInfoSecondDivider;

  @NonNull
  public final CytavexImageView purchaseArrowCheckoutImageView;

  // purchaseButton is declared ConstraintLayout, not a Button, so it has no text property of its
  // own. The purchase label and price are the separate fields purchaseLabelCheckoutTextView and
  // purchasePriceCheckoutTextView.
  @NonNull
  public final ConstraintLayout purchaseButton;

  @NonNull
  public final CytavexTextView purchaseLabelCheckoutTextView;

  @NonNull
  public final CytavexTextView purchasePriceCheckoutTextView;

  @NonNull
  public final CytavexImageView purchaseSecureCheckoutImageView;

  // Both radio buttons are MaterialRadioButton and are held separately. This class puts them in no
  // group, so it does nothing to uncheck one when the other is checked.
  @NonNull
  public final MaterialRadioButton rbAddCampaignCodeManual;

  @NonNull
  public final MaterialRadioButton rbCampaignSelectRadiobutton;

  // Several CytavexTextView fields hold totals under similar names, among them
  // rentCarDetailTotalPriceHeader, textViewTotalPrice, txtTotalPriceText,
  // txtCarDetailPayAtOfficeTotalPrice and purchasePriceCheckoutTextView. Because their types
  // match, writing a price to the right one depends on the field name alone.
  @NonNull
  public final CytavexTextView rentCarDetailTotalPriceHeader;

  // RentCarInstallmentLayout and RentCarStateLayout are the project's own view classes. bind only
  // checks that views of those classes exist at their ids and does not call into them.
  @NonNull
  public final RentCarInstallmentLayout rentCarInstallmentLayout;

  @NonNull
  public final RentCarStateLayout rentCarStateLayout;

  // The three RecyclerView fields are only looked up. This class attaches no adapter or layout
  // manager to any of them, so whatever they list is set up in the layout or by other code.
  @NonNull
  public final RecyclerView rvExtraProductsPrice;

  @NonNull
  public final RecyclerView rvMoneyTakenFromCard;

  @NonNull
  public final RecyclerView rvMoneyTakenFromOffice;

  @NonNull
  public final View secondDividerView;

  // No adapter is attached here, and Spinner.getSelectedItem returns null while nothing is
  // selected. Reading the phone code before an adapter with items is set therefore gives null.
  @NonNull
  public final Spinner spinnerPhoneCode;

  // textViewCarType and textViewName are platform TextView, unlike the many CytavexTextView fields
  // around them. A method that takes CytavexTextView cannot be handed these two.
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

  // The only toolbar field, of type CytavexToolbar. bind does not install it as an action bar or
  // set any navigation handler.
  @NonNull
  public final CytavexToolbar toolbar;

  // tvCampaignAmount and tvCampaignEarningAmount are both CytavexTextView and adjacent in the
  // constructor, next to tvSelectedCampaignHeader. The binding writes no value into any of them.
  @NonNull
  public final CytavexTextView tvCampaignAmount;

  @NonNull
  public final CytavexTextView tvCampaignEarningAmount;

  @NonNull
  public final CytavexTextView tvSelectedCampaignHeader;

  // txtCarDetailCouponCode and textViewCouponCodeActive are two different text views with coupon
  // in their names, and nothing here links either one to the voucher edit texts.
  @NonNull
  public final CytavexTextView txtCarDetailCouponCode;

  @NonNull
  public final CytavexTextView txtCarDetailPayAtOfficeTotalPrice;

  @NonNull
  public final CytavexTextView txtCarRentVoucherCodePrice;

  @NonNull
  public final CytavexTextView txtCarRentVoucherCodePriceHeader;

  // txtMoneyPayFromCreditCard and its Header twin sit beside rvMoneyTakenFromCard by name only,
  // and this class fills neither the texts nor the list.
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

  // The field and its id end in Manuel, while the matching views elsewhere end in Manual. Searches
  // and renames must use this exact spelling, and the id constant must keep it for the lookup in
  // bind to compile.
  @NonNull
  public final CytavexTextView txtVoucherCodeAmountInfoManuel;

  // All eight viewN fields are typed View, so, as with the dividers, bind accepts any view class
  // at their ids.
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
    // Assignments mirror the parameter list one for one. Every field is final, so this is the only
    // place each is set. Holding a binding keeps all these views reachable, and with them the view
    // tree they belong to, for as long as the binding lives.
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

  // Returns the same stored root on every call. After inflate with attachToParent true the root
  // already has a parent, and adding it to another ViewGroup without removing it first makes
  // addView throw IllegalStateException.
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Passes a null parent and false, so LayoutInflater creates no LayoutParams from the
  // layout_width and layout_height on the root tag. When the caller later adds the root to a
  // parent, that parent's defaults apply unless the caller sets its own.
  public static CarCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent is used to shape the root's LayoutParams during inflation and, when attachToParent is
  // true, as the ViewGroup the root is added to. A null parent works only with attachToParent
  // false; with true, parent.addView throws NullPointerException.
  public static CarCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns parent rather
    // than the layout's own top view. bind needs that top view to cast it to LinearLayout and
    // search beneath it.
    View root = inflater.inflate(R.layout.car_checkout, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps the LayoutParams built from parent during inflation and
      // leaves root pointing at the layout's top view.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a lookup fails, the exception leaves the
    // newly inflated view already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CarCheckoutBinding bind(View rootView) {
    // Lookups run in this fixed sequence and stop at the first null, so a layout missing several
    // ids reports only the earliest of them. Each throw happens before any later id is checked or
    // the binding is built.
    RelativeLayout addCampaignAutomaticContainer = rootView.findViewById(R.id.add_campaign_automatic_container);
    if (addCampaignAutomaticContainer == null) {
      throw missingView(rootView, R.id.add_campaign_automatic_container);
    }
    // findViewById is generic, so each assignment casts to the local's declared type. A view of an
    // unrelated class at this id throws ClassCastException here, not the missing-view exception.
    RelativeLayout addCampaignCodeManualContainer = rootView.findViewById(R.id.add_campaign_code_manual_container);
    if (addCampaignCodeManualContainer == null) {
      throw missingView(rootView, R.id.add_campaign_code_manual_container);
    }
    LinearLayout carDetailPayAtOfficeContainer = rootView.findViewById(R.id.car_detail_pay_at_office_container);
    if (carDetailPayAtOfficeContainer == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_container);
    }
    CytavexTextView carDetailPayAtOfficeHeaderText = rootView.findViewById(R.id.car_detail_pay_at_office_header_text);
    if (carDetailPayAtOfficeHeaderText == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_header_text);
    }
    View carDetailPriceDetailsBottomDivider = rootView.findViewById(R.id.car_detail_price_details_bottom_divider);
    if (carDetailPriceDetailsBottomDivider == null) {
      throw missingView(rootView, R.id.car_detail_price_details_bottom_divider);
    }
    View carDetailPriceDetailsTopDivider = rootView.findViewById(R.id.car_detail_price_details_top_divider);
    if (carDetailPriceDetailsTopDivider == null) {
      throw missingView(rootView, R.id.car_detail_price_details_top_divider);
    }
    CytavexTextView carDetailVoucherCodeButton = rootView.findViewById(R.id.car_detail_voucher_code_button);
    if (carDetailVoucherCodeButton == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_button);
    }
    CytavexTextView carDetailVoucherCodeButtonManual = rootView.findViewById(R.id.car_detail_voucher_code_button_manual);
    if (carDetailVoucherCodeButtonManual == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_button_manual);
    }
    LinearLayout carDetailVoucherCodeContainer = rootView.findViewById(R.id.car_detail_voucher_code_container);
    if (carDetailVoucherCodeContainer == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_container);
    }
    LinearLayout carDetailVoucherCodeContainerManual = rootView.findViewById(R.id.car_detail_voucher_code_container_manual);
    if (carDetailVoucherCodeContainerManual == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_container_manual);
    }
    CytavexEditText carDetailVoucherCodeText = rootView.findViewById(R.id.car_detail_voucher_code_text);
    if (carDetailVoucherCodeText == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_text);
    }
    CytavexEditText carDetailVoucherCodeTextManual = rootView.findViewById(R.id.car_detail_voucher_code_text_manual);
    if (carDetailVoucherCodeTextManual == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_text_manual);
    }
    // Plain CheckBox is required at check_box_billing and check_box_terms. A subclass at those ids
    // is accepted, since the cast only requires the view to be some kind of CheckBox.
    CheckBox checkBoxBilling = rootView.findViewById(R.id.check_box_billing);
    if (checkBoxBilling == null) {
      throw missingView(rootView, R.id.check_box_billing);
    }
    CheckBox checkBoxTerms = rootView.findViewById(R.id.check_box_terms);
    if (checkBoxTerms == null) {
      throw missingView(rootView, R.id.check_box_terms);
    }
    FrameLayout constraintLayoutTc = rootView.findViewById(R.id.constraint_layout_tc);
    if (constraintLayoutTc == null) {
      throw missingView(rootView, R.id.constraint_layout_tc);
    }
    // The id keeps the mixed snake and camel case name credit_card_inputLayout. R.id constants
    // match resource names exactly, so renaming the id in the layout without updating this
    // reference fails the build. Removing the view while the id stays defined elsewhere fails only
    // here, at run time.
    CytavexInputLayout creditCardInputLayout = rootView.findViewById(R.id.credit_card_inputLayout);
    if (creditCardInputLayout == null) {
      throw missingView(rootView, R.id.credit_card_inputLayout);
    }
    ConstraintLayout creditCardLayout = rootView.findViewById(R.id.credit_card_layout);
    if (creditCardLayout == null) {
      throw missingView(rootView, R.id.credit_card_layout);
    }
    View cvcDividerView = rootView.findViewById(R.id.cvc_divider_view);
    if (cvcDividerView == null) {
      throw missingView(rootView, R.id.cvc_divider_view);
    }
    // cvc_info_textView and personal_tc_inputLayout also end in camel case, and imageViewVendor,
    // nestedScrollView, textViewName and textViewTotalPrice are fully camel case. Each must be
    // referenced with exactly that spelling.
    CytavexTextView cvcInfoTextView = rootView.findViewById(R.id.cvc_info_textView);
    if (cvcInfoTextView == null) {
      throw missingView(rootView, R.id.cvc_info_textView);
    }
    CytavexInputLayout cvcInputLayout = rootView.findViewById(R.id.cvc_input_layout);
    if (cvcInputLayout == null) {
      throw missingView(rootView, R.id.cvc_input_layout);
    }
    CytavexInputLayout emailAddressCheckout = rootView.findViewById(R.id.email_address_checkout);
    if (emailAddressCheckout == null) {
      throw missingView(rootView, R.id.email_address_checkout);
    }
    View expDateDividerView = rootView.findViewById(R.id.exp_date_divider_view);
    if (expDateDividerView == null) {
      throw missingView(rootView, R.id.exp_date_divider_view);
    }
    CytavexInputLayout expDateInputLayout = rootView.findViewById(R.id.exp_date_input_layout);
    if (expDateInputLayout == null) {
      throw missingView(rootView, R.id.exp_date_input_layout);
    }
    View firstDividerView = rootView.findViewById(R.id.first_divider_view);
    if (firstDividerView == null) {
      throw missingView(rootView, R.id.first_divider_view);
    }
    CytavexTextView hotelPhoneCodeTitle = rootView.findViewById(R.id.hotel_phone_code_title);
    if (hotelPhoneCodeTitle == null) {
      throw missingView(rootView, R.id.hotel_phone_code_title);
    }
    CytavexTextView hotelPhoneTitle = rootView.findViewById(R.id.hotel_phone_title);
    if (hotelPhoneTitle == null) {
      throw missingView(rootView, R.id.hotel_phone_title);
    }
    ImageView imageViewCar = rootView.findViewById(R.id.image_view_car);
    if (imageViewCar == null) {
      throw missingView(rootView, R.id.image_view_car);
    }
    CytavexImageView imageViewPriceInfoToggle = rootView.findViewById(R.id.image_view_price_info_toggle);
    if (imageViewPriceInfoToggle == null) {
      throw missingView(rootView, R.id.image_view_price_info_toggle);
    }
    ImageView imageViewVendor = rootView.findViewById(R.id.imageViewVendor);
    if (imageViewVendor == null) {
      throw missingView(rootView, R.id.imageViewVendor);
    }
    CytavexInputLayout inputLayoutFlightNo = rootView.findViewById(R.id.input_layout_flight_no);
    if (inputLayoutFlightNo == null) {
      throw missingView(rootView, R.id.input_layout_flight_no);
    }
    CytavexInputLayout inputLayoutName = rootView.findViewById(R.id.input_layout_name);
    if (inputLayoutName == null) {
      throw missingView(rootView, R.id.input_layout_name);
    }
    CytavexInputLayout inputLayoutSurName = rootView.findViewById(R.id.input_layout_sur_name);
    if (inputLayoutSurName == null) {
      throw missingView(rootView, R.id.input_layout_sur_name);
    }
    ImageView ivVoucherCodeButton = rootView.findViewById(R.id.iv_voucher_code_button);
    if (ivVoucherCodeButton == null) {
      throw missingView(rootView, R.id.iv_voucher_code_button);
    }
    LinearLayout linearLayoutPhoneCode = rootView.findViewById(R.id.linear_layout_phone_code);
    if (linearLayoutPhoneCode == null) {
      throw missingView(rootView, R.id.linear_layout_phone_code);
    }
    LinearLayout linearLayoutTerms = rootView.findViewById(R.id.linear_layout_terms);
    if (linearLayoutTerms == null) {
      throw missingView(rootView, R.id.linear_layout_terms);
    }
    LinearLayout llCampaignContainer = rootView.findViewById(R.id.ll_campaign_container);
    if (llCampaignContainer == null) {
      throw missingView(rootView, R.id.ll_campaign_container);
    }
    LinearLayout llVoucherCodePriceContainer = rootView.findViewById(R.id.ll_voucher_code_price_container);
    if (llVoucherCodePriceContainer == null) {
      throw missingView(rootView, R.id.ll_voucher_code_price_container);
    }
    LinearLayout llVoucherHeaderContainer = rootView.findViewById(R.id.ll_voucher_header_container);
    if (llVoucherHeaderContainer == null) {
      throw missingView(rootView, R.id.ll_voucher_header_container);
    }
    MaterialCardView materialCardView = rootView.findViewById(R.id.material_card_view);
    if (materialCardView == null) {
      throw missingView(rootView, R.id.material_card_view);
    }
    MaterialCardView materialCardView2 = rootView.findViewById(R.id.material_card_view2);
    if (materialCardView2 == null) {
      throw missingView(rootView, R.id.material_card_view2);
    }
    MaterialCardView materialCardView3 = rootView.findViewById(R.id.material_card_view3);
    if (materialCardView3 == null) {
      throw missingView(rootView, R.id.material_card_view3);
    }
    MaterialCardView materialCardView4 = rootView.findViewById(R.id.material_card_view4);
    if (materialCardView4 == null) {
      throw missingView(rootView, R.id.material_card_view4);
    }
    MaterialCardView materialCardView5 = rootView.findViewById(R.id.material_card_view5);
    if (materialCardView5 == null) {
      throw missingView(rootView, R.id.material_card_view5);
    }
    // The id here is nestedScrollView while the local and the field use nestedScrollview, and the
    // missing-view message shows the id's spelling, not the field's.
    NestedScrollView nestedScrollview = rootView.findViewById(R.id.nestedScrollView);
    if (nestedScrollview == null) {
      throw missingView(rootView, R.id.nestedScrollView);
    }
    // The only lookup typed as CytavexCheckBox. A platform CheckBox at not_tc_check_box fails the
    // cast here, even though the two check boxes above were accepted as CheckBox.
    CytavexCheckBox notTcCheckBox = rootView.findViewById(R.id.not_tc_check_box);
    if (notTcCheckBox == null) {
      throw missingView(rootView, R.id.not_tc_check_box);
    }
    LinearLayout notTcLayout = rootView.findViewById(R.id.not_tc_layout);
    if (notTcLayout == null) {
      throw missingView(rootView, R.id.not_tc_layout);
    }
    CytavexTextView notTcTextview = rootView.findViewById(R.id.not_tc_textview);
    if (notTcTextview == null) {
      throw missingView(rootView, R.id.not_tc_textview);
    }
    CytavexTextView cytavexTextView3 = rootView.findViewById(R.id.cytavex_text_view3);
    if (cytavexTextView3 == null) {
      throw missingView(rootView, R.id.cytavex_text_view3);
    }
    CytavexTextView cytavexTextView5 = rootView.findViewById(R.id.cytavex_text_view5);
    if (cytavexTextView5 == null) {
      throw missingView(rootView, R.id.cytavex_text_view5);
    }
    CytavexTextView cytavexTextView6 = rootView.findViewById(R.id.cytavex_text_view6);
    if (cytavexTextView6 == null) {
      throw missingView(rootView, R.id.cytavex_text_view6);
    }
    CytavexTextView cytavexTextView7 = rootView.findViewById(R.id.cytavex_text_view7);
    if (cytavexTextView7 == null) {
      throw missingView(rootView, R.id.cytavex_text_view7);
    }
    CytavexTextView cytavexTextView8 = rootView.findViewById(R.id.cytavex_text_view8);
    if (cytavexTextView8 == null) {
      throw missingView(rootView, R.id.cytavex_text_view8);
    }
    CytavexTextView cytavexTextView9 = rootView.findViewById(R.id.cytavex_text_view9);
    if (cytavexTextView9 == null) {
      throw missingView(rootView, R.id.cytavex_text_view9);
    }
    CytavexInputLayout passportInputLayout = rootView.findViewById(R.id.passport_input_layout);
    if (passportInputLayout == null) {
      throw missingView(rootView, R.id.passport_input_layout);
    }
    CytavexInputLayout personalTcInputLayout = rootView.findViewById(R.id.personal_tc_inputLayout);
    if (personalTcInputLayout == null) {
      throw missingView(rootView, R.id.personal_tc_inputLayout);
    }
    CytavexInputLayout phoneNumberCheckout = rootView.findViewById(R.id.phone_number_checkout);
    if (phoneNumberCheckout == null) {
      throw missingView(rootView, R.id.phone_number_checkout);
    }
    LinearLayout phoneNumberCheckoutLayout = rootView.findViewById(R.id.phone_number_checkout_layout);
    if (phoneNumberCheckoutLayout == null) {
      throw missingView(rootView, R.id.phone_number_checkout_layout);
    }
    CytavexPickerLayout pickerLayoutBirthDate = rootView.findViewById(R.id.picker_layout_birth_date);
    if (pickerLayoutBirthDate == null) {
      throw missingView(rootView, R.id.picker_layout_birth_date);
    }
    LinearLayout priceInfoBody = rootView.findViewById(R.id.price_info_body);
    if (priceInfoBody == null) {
      throw missingView(rootView, R.id.price_info_body);
    }
    MaterialCardView priceInfoContainer = rootView.findViewById(R.id.price_info_container);
    if (priceInfoContainer == null) {
      throw missingView(rootView, R.id.price_info_container);
    }
    View priceInfoDivider = rootView.findViewById(R.id.price_info_divider);
    if (priceInfoDivider == null) {
      throw missingView(rootView, R.id.price_info_divider);
    }
    View priceInfoSecondDivider = rootView.findViewById(R.id.price_info_second_divider);
    if (priceInfoSecondDivider == null) {
      throw missingView(rootView, R.id.price_info_second_divider);
    }
    CytavexImageView purchaseArrowCheckoutImageView = rootView.findViewById(R.id.purchase_arrow_checkout_image_view);
    if (purchaseArrowCheckoutImageView == null) {
      throw missingView(rootView, R.id.purchase_arrow_checkout_image_view);
    }
    // purchase_button must hold a ConstraintLayout or a subclass of it, so a Button placed at that
    // id would fail the cast here.
    ConstraintLayout purchaseButton = rootView.findViewById(R.id.purchase_button);
    if (purchaseButton == null) {
      throw missingView(rootView, R.id.purchase_button);
    }
    CytavexTextView purchaseLabelCheckoutTextView = rootView.findViewById(R.id.purchase_label_checkout_text_view);
    if (purchaseLabelCheckoutTextView == null) {
      throw missingView(rootView, R.id.purchase_label_checkout_text_view);
    }
    CytavexTextView purchasePriceCheckoutTextView = rootView.findViewById(R.id.purchase_price_checkout_text_view);
    if (purchasePriceCheckoutTextView == null) {
      throw missingView(rootView, R.id.purchase_price_checkout_text_view);
    }
    CytavexImageView purchaseSecureCheckoutImageView = rootView.findViewById(R.id.purchase_secure_checkout_image_view);
    if (purchaseSecureCheckoutImageView == null) {
      throw missingView(rootView, R.id.purchase_secure_checkout_image_view);
    }
    MaterialRadioButton rbAddCampaignCodeManual = rootView.findViewById(R.id.rb_add_campaign_code_manual);
    if (rbAddCampaignCodeManual == null) {
      throw missingView(rootView, R.id.rb_add_campaign_code_manual);
    }
    MaterialRadioButton rbCampaignSelectRadiobutton = rootView.findViewById(R.id.rb_campaign_select_radiobutton);
    if (rbCampaignSelectRadiobutton == null) {
      throw missingView(rootView, R.id.rb_campaign_select_radiobutton);
    }
    CytavexTextView rentCarDetailTotalPriceHeader = rootView.findViewById(R.id.rent_car_detail_total_price_header);
    if (rentCarDetailTotalPriceHeader == null) {
      throw missingView(rootView, R.id.rent_car_detail_total_price_header);
    }
    // Project view classes are checked the same way: if the layout places a different class at
    // rent_car_installment_layout or rent_car_state_layout, binding stops with ClassCastException.
    RentCarInstallmentLayout rentCarInstallmentLayout = rootView.findViewById(R.id.rent_car_installment_layout);
    if (rentCarInstallmentLayout == null) {
      throw missingView(rootView, R.id.rent_car_installment_layout);
    }
    RentCarStateLayout rentCarStateLayout = rootView.findViewById(R.id.rent_car_state_layout);
    if (rentCarStateLayout == null) {
      throw missingView(rootView, R.id.rent_car_state_layout);
    }
    RecyclerView rvExtraProductsPrice = rootView.findViewById(R.id.rv_extra_products_price);
    if (rvExtraProductsPrice == null) {
      throw missingView(rootView, R.id.rv_extra_products_price);
    }
    RecyclerView rvMoneyTakenFromCard = rootView.findViewById(R.id.rv_money_taken_from_card);
    if (rvMoneyTakenFromCard == null) {
      throw missingView(rootView, R.id.rv_money_taken_from_card);
    }
    RecyclerView rvMoneyTakenFromOffice = rootView.findViewById(R.id.rv_money_taken_from_office);
    if (rvMoneyTakenFromOffice == null) {
      throw missingView(rootView, R.id.rv_money_taken_from_office);
    }
    View secondDividerView = rootView.findViewById(R.id.second_divider_view);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.second_divider_view);
    }
    Spinner spinnerPhoneCode = rootView.findViewById(R.id.spinner_phone_code);
    if (spinnerPhoneCode == null) {
      throw missingView(rootView, R.id.spinner_phone_code);
    }
    TextView textViewCarType = rootView.findViewById(R.id.text_view_car_type);
    if (textViewCarType == null) {
      throw missingView(rootView, R.id.text_view_car_type);
    }
    CytavexTextView textViewCouponCodeActive = rootView.findViewById(R.id.text_view_coupon_code_active);
    if (textViewCouponCodeActive == null) {
      throw missingView(rootView, R.id.text_view_coupon_code_active);
    }
    CytavexTextView textViewInfo = rootView.findViewById(R.id.text_view_info);
    if (textViewInfo == null) {
      throw missingView(rootView, R.id.text_view_info);
    }
    TextView textViewName = rootView.findViewById(R.id.textViewName);
    if (textViewName == null) {
      throw missingView(rootView, R.id.textViewName);
    }
    CytavexTextView textViewOrSimilar = rootView.findViewById(R.id.text_view_or_similar);
    if (textViewOrSimilar == null) {
      throw missingView(rootView, R.id.text_view_or_similar);
    }
    CytavexTextView textViewTerms = rootView.findViewById(R.id.text_view_terms);
    if (textViewTerms == null) {
      throw missingView(rootView, R.id.text_view_terms);
    }
    CytavexTextView textViewTotalPrice = rootView.findViewById(R.id.textViewTotalPrice);
    if (textViewTotalPrice == null) {
      throw missingView(rootView, R.id.textViewTotalPrice);
    }
    // The lookup returns one view with the id toolbar from under the root. If the layout holds
    // more than one view with that id, only one of them is bound.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    CytavexTextView tvCampaignAmount = rootView.findViewById(R.id.tv_campaign_amount);
    if (tvCampaignAmount == null) {
      throw missingView(rootView, R.id.tv_campaign_amount);
    }
    CytavexTextView tvCampaignEarningAmount = rootView.findViewById(R.id.tv_campaign_earning_amount);
    if (tvCampaignEarningAmount == null) {
      throw missingView(rootView, R.id.tv_campaign_earning_amount);
    }
    CytavexTextView tvSelectedCampaignHeader = rootView.findViewById(R.id.tv_selected_campaign_header);
    if (tvSelectedCampaignHeader == null) {
      throw missingView(rootView, R.id.tv_selected_campaign_header);
    }
    CytavexTextView txtCarDetailCouponCode = rootView.findViewById(R.id.txt_car_detail_coupon_code);
    if (txtCarDetailCouponCode == null) {
      throw missingView(rootView, R.id.txt_car_detail_coupon_code);
    }
    CytavexTextView txtCarDetailPayAtOfficeTotalPrice = rootView.findViewById(R.id.txt_car_detail_pay_at_office_total_price);
    if (txtCarDetailPayAtOfficeTotalPrice == null) {
      throw missingView(rootView, R.id.txt_car_detail_pay_at_office_total_price);
    }
    CytavexTextView txtCarRentVoucherCodePrice = rootView.findViewById(R.id.txt_car_rent_voucher_code_price);
    if (txtCarRentVoucherCodePrice == null) {
      throw missingView(rootView, R.id.txt_car_rent_voucher_code_price);
    }
    CytavexTextView txtCarRentVoucherCodePriceHeader = rootView.findViewById(R.id.txt_car_rent_voucher_code_price_header);
    if (txtCarRentVoucherCodePriceHeader == null) {
      throw missingView(rootView, R.id.txt_car_rent_voucher_code_price_header);
    }
    CytavexTextView txtMoneyPayFromCreditCard = rootView.findViewById(R.id.txt_money_pay_from_credit_card);
    if (txtMoneyPayFromCreditCard == null) {
      throw missingView(rootView, R.id.txt_money_pay_from_credit_card);
    }
    CytavexTextView txtMoneyPayFromCreditCardHeader = rootView.findViewById(R.id.txt_money_pay_from_credit_card_header);
    if (txtMoneyPayFromCreditCardHeader == null) {
      throw missingView(rootView, R.id.txt_money_pay_from_credit_card_header);
    }
    CytavexTextView txtPriceInfoHeaderText = rootView.findViewById(R.id.txt_price_info_header_text);
    if (txtPriceInfoHeaderText == null) {
      throw missingView(rootView, R.id.txt_price_info_header_text);
    }
    CytavexTextView txtTotalPriceText = rootView.findViewById(R.id.txt_total_price_text);
    if (txtTotalPriceText == null) {
      throw missingView(rootView, R.id.txt_total_price_text);
    }
    // This lookup and the next one differ only in the Manuel suffix of the id, and both views must
    // exist for binding to succeed.
    CytavexTextView txtVoucherCodeAmountInfo = rootView.findViewById(R.id.txt_voucher_code_amount_info);
    if (txtVoucherCodeAmountInfo == null) {
      throw missingView(rootView, R.id.txt_voucher_code_amount_info);
    }
    CytavexTextView txtVoucherCodeAmountInfoManuel = rootView.findViewById(R.id.txt_voucher_code_amount_info_manuel);
    if (txtVoucherCodeAmountInfoManuel == null) {
      throw missingView(rootView, R.id.txt_voucher_code_amount_info_manuel);
    }
    // The viewN lookups run in the order 1, 11 to 16, then 6, matching the constructor's parameter
    // order rather than numeric order. Keep the two in step when adding another.
    View view1 = rootView.findViewById(R.id.view1);
    if (view1 == null) {
      throw missingView(rootView, R.id.view1);
    }
    View view11 = rootView.findViewById(R.id.view11);
    if (view11 == null) {
      throw missingView(rootView, R.id.view11);
    }
    View view12 = rootView.findViewById(R.id.view12);
    if (view12 == null) {
      throw missingView(rootView, R.id.view12);
    }
    View view13 = rootView.findViewById(R.id.view13);
    if (view13 == null) {
      throw missingView(rootView, R.id.view13);
    }
    View view14 = rootView.findViewById(R.id.view14);
    if (view14 == null) {
      throw missingView(rootView, R.id.view14);
    }
    View view15 = rootView.findViewById(R.id.view15);
    if (view15 == null) {
      throw missingView(rootView, R.id.view15);
    }
    View view16 = rootView.findViewById(R.id.view16);
    if (view16 == null) {
      throw missingView(rootView, R.id.view16);
    }
    View view6 = rootView.findViewById(R.id.view6);
    if (view6 == null) {
      throw missingView(rootView, R.id.view6);
    }
    // The root is cast only now, after every lookup passed, so a root that is not a LinearLayout
    // throws ClassCastException even when all ids exist. The arguments follow the constructor's
    // parameter order one for one.
    return new CarCheckoutBinding((LinearLayout) rootView, addCampaignAutomaticContainer, addCampaignCodeManualContainer, carDetailPayAtOfficeContainer, carDetailPayAtOfficeHeaderText, carDetailPriceDetailsBottomDivider, carDetailPriceDetailsTopDivider, carDetailVoucherCodeButton, carDetailVoucherCodeButtonManual, carDetailVoucherCodeContainer, carDetailVoucherCodeContainerManual, carDetailVoucherCodeText, carDetailVoucherCodeTextManual, checkBoxBilling, checkBoxTerms, constraintLayoutTc, creditCardInputLayout, creditCardLayout, cvcDividerView, cvcInfoTextView, cvcInputLayout, emailAddressCheckout, expDateDividerView, expDateInputLayout, firstDividerView, hotelPhoneCodeTitle, hotelPhoneTitle, imageViewCar, imageViewPriceInfoToggle, imageViewVendor, inputLayoutFlightNo, inputLayoutName, inputLayoutSurName, ivVoucherCodeButton, linearLayoutPhoneCode, linearLayoutTerms, llCampaignContainer, llVoucherCodePriceContainer, llVoucherHeaderContainer, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, nestedScrollview, notTcCheckBox, notTcLayout, notTcTextview, cytavexTextView3, cytavexTextView5, cytavexTextView6, cytavexTextView7, cytavexTextView8, cytavexTextView9, passportInputLayout, personalTcInputLayout, phoneNumberCheckout, phoneNumberCheckoutLayout, pickerLayoutBirthDate, priceInfoBody, priceInfoContainer, priceInfoDivider, priceInfoSecondDivider, purchaseArrowCheckoutImageView, purchaseButton, purchaseLabelCheckoutTextView, purchasePriceCheckoutTextView, purchaseSecureCheckoutImageView, rbAddCampaignCodeManual, rbCampaignSelectRadiobutton, rentCarDetailTotalPriceHeader, rentCarInstallmentLayout, rentCarStateLayout, rvExtraProductsPrice, rvMoneyTakenFromCard, rvMoneyTakenFromOffice, secondDividerView, spinnerPhoneCode, textViewCarType, textViewCouponCodeActive, textViewInfo, textViewName, textViewOrSimilar, textViewTerms, textViewTotalPrice, toolbar, tvCampaignAmount, tvCampaignEarningAmount, tvSelectedCampaignHeader, txtCarDetailCouponCode, txtCarDetailPayAtOfficeTotalPrice, txtCarRentVoucherCodePrice, txtCarRentVoucherCodePriceHeader, txtMoneyPayFromCreditCard, txtMoneyPayFromCreditCardHeader, txtPriceInfoHeaderText, txtTotalPriceText, txtVoucherCodeAmountInfo, txtVoucherCodeAmountInfoManuel, view1, view11, view12, view13, view14, view15, view16, view6);
  }

  // Returns the exception instead of throwing it, so each call site writes throw missingView(...)
  // and Java's flow analysis treats that branch as ending. For a layout lacking view6, the message
  // is Missing required view with ID: followed by the full resource name in the form
  // package:id/view6.
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource.
    // Every id passed here comes from R.id, and the name is resolved through the Resources of the
    // root view's context.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
