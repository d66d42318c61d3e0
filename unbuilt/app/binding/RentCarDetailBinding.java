package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Holds one reference per view of the car rental detail layout, so callers reach each view through
 * a field instead of looking it up by id. Every field is final and set once in the constructor, so
 * a binding never switches to other views; inflating the layout again needs a new binding.
 */
public final class RentCarDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), so callers get it as a plain View. Its
   * ConstraintLayout type is known only inside this class.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView additionalInsurancePackagesContainer;

  public final LinearLayout additionalInsurancePackagesHeader;

  public final MaterialCardView additionalProductsContainer;

  public final LinearLayout additionalProductsHeader;

  public final ConstraintLayout bottomPriceContainer;

  /**
   * Typed as LinearLayout, not as a button, so the continue action is a container. A click
   * listener has to go on this layout, and a child view that handles clicks itself could take the
   * touch first.
   */
  public final LinearLayout btnContinue;

  public final CytavexButton btnEditReservation;

  public final MaterialCardView carDetailValsanixContainer;

  public final LinearLayout carDetailValsanixHeader;

  public final ConstraintLayout carDetailImageContainer;

  public final LinearLayout carDetailPayAtOfficeContainer;

  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  public final View carDetailPriceDetailsBottomDivider;

  public final View carDetailPriceDetailsTopDivider;

  public final CytavexTextView carDetailVoucherCodeButton;

  public final LinearLayout carDetailVoucherCodeContainer;

  public final CytavexEditText carDetailVoucherCodeText;

  public final MaterialCardView carInfoContainer;

  public final MaterialCardView deliveryTimeInfoContainer;

  public final MaterialCardView editReservationCardview;

  public final ConstraintLayout editReservationContainer;

  public final CytavexPickerLayout valsanixBirthDatePickerLayout;

  public final CytavexPickerLayout valsanixDriverLicenceDatePickerLayout;

  public final CytavexImageView ivCarImage;

  public final CytavexImageView ivPriceInfoToggleButton;

  public final CytavexImageView ivRentCarFirmLogo;

  public final CytavexImageView ivRentFirmDetailToggleButton;

  public final ImageView ivVoucherCodeButton;

  public final LinearLayout llAdvantagesHeader;

  public final LinearLayout llCarInfoHeader;

  public final LinearLayout llDeliveryTimeInfoContainer;

  public final LinearLayout llReservationNotesHeader;

  public final LinearLayout llVoucherCodePriceContainer;

  public final LinearLayout llVoucherHeaderContainer;

  public final ConstraintLayout mapBackgroundContainer;

  /**
   * A MapView does not follow its host's lifecycle by itself. Whoever owns this binding has to
   * forward the lifecycle calls to it, or the map may never draw and its resources may not be
   * released.
   */
  public final MapView mapView;

  /**
   * The checkbox, its text, the passport field and the personal id field are all held at once.
   * Which ones show is left to the code that uses the binding; nothing here links their states.
   */
  public final CytavexCheckBox notTcCheckBox;

  public final LinearLayout notTcLayout;

  public final CytavexTextView notTcTextview;

  public final CytavexInputLayout passportInputLayout;

  public final CytavexInputLayout personalTcInputLayout;

  public final LinearLayout priceInfoBody;

  public final MaterialCardView priceInfoContainer;

  public final View priceInfoDivider;

  public final LinearLayout priceInfoHeader;

  public final View priceInfoSecondDivider;

  public final CytavexTextView ratingCarDetail;

  public final CytavexTextView rentCarDetailTotalPriceHeader;

  /**
   * Kept apart from rentCarScroll so loading or error states can be shown over or in place of the
   * content. How they switch is decided outside this class.
   */
  public final RentCarStateLayout rentCarLoader;

  public final NestedScrollView rentCarScroll;

  public final LinearLayout rentFirmDetailBody;

  public final MaterialCardView rentFirmDetailContainer;

  public final View rentFirmDetailDivider;

  public final ConstraintLayout rentFirmDetailFirmDetailsContainer;

  public final LinearLayout rentFirmDetailHeader;

  public final MaterialCardView reservationNotesContainer;

  /**
   * Each of these RecyclerViews needs its own adapter and layout manager set by the caller before
   * it shows any rows. The binding only holds the view.
   */
  public final RecyclerView rvAdditionalProductsRecycler;

  public final RecyclerView rvAdvantagesRecycler;

  public final RecyclerView rvCarInfoRecycler;

  public final RecyclerView rvExtraProductsPrice;

  public final RecyclerView rvMoneyTakenFromCard;

  public final RecyclerView rvMoneyTakenFromOffice;

  public final RecyclerView rvRequiredDocuments;

  public final RecyclerView rvReservationNotes;

  public final MaterialCardView specialAdvantagesContainer;

  public final CytavexToolbar toolbar;

  public final CytavexTextView tvCarBrandAndModel;

  public final CytavexTextView tvRequiredDocumentsHeader;

  public final CytavexTextView tvVehicleCategory;

  public final CytavexTextView tvVendorCommentCount;

  public final CytavexTextView txtCarBrandSimilarCar;

  public final CytavexTextView txtCarDetailCouponCode;

  public final CytavexTextView txtCarDetailPayAtOfficeTotalPrice;

  public final CytavexTextView txtCarRentVoucherCodePrice;

  public final CytavexTextView txtCarRentVoucherCodePriceHeader;

  public final CytavexTextView txtGlobalTotalPriceText;

  public final CytavexTextView txtMoneyPayFromCreditCard;

  public final CytavexTextView txtMoneyPayFromCreditCardHeader;

  public final CytavexTextView txtPriceInfoHeaderText;

  public final CytavexTextView txtRentFirmDetailHeaderText;

  public final CytavexTextView txtRentalConditionsButton;

  public final CytavexTextView txtReservationInfo;

  public final CytavexTextView txtReservationLocationInfo;

  public final CytavexTextView txtTitleContinueButton;

  public final CytavexTextView txtTotalPriceHeader;

  public final CytavexTextView txtTotalPriceText;

  public final CytavexTextView txtVendorLocationName;

  public final CytavexTextView txtVendorPickupTime;

  public final CytavexTextView txtVoucherCodeAmountInfo;

  /**
   * Parameters follow the field declarations in alphabetical order, and many share a type, such as
   * CytavexTextView, LinearLayout or RecyclerView. Swapping two arguments of the same type still
   * compiles but wires a view to the wrong field, so a call should keep the exact order. Nothing
   * checks for null, so a missing view gives a null field that fails only when used.
   */
  public RentCarDetailBinding(ConstraintLayout rootView,
      MaterialCardView additionalInsurancePackagesContainer,
      LinearLayout additionalInsurancePackagesHeader,
      MaterialCardView additionalProductsContainer, LinearLayout additionalProductsHeader,
      ConstraintLayout bottomPriceContainer, LinearLayout btnContinue,
      CytavexButton btnEditReservation, MaterialCardView carDetailValsanixContainer,
      LinearLayout carDetailValsanixHeader, ConstraintLayout carDetailImageContainer,
      LinearLayout carDetailPayAtOfficeContainer, CytavexTextView carDetailPayAtOfficeHeaderText,
      View carDetailPriceDetailsBottomDivider, View carDetailPriceDetailsTopDivider,
      CytavexTextView carDetailVoucherCodeButton, LinearLayout carDetailVoucherCodeContainer,
      CytavexEditText carDetailVoucherCodeText, MaterialCardView carInfoContainer,
      MaterialCardView deliveryTimeInfoContainer, MaterialCardView editReservationCardview,
      ConstraintLayout editReservationContainer, CytavexPickerLayout valsanixBirthDatePickerLayout,
      CytavexPickerLayout valsanixDriverLicenceDatePickerLayout, CytavexImageView ivCarImage,
      CytavexImageView ivPriceInfoToggleButton, CytavexImageView ivRentCarFirmLogo,
      CytavexImageView ivRentFirmDetailToggleButton, ImageView ivVoucherCodeButton,
      LinearLayout llAdvantagesHeader, LinearLayout llCarInfoHeader,
      LinearLayout llDeliveryTimeInfoContainer, LinearLayout llReservationNotesHeader,
      LinearLayout llVoucherCodePriceContainer, LinearLayout llVoucherHeaderContainer,
      ConstraintLayout mapBackgroundContainer, MapView mapView, CytavexCheckBox notTcCheckBox,
      LinearLayout notTcLayout, CytavexTextView notTcTextview, CytavexInputLayout passportInputLayout,
      CytavexInputLayout personalTcInputLayout, LinearLayout priceInfoBody,
      MaterialCardView priceInfoContainer, View priceInfoDivider, LinearLayout priceInfoHeader,
      View priceInfoSecondDivider, CytavexTextView ratingCarDetail,
      CytavexTextView rentCarDetailTotalPriceHeader, RentCarStateLayout rentCarLoader,
      NestedScrollView rentCarScroll, LinearLayout rentFirmDetailBody,
      MaterialCardView rentFirmDetailContainer, View rentFirmDetailDivider,
      ConstraintLayout rentFirmDetailFirmDetailsContainer, LinearLayout rentFirmDetailHeader,
      MaterialCardView reservationNotesContainer, RecyclerView rvAdditionalProductsRecycler,
      RecyclerView rvAdvantagesRecycler, RecyclerView rvCarInfoRecycler,
      RecyclerView rvExtraProductsPrice, RecyclerView rvMoneyTakenFromCard,
      RecyclerView rvMoneyTakenFromOffice, RecyclerView rvRequiredDocuments,
      RecyclerView rvReservationNotes, MaterialCardView specialAdvantagesContainer,
      CytavexToolbar toolbar, CytavexTextView tvCarBrandAndModel,
      CytavexTextView tvRequiredDocumentsHeader, CytavexTextView tvVehicleCategory,
      CytavexTextView tvVendorCommentCount, CytavexTextView txtCarBrandSimilarCar,
      CytavexTextView txtCarDetailCouponCode, CytavexTextView txtCarDetailPayAtOfficeTotalPrice,
      CytavexTextView txtCarRentVoucherCodePrice, CytavexTextView txtCarRentVoucherCodePriceHeader,
      CytavexTextView txtGlobalTotalPriceText, CytavexTextView txtMoneyPayFromCreditCard,
      CytavexTextView txtMoneyPayFromCreditCardHeader, CytavexTextView txtPriceInfoHeaderText,
      CytavexTextView txtRentFirmDetailHeaderText, CytavexTextView txtRentalConditionsButton,
      CytavexTextView txtReservationInfo, CytavexTextView txtReservationLocationInfo,
      CytavexTextView txtTitleContinueButton, CytavexTextView txtTotalPriceHeader,
      CytavexTextView txtTotalPriceText, CytavexTextView txtVendorLocationName,
      CytavexTextView txtVendorPickupTime, CytavexTextView txtVoucherCodeAmountInfo) {
    // Plain assignments with no further work. Building a binding does not touch the views, so no
    // listener, text or visibility is set here.
    this.rootView = rootView;
    this.additionalInsurancePackagesContainer = additionalInsurancePackagesContainer;
    this.additionalInsurancePackagesHeader = additionalInsurancePackagesHeader;
    this.additionalProductsContainer = additionalProductsContainer;
    this.additionalProductsHeader = additionalProductsHeader;
    this.bottomPriceContainer = bottomPriceContainer;
    this.btnContinue = btnContinue;
    this.btnEditReservation = btnEditReservation;
    this.carDetailValsanixContainer = carDetailValsanixContainer;
    this.carDetailValsanixHeader = carDetailValsanixHeader;
    this.carDetailImageContainer = carDetailImageContainer;
    this.carDetailPayAtOfficeContainer = carDetailPayAtOfficeContainer;
    this.carDetailPayAtOfficeHeaderText = carDetailPayAtOfficeHeaderText;
    this.carDetailPriceDetailsBottomDivider = carDetailPriceDetailsBottomDivider;
    this.carDetailPriceDetailsTopDivider = carDetailPriceDetailsTopDivider;
    this.carDetailVoucherCodeButton = carDetailVoucherCodeButton;
    this.carDetailVoucherCodeContainer = carDetailVoucherCodeContainer;
    this.carDetailVoucherCodeText = carDetailVoucherCodeText;
    this.carInfoContainer = carInfoContainer;
    this.deliveryTimeInfoContainer = deliveryTimeInfoContainer;
    this.editReservationCardview = editReservationCardview;
    this.editReservationContainer = editReservationContainer;
    this.valsanixBirthDatePickerLayout = valsanixBirthDatePickerLayout;
    this.valsanixDriverLicenceDatePickerLayout = valsanixDriverLicenceDatePickerLayout;
    this.ivCarImage = ivCarImage;
    this.ivPriceInfoToggleButton = ivPriceInfoToggleButton;
    this.ivRentCarFirmLogo = ivRentCarFirmLogo;
    this.ivRentFirmDetailToggleButton = ivRentFirmDetailToggleButton;
    this.ivVoucherCodeButton = ivVoucherCodeButton;
    this.llAdvantagesHeader = llAdvantagesHeader;
    this.llCarInfoHeader = llCarInfoHeader;
    this.llDeliveryTimeInfoContainer = llDeliveryTimeInfoContainer;
    this.llReservationNotesHeader = llReservationNotesHeader;
    this.llVoucherCodePriceContainer = llVoucherCodePriceContainer;
    this.llVoucherHeaderContainer = llVoucherHeaderContainer;
    this.mapBackgroundContainer = mapBackgroundContainer;
    this.mapView = mapView;
    this.notTcCheckBox = notTcCheckBox;
    this.notTcLayout = notTcLayout;
    this.notTcTextview = notTcTextview;
    this.passportInputLayout = passportInputLayout;
    this.personalTcInputLayout = personalTcInputLayout;
    this.priceInfoBody = priceInfoBody;
    this.priceInfoContainer = priceInfoContainer;
    this.priceInfoDivider = priceInfoDivider;
    this.priceInfoHeader = priceInfoHeader;
    this.priceInfoSecondDivider = priceInfoSecondDivider;
    this.ratingCarDetail = ratingCarDetail;
    this.rentCarDetailTotalPriceHeader = rentCarDetailTotalPriceHeader;
    this.rentCarLoader = rentCarLoader;
    this.rentCarScroll = rentCarScroll;
    this.rentFirmDetailBody = rentFirmDetailBody;
    this.rentFirmDetailContainer = rentFirmDetailContainer;
    this.rentFirmDetailDivider = rentFirmDetailDivider;
    this.rentFirmDetailFirmDetailsContainer = rentFirmDetailFirmDetailsContainer;
    this.rentFirmDetailHeader = rentFirmDetailHeader;
    this.reservationNotesContainer = reservationNotesContainer;
    this.rvAdditionalProductsRecycler = rvAdditionalProductsRecycler;
    this.rvAdvantagesRecycler = rvAdvantagesRecycler;
    this.rvCarInfoRecycler = rvCarInfoRecycler;
    this.rvExtraProductsPrice = rvExtraProductsPrice;
    this.rvMoneyTakenFromCard = rvMoneyTakenFromCard;
    this.rvMoneyTakenFromOffice = rvMoneyTakenFromOffice;
    this.rvRequiredDocuments = rvRequiredDocuments;
    this.rvReservationNotes = rvReservationNotes;
    this.specialAdvantagesContainer = specialAdvantagesContainer;
    this.toolbar = toolbar;
    this.tvCarBrandAndModel = tvCarBrandAndModel;
    this.tvRequiredDocumentsHeader = tvRequiredDocumentsHeader;
    this.tvVehicleCategory = tvVehicleCategory;
    this.tvVendorCommentCount = tvVendorCommentCount;
    this.txtCarBrandSimilarCar = txtCarBrandSimilarCar;
    this.txtCarDetailCouponCode = txtCarDetailCouponCode;
    this.txtCarDetailPayAtOfficeTotalPrice = txtCarDetailPayAtOfficeTotalPrice;
    this.txtCarRentVoucherCodePrice = txtCarRentVoucherCodePrice;
    this.txtCarRentVoucherCodePriceHeader = txtCarRentVoucherCodePriceHeader;
    this.txtGlobalTotalPriceText = txtGlobalTotalPriceText;
    this.txtMoneyPayFromCreditCard = txtMoneyPayFromCreditCard;
    this.txtMoneyPayFromCreditCardHeader = txtMoneyPayFromCreditCardHeader;
    this.txtPriceInfoHeaderText = txtPriceInfoHeaderText;
    this.txtRentFirmDetailHeaderText = txtRentFirmDetailHeaderText;
    this.txtRentalConditionsButton = txtRentalConditionsButton;
    this.txtReservationInfo = txtReservationInfo;
    this.txtReservationLocationInfo = txtReservationLocationInfo;
    this.txtTitleContinueButton = txtTitleContinueButton;
    this.txtTotalPriceHeader = txtTotalPriceHeader;
    this.txtTotalPriceText = txtTotalPriceText;
    this.txtVendorLocationName = txtVendorLocationName;
    this.txtVendorPickupTime = txtVendorPickupTime;
    this.txtVoucherCodeAmountInfo = txtVoucherCodeAmountInfo;
  }

  /**
   * Returns the same root on every call, so it can be used as the content view or attached to a
   * parent without inflating again.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}
