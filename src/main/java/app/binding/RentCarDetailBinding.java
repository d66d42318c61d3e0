/*
 * Inflates the rent_car_detail layout and collects its views into one object of typed, final
 * fields. inflate builds the view tree, optionally adds it to a parent by hand, and then passes
 * the root to bind. bind looks up each view by id in field order and stops with an exception at
 * the first id it cannot find. Only after every lookup succeeds does it cast the root and call the
 * constructor. The constructor just stores references, so all checking lives in bind, and getRoot
 * gives back the root the host displays.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class RentCarDetailBinding implements ViewBinding {
  /**
   * Private root of the whole inflated tree. bind casts it to ConstraintLayout before storing it
   * here, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView additionalInsurancePackagesContainer;

  public final LinearLayout additionalInsurancePackagesHeader;

  public final MaterialCardView additionalProductsContainer;

  public final LinearLayout additionalProductsHeader;

  public final ConstraintLayout bottomPriceContainer;

  /**
   * Despite the btn prefix, this is a LinearLayout and not a button class, so only layout and base
   * View calls apply to it without a cast.
   */
  public final LinearLayout btnContinue;

  /**
   * A CytavexButton, unlike btnContinue above. The two btn fields differ in type, so code handling
   * both has to go through their common View type.
   */
  public final CytavexButton btnEditReservation;

  public final MaterialCardView carDetailValsanixContainer;

  public final LinearLayout carDetailValsanixHeader;

  public final ConstraintLayout carDetailImageContainer;

  public final LinearLayout carDetailPayAtOfficeContainer;

  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  /**
   * Both price-detail dividers are typed as plain View. bind accepts any view class under their
   * ids, and only base View calls are available on them.
   */
  public final View carDetailPriceDetailsBottomDivider;

  public final View carDetailPriceDetailsTopDivider;

  /**
   * A CytavexTextView, though it is named as a button. The voucher image control is the separate
   * ivVoucherCodeButton field.
   */
  public final CytavexTextView carDetailVoucherCodeButton;

  public final LinearLayout carDetailVoucherCodeContainer;

  /**
   * The only CytavexEditText field in the binding, and the only field of an edit-text type.
   */
  public final CytavexEditText carDetailVoucherCodeText;

  public final MaterialCardView carInfoContainer;

  public final MaterialCardView deliveryTimeInfoContainer;

  public final MaterialCardView editReservationCardview;

  public final ConstraintLayout editReservationContainer;

  /**
   * The two valsanix picker fields share CytavexPickerLayout and sit next to each other in the
   * constructor, so swapping them compiles and binds each to the other's view.
   */
  public final CytavexPickerLayout valsanixBirthDatePickerLayout;

  public final CytavexPickerLayout valsanixDriverLicenceDatePickerLayout;

  public final CytavexImageView ivCarImage;

  public final CytavexImageView ivPriceInfoToggleButton;

  public final CytavexImageView ivRentCarFirmLogo;

  public final CytavexImageView ivRentFirmDetailToggleButton;

  /**
   * The only image field typed as plain ImageView rather than CytavexImageView. bind therefore
   * accepts any ImageView subclass found under its id.
   */
  public final ImageView ivVoucherCodeButton;

  public final LinearLayout llAdvantagesHeader;

  public final LinearLayout llCarInfoHeader;

  public final LinearLayout llDeliveryTimeInfoContainer;

  public final LinearLayout llReservationNotesHeader;

  public final LinearLayout llVoucherCodePriceContainer;

  public final LinearLayout llVoucherHeaderContainer;

  public final ConstraintLayout mapBackgroundContainer;

  /**
   * A Google Maps MapView draws nothing until its owner forwards lifecycle calls such as onCreate
   * and onResume to it. The binding only holds the reference and makes none of those calls.
   */
  public final MapView mapView;

  /**
   * notTcCheckBox, notTcLayout and notTcTextview come from three separate ids, and this class
   * keeps no link between them.
   */
  public final CytavexCheckBox notTcCheckBox;

  public final LinearLayout notTcLayout;

  public final CytavexTextView notTcTextview;

  /**
   * The two CytavexInputLayout fields are adjacent in the constructor, so swapping
   * passportInputLayout and personalTcInputLayout compiles silently.
   */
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
   * Typed as the custom RentCarStateLayout. bind casts whatever view carries the rent_car_loader
   * id to this class, so a different widget under that id throws at lookup time.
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
   * First of eight RecyclerView fields, running through rvReservationNotes. A RecyclerView lays
   * out no items until it has both a layout manager and an adapter, and this class sets neither.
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

  /**
   * Both the field and the R.id.toolbar id that bind uses are generic names. findViewById returns
   * the first view with that id in a depth-first walk, so another view reusing the id earlier in
   * the tree would be picked instead.
   */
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

  /**
   * The last field, matching the last constructor parameter and the last lookup in bind. A new
   * view has to go into all three places in matching order, or the positional constructor call in
   * bind stops lining up.
   */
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
    // Each line copies one reference without checking or cloning it. Because every field is final,
    // these values stay fixed for the life of the binding.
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
   * Returns the root that bind cast to ConstraintLayout, widened to View for the ViewBinding
   * interface. It is the top of the tree that holds every field above.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater has
   * no parent to build layout params for, so the root element's layout_ attributes are not turned
   * into params.
   */
  public static RentCarDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example trace: inflate(inflater, container, true) inflates the layout using container only for
   * layout params, adds the root to container, then binds. inflate(inflater, null, true) reaches
   * parent.addView with a null parent and throws a NullPointerException.
   */
  public static RentCarDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, LayoutInflater would return
    // the parent instead of the inflated root, so the code passes false and adds the view by hand
    // to keep the root as the value handed to bind.
    View root = inflater.inflate(R.layout.rent_car_detail, parent, false);
    // The add happens before bind runs, so if bind then throws for a view it cannot find, the root
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate makes no checks of its own. Every id and type check happens in bind.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarDetailBinding bind(View rootView) {
    // Lookups run in the same order as the fields. When several ids are absent, only the first one
    // in this order is named in the exception, and the later ones are never reached.
    MaterialCardView additionalInsurancePackagesContainer = rootView.findViewById(R.id.additional_insurance_packages_container);
    if (additionalInsurancePackagesContainer == null) {
      throw missingView(rootView, R.id.additional_insurance_packages_container);
    }
    // Each findViewById result is cast to the declared local type when assigned. A view with the
    // right id but an incompatible class therefore throws ClassCastException here instead of the
    // NullPointerException below.
    LinearLayout additionalInsurancePackagesHeader = rootView.findViewById(R.id.additional_insurance_packages_header);
    if (additionalInsurancePackagesHeader == null) {
      throw missingView(rootView, R.id.additional_insurance_packages_header);
    }
    MaterialCardView additionalProductsContainer = rootView.findViewById(R.id.additional_products_container);
    if (additionalProductsContainer == null) {
      throw missingView(rootView, R.id.additional_products_container);
    }
    LinearLayout additionalProductsHeader = rootView.findViewById(R.id.additional_products_header);
    if (additionalProductsHeader == null) {
      throw missingView(rootView, R.id.additional_products_header);
    }
    ConstraintLayout bottomPriceContainer = rootView.findViewById(R.id.bottom_price_container);
    if (bottomPriceContainer == null) {
      throw missingView(rootView, R.id.bottom_price_container);
    }
    LinearLayout btnContinue = rootView.findViewById(R.id.btn_continue);
    if (btnContinue == null) {
      throw missingView(rootView, R.id.btn_continue);
    }
    CytavexButton btnEditReservation = rootView.findViewById(R.id.btn_edit_reservation);
    if (btnEditReservation == null) {
      throw missingView(rootView, R.id.btn_edit_reservation);
    }
    // The valsanix ids keep the spelling they have in the layout. Renaming or deleting one there
    // removes its R.id constant, and this line stops compiling, which keeps layout and binding in
    // step.
    MaterialCardView carDetailValsanixContainer = rootView.findViewById(R.id.car_detail_valsanix_container);
    if (carDetailValsanixContainer == null) {
      throw missingView(rootView, R.id.car_detail_valsanix_container);
    }
    LinearLayout carDetailValsanixHeader = rootView.findViewById(R.id.car_detail_valsanix_header);
    if (carDetailValsanixHeader == null) {
      throw missingView(rootView, R.id.car_detail_valsanix_header);
    }
    ConstraintLayout carDetailImageContainer = rootView.findViewById(R.id.car_detail_image_container);
    if (carDetailImageContainer == null) {
      throw missingView(rootView, R.id.car_detail_image_container);
    }
    LinearLayout carDetailPayAtOfficeContainer = rootView.findViewById(R.id.car_detail_pay_at_office_container);
    if (carDetailPayAtOfficeContainer == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_container);
    }
    CytavexTextView carDetailPayAtOfficeHeaderText = rootView.findViewById(R.id.car_detail_pay_at_office_header_text);
    if (carDetailPayAtOfficeHeaderText == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_header_text);
    }
    // Declared as View, so this lookup only checks that some view carries the id and never
    // constrains its class.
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
    LinearLayout carDetailVoucherCodeContainer = rootView.findViewById(R.id.car_detail_voucher_code_container);
    if (carDetailVoucherCodeContainer == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_container);
    }
    CytavexEditText carDetailVoucherCodeText = rootView.findViewById(R.id.car_detail_voucher_code_text);
    if (carDetailVoucherCodeText == null) {
      throw missingView(rootView, R.id.car_detail_voucher_code_text);
    }
    MaterialCardView carInfoContainer = rootView.findViewById(R.id.car_info_container);
    if (carInfoContainer == null) {
      throw missingView(rootView, R.id.car_info_container);
    }
    MaterialCardView deliveryTimeInfoContainer = rootView.findViewById(R.id.delivery_time_info_container);
    if (deliveryTimeInfoContainer == null) {
      throw missingView(rootView, R.id.delivery_time_info_container);
    }
    MaterialCardView editReservationCardview = rootView.findViewById(R.id.edit_reservation_cardview);
    if (editReservationCardview == null) {
      throw missingView(rootView, R.id.edit_reservation_cardview);
    }
    // editReservationCardview and editReservationContainer come from separate ids and have
    // different types, a MaterialCardView and a ConstraintLayout, so each lookup checks a
    // different class.
    ConstraintLayout editReservationContainer = rootView.findViewById(R.id.edit_reservation_container);
    if (editReservationContainer == null) {
      throw missingView(rootView, R.id.edit_reservation_container);
    }
    CytavexPickerLayout valsanixBirthDatePickerLayout = rootView.findViewById(R.id.valsanix_birth_date_picker_layout);
    if (valsanixBirthDatePickerLayout == null) {
      throw missingView(rootView, R.id.valsanix_birth_date_picker_layout);
    }
    CytavexPickerLayout valsanixDriverLicenceDatePickerLayout = rootView.findViewById(R.id.valsanix_driver_licence_date_picker_layout);
    if (valsanixDriverLicenceDatePickerLayout == null) {
      throw missingView(rootView, R.id.valsanix_driver_licence_date_picker_layout);
    }
    CytavexImageView ivCarImage = rootView.findViewById(R.id.iv_car_image);
    if (ivCarImage == null) {
      throw missingView(rootView, R.id.iv_car_image);
    }
    CytavexImageView ivPriceInfoToggleButton = rootView.findViewById(R.id.iv_price_info_toggle_button);
    if (ivPriceInfoToggleButton == null) {
      throw missingView(rootView, R.id.iv_price_info_toggle_button);
    }
    CytavexImageView ivRentCarFirmLogo = rootView.findViewById(R.id.iv_rent_car_firm_logo);
    if (ivRentCarFirmLogo == null) {
      throw missingView(rootView, R.id.iv_rent_car_firm_logo);
    }
    CytavexImageView ivRentFirmDetailToggleButton = rootView.findViewById(R.id.iv_rent_firm_detail_toggle_button);
    if (ivRentFirmDetailToggleButton == null) {
      throw missingView(rootView, R.id.iv_rent_firm_detail_toggle_button);
    }
    // Cast to plain ImageView. Any ImageView subclass under this id passes, unlike the
    // CytavexImageView lookups just above.
    ImageView ivVoucherCodeButton = rootView.findViewById(R.id.iv_voucher_code_button);
    if (ivVoucherCodeButton == null) {
      throw missingView(rootView, R.id.iv_voucher_code_button);
    }
    LinearLayout llAdvantagesHeader = rootView.findViewById(R.id.ll_advantages_header);
    if (llAdvantagesHeader == null) {
      throw missingView(rootView, R.id.ll_advantages_header);
    }
    LinearLayout llCarInfoHeader = rootView.findViewById(R.id.ll_car_info_header);
    if (llCarInfoHeader == null) {
      throw missingView(rootView, R.id.ll_car_info_header);
    }
    LinearLayout llDeliveryTimeInfoContainer = rootView.findViewById(R.id.ll_delivery_time_info_container);
    if (llDeliveryTimeInfoContainer == null) {
      throw missingView(rootView, R.id.ll_delivery_time_info_container);
    }
    LinearLayout llReservationNotesHeader = rootView.findViewById(R.id.ll_reservation_notes_header);
    if (llReservationNotesHeader == null) {
      throw missingView(rootView, R.id.ll_reservation_notes_header);
    }
    LinearLayout llVoucherCodePriceContainer = rootView.findViewById(R.id.ll_voucher_code_price_container);
    if (llVoucherCodePriceContainer == null) {
      throw missingView(rootView, R.id.ll_voucher_code_price_container);
    }
    LinearLayout llVoucherHeaderContainer = rootView.findViewById(R.id.ll_voucher_header_container);
    if (llVoucherHeaderContainer == null) {
      throw missingView(rootView, R.id.ll_voucher_header_container);
    }
    ConstraintLayout mapBackgroundContainer = rootView.findViewById(R.id.map_background_container);
    if (mapBackgroundContainer == null) {
      throw missingView(rootView, R.id.map_background_container);
    }
    // The id is mapView, in camelCase, unlike the snake_case ids around it. The R.id constant has
    // to match the layout's spelling exactly.
    MapView mapView = rootView.findViewById(R.id.mapView);
    if (mapView == null) {
      throw missingView(rootView, R.id.mapView);
    }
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
    CytavexInputLayout passportInputLayout = rootView.findViewById(R.id.passport_input_layout);
    if (passportInputLayout == null) {
      throw missingView(rootView, R.id.passport_input_layout);
    }
    // personal_tc_inputLayout mixes snake_case and camelCase, and the constant keeps that exact
    // spelling from the layout.
    CytavexInputLayout personalTcInputLayout = rootView.findViewById(R.id.personal_tc_inputLayout);
    if (personalTcInputLayout == null) {
      throw missingView(rootView, R.id.personal_tc_inputLayout);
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
    LinearLayout priceInfoHeader = rootView.findViewById(R.id.price_info_header);
    if (priceInfoHeader == null) {
      throw missingView(rootView, R.id.price_info_header);
    }
    View priceInfoSecondDivider = rootView.findViewById(R.id.price_info_second_divider);
    if (priceInfoSecondDivider == null) {
      throw missingView(rootView, R.id.price_info_second_divider);
    }
    CytavexTextView ratingCarDetail = rootView.findViewById(R.id.rating_car_detail);
    if (ratingCarDetail == null) {
      throw missingView(rootView, R.id.rating_car_detail);
    }
    CytavexTextView rentCarDetailTotalPriceHeader = rootView.findViewById(R.id.rent_car_detail_total_price_header);
    if (rentCarDetailTotalPriceHeader == null) {
      throw missingView(rootView, R.id.rent_car_detail_total_price_header);
    }
    // The cast here requires the view under rent_car_loader to be a RentCarStateLayout or a
    // subclass of it.
    RentCarStateLayout rentCarLoader = rootView.findViewById(R.id.rent_car_loader);
    if (rentCarLoader == null) {
      throw missingView(rootView, R.id.rent_car_loader);
    }
    NestedScrollView rentCarScroll = rootView.findViewById(R.id.rent_car_scroll);
    if (rentCarScroll == null) {
      throw missingView(rootView, R.id.rent_car_scroll);
    }
    LinearLayout rentFirmDetailBody = rootView.findViewById(R.id.rent_firm_detail_body);
    if (rentFirmDetailBody == null) {
      throw missingView(rootView, R.id.rent_firm_detail_body);
    }
    MaterialCardView rentFirmDetailContainer = rootView.findViewById(R.id.rent_firm_detail_container);
    if (rentFirmDetailContainer == null) {
      throw missingView(rootView, R.id.rent_firm_detail_container);
    }
    View rentFirmDetailDivider = rootView.findViewById(R.id.rent_firm_detail_divider);
    if (rentFirmDetailDivider == null) {
      throw missingView(rootView, R.id.rent_firm_detail_divider);
    }
    ConstraintLayout rentFirmDetailFirmDetailsContainer = rootView.findViewById(R.id.rent_firm_detail_firm_details_container);
    if (rentFirmDetailFirmDetailsContainer == null) {
      throw missingView(rootView, R.id.rent_firm_detail_firm_details_container);
    }
    LinearLayout rentFirmDetailHeader = rootView.findViewById(R.id.rent_firm_detail_header);
    if (rentFirmDetailHeader == null) {
      throw missingView(rootView, R.id.rent_firm_detail_header);
    }
    MaterialCardView reservationNotesContainer = rootView.findViewById(R.id.reservation_notes_container);
    if (reservationNotesContainer == null) {
      throw missingView(rootView, R.id.reservation_notes_container);
    }
    // The eight RecyclerView lookups share one type, so pointing one of them at another list's id
    // would compile and pass the cast without complaint.
    RecyclerView rvAdditionalProductsRecycler = rootView.findViewById(R.id.rv_additional_products_recycler);
    if (rvAdditionalProductsRecycler == null) {
      throw missingView(rootView, R.id.rv_additional_products_recycler);
    }
    RecyclerView rvAdvantagesRecycler = rootView.findViewById(R.id.rv_advantages_recycler);
    if (rvAdvantagesRecycler == null) {
      throw missingView(rootView, R.id.rv_advantages_recycler);
    }
    RecyclerView rvCarInfoRecycler = rootView.findViewById(R.id.rv_car_info_recycler);
    if (rvCarInfoRecycler == null) {
      throw missingView(rootView, R.id.rv_car_info_recycler);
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
    RecyclerView rvRequiredDocuments = rootView.findViewById(R.id.rv_required_documents);
    if (rvRequiredDocuments == null) {
      throw missingView(rootView, R.id.rv_required_documents);
    }
    RecyclerView rvReservationNotes = rootView.findViewById(R.id.rv_reservation_notes);
    if (rvReservationNotes == null) {
      throw missingView(rootView, R.id.rv_reservation_notes);
    }
    MaterialCardView specialAdvantagesContainer = rootView.findViewById(R.id.special_advantages_container);
    if (specialAdvantagesContainer == null) {
      throw missingView(rootView, R.id.special_advantages_container);
    }
    // This is the lookup for the generic toolbar id. If a nested layout reused that id earlier in
    // the depth-first walk, this would return that view instead.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    CytavexTextView tvCarBrandAndModel = rootView.findViewById(R.id.tv_car_brand_and_model);
    if (tvCarBrandAndModel == null) {
      throw missingView(rootView, R.id.tv_car_brand_and_model);
    }
    CytavexTextView tvRequiredDocumentsHeader = rootView.findViewById(R.id.tv_required_documents_header);
    if (tvRequiredDocumentsHeader == null) {
      throw missingView(rootView, R.id.tv_required_documents_header);
    }
    CytavexTextView tvVehicleCategory = rootView.findViewById(R.id.tv_vehicle_category);
    if (tvVehicleCategory == null) {
      throw missingView(rootView, R.id.tv_vehicle_category);
    }
    CytavexTextView tvVendorCommentCount = rootView.findViewById(R.id.tv_vendor_comment_count);
    if (tvVendorCommentCount == null) {
      throw missingView(rootView, R.id.tv_vendor_comment_count);
    }
    CytavexTextView txtCarBrandSimilarCar = rootView.findViewById(R.id.txt_car_brand_similar_car);
    if (txtCarBrandSimilarCar == null) {
      throw missingView(rootView, R.id.txt_car_brand_similar_car);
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
    CytavexTextView txtGlobalTotalPriceText = rootView.findViewById(R.id.txt_global_total_price_text);
    if (txtGlobalTotalPriceText == null) {
      throw missingView(rootView, R.id.txt_global_total_price_text);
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
    CytavexTextView txtRentFirmDetailHeaderText = rootView.findViewById(R.id.txt_rent_firm_detail_header_text);
    if (txtRentFirmDetailHeaderText == null) {
      throw missingView(rootView, R.id.txt_rent_firm_detail_header_text);
    }
    CytavexTextView txtRentalConditionsButton = rootView.findViewById(R.id.txt_rental_conditions_button);
    if (txtRentalConditionsButton == null) {
      throw missingView(rootView, R.id.txt_rental_conditions_button);
    }
    CytavexTextView txtReservationInfo = rootView.findViewById(R.id.txt_reservation_info);
    if (txtReservationInfo == null) {
      throw missingView(rootView, R.id.txt_reservation_info);
    }
    CytavexTextView txtReservationLocationInfo = rootView.findViewById(R.id.txt_reservation_location_info);
    if (txtReservationLocationInfo == null) {
      throw missingView(rootView, R.id.txt_reservation_location_info);
    }
    CytavexTextView txtTitleContinueButton = rootView.findViewById(R.id.txt_title_continue_button);
    if (txtTitleContinueButton == null) {
      throw missingView(rootView, R.id.txt_title_continue_button);
    }
    CytavexTextView txtTotalPriceHeader = rootView.findViewById(R.id.txt_total_price_header);
    if (txtTotalPriceHeader == null) {
      throw missingView(rootView, R.id.txt_total_price_header);
    }
    CytavexTextView txtTotalPriceText = rootView.findViewById(R.id.txt_total_price_text);
    if (txtTotalPriceText == null) {
      throw missingView(rootView, R.id.txt_total_price_text);
    }
    CytavexTextView txtVendorLocationName = rootView.findViewById(R.id.txt_vendor_location_name);
    if (txtVendorLocationName == null) {
      throw missingView(rootView, R.id.txt_vendor_location_name);
    }
    CytavexTextView txtVendorPickupTime = rootView.findViewById(R.id.txt_vendor_pickup_time);
    if (txtVendorPickupTime == null) {
      throw missingView(rootView, R.id.txt_vendor_pickup_time);
    }
    // Getting past this last check means every lookup returned a non-null view, so all locals
    // passed to the constructor below are non-null.
    CytavexTextView txtVoucherCodeAmountInfo = rootView.findViewById(R.id.txt_voucher_code_amount_info);
    if (txtVoucherCodeAmountInfo == null) {
      throw missingView(rootView, R.id.txt_voucher_code_amount_info);
    }
    // The root cast comes only after all lookups. A root that is not a ConstraintLayout throws
    // ClassCastException only once every id has been found. Arguments are positional and must
    // follow the constructor's parameter order exactly.
    return new RentCarDetailBinding((ConstraintLayout) rootView, additionalInsurancePackagesContainer, additionalInsurancePackagesHeader, additionalProductsContainer, additionalProductsHeader, bottomPriceContainer, btnContinue, btnEditReservation, carDetailValsanixContainer, carDetailValsanixHeader, carDetailImageContainer, carDetailPayAtOfficeContainer, carDetailPayAtOfficeHeaderText, carDetailPriceDetailsBottomDivider, carDetailPriceDetailsTopDivider, carDetailVoucherCodeButton, carDetailVoucherCodeContainer, carDetailVoucherCodeText, carInfoContainer, deliveryTimeInfoContainer, editReservationCardview, editReservationContainer, valsanixBirthDatePickerLayout, valsanixDriverLicenceDatePickerLayout, ivCarImage, ivPriceInfoToggleButton, ivRentCarFirmLogo, ivRentFirmDetailToggleButton, ivVoucherCodeButton, llAdvantagesHeader, llCarInfoHeader, llDeliveryTimeInfoContainer, llReservationNotesHeader, llVoucherCodePriceContainer, llVoucherHeaderContainer, mapBackgroundContainer, mapView, notTcCheckBox, notTcLayout, notTcTextview, passportInputLayout, personalTcInputLayout, priceInfoBody, priceInfoContainer, priceInfoDivider, priceInfoHeader, priceInfoSecondDivider, ratingCarDetail, rentCarDetailTotalPriceHeader, rentCarLoader, rentCarScroll, rentFirmDetailBody, rentFirmDetailContainer, rentFirmDetailDivider, rentFirmDetailFirmDetailsContainer, rentFirmDetailHeader, reservationNotesContainer, rvAdditionalProductsRecycler, rvAdvantagesRecycler, rvCarInfoRecycler, rvExtraProductsPrice, rvMoneyTakenFromCard, rvMoneyTakenFromOffice, rvRequiredDocuments, rvReservationNotes, specialAdvantagesContainer, toolbar, tvCarBrandAndModel, tvRequiredDocumentsHeader, tvVehicleCategory, tvVendorCommentCount, txtCarBrandSimilarCar, txtCarDetailCouponCode, txtCarDetailPayAtOfficeTotalPrice, txtCarRentVoucherCodePrice, txtCarRentVoucherCodePriceHeader, txtGlobalTotalPriceText, txtMoneyPayFromCreditCard, txtMoneyPayFromCreditCardHeader, txtPriceInfoHeaderText, txtRentFirmDetailHeaderText, txtRentalConditionsButton, txtReservationInfo, txtReservationLocationInfo, txtTitleContinueButton, txtTotalPriceHeader, txtTotalPriceText, txtVendorLocationName, txtVendorPickupTime, txtVoucherCodeAmountInfo);
  }

  /**
   * Builds the exception but does not throw it. Each call site writes throw missingView(...), so
   * the compiler sees every missing-view branch end there.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName returns the package:type/entry form, so a missing toolbar gives a message
    // ending in id/toolbar. An id unknown to the resources would make getResourceName itself throw
    // Resources.NotFoundException before this exception is built.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
