/*
 * Binds the rent-car detail layout to a typed holder of sixty child views plus its LinearLayout
 * root. Either inflate overload inflates R.layout.rent_car_detail2, optionally adds the root to a
 * parent, and hands it to bind, which looks up each view with findViewById in a fixed order and
 * stops with a NullPointerException at the first one absent. Only when all sixty are found does
 * bind cast the root and call the constructor, which copies every view into a final public field.
 * missingView builds the exception text from the id's resource name, and getRoot returns the
 * stored root.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class RentCarDetailBinding2 implements ViewBinding {
  /**
   * Private and typed LinearLayout; bind casts the inflated root to this type, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carDetailPayAtOfficeContainer;

  @NonNull
  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  /**
   * Declared as plain View, like the other divider fields, so bind accepts whatever view class
   * carries this id with no type check.
   */
  @NonNull
  public final View carDetailPriceDetailsBottomDivider;

  @NonNull
  public final View carDetailPriceDetailsTopDivider;

  /**
   * Six fields are MaterialCardView cards; bind requires each of those ids to be a
   * MaterialCardView, so a plain CardView under one of them fails at its cast.
   */
  @NonNull
  public final MaterialCardView carDetailsContainer;

  @NonNull
  public final MaterialCardView carRentDetailInfoContainer;

  /**
   * Plain View like the price dividers; bind finds it under the id divider_3.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final MaterialCardView driverInfoContainer;

  @NonNull
  public final CytavexImageView ivPriceInfoToggleButton;

  @NonNull
  public final CytavexImageView ivRentCarFirmLogo;

  @NonNull
  public final LinearLayout llRentCarReturnInfoContainer;

  @NonNull
  public final ConstraintLayout mapBackgroundContainer;

  /**
   * The binding only finds and keeps the MapView; it forwards none of the lifecycle calls a
   * MapView needs, so the screen that owns it has to do that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Each RecyclerView field comes back from bind with no adapter or layout manager set by this
   * class; the screen must attach them before any items show.
   */
  @NonNull
  public final RecyclerView popupDocumentsRecycler;

  @NonNull
  public final LinearLayout priceAreaContainer;

  @NonNull
  public final LinearLayout priceInfoBody;

  @NonNull
  public final MaterialCardView priceInfoContainer;

  @NonNull
  public final CytavexTextView ratingCarDetail;

  @NonNull
  public final CytavexTextView rentCarDetailTotalPriceHeader;

  /**
   * A custom RentCarStateLayout; the binding only keeps the reference and neither reads nor sets
   * its state.
   */
  @NonNull
  public final RentCarStateLayout rentCarLoader;

  /**
   * Typed as the platform ImageView rather than CytavexImageView, so any ImageView subclass with
   * this id passes bind's cast.
   */
  @NonNull
  public final ImageView rentCarSuccessCarImage;

  @NonNull
  public final CytavexTextView rentCarSuccessTotalPrice;

  @NonNull
  public final LinearLayout rentFirmDetailBody;

  @NonNull
  public final ConstraintLayout rentFirmDetailFirmDetailsContainer;

  @NonNull
  public final RecyclerView rvCarInfoRecycler;

  @NonNull
  public final RecyclerView rvPayAtCardPrices;

  @NonNull
  public final RecyclerView rvPayAtOfficePrices;

  @NonNull
  public final RecyclerView rvVendorDetails;

  @NonNull
  public final MaterialCardView specialAdvantagesContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  @NonNull
  public final CytavexTextView tvCarBrandAndModel;

  @NonNull
  public final CytavexTextView tvVehicleCategory;

  @NonNull
  public final CytavexTextView txtCarBrandSimilarCar;

  @NonNull
  public final CytavexTextView txtCarDetailPayAtOfficeTotalPrice;

  /**
   * No text field is written by this class; each shows whatever the layout declares until screen
   * code sets it.
   */
  @NonNull
  public final CytavexTextView txtDriverBirthDate;

  @NonNull
  public final CytavexTextView txtDriverIdentityNo;

  @NonNull
  public final CytavexTextView txtDriverInformationTitle;

  @NonNull
  public final CytavexTextView txtDriverName;

  @NonNull
  public final CytavexTextView txtMoneyPayFromCreditCard;

  @NonNull
  public final CytavexTextView txtMoneyPayFromCreditCardHeader;

  @NonNull
  public final CytavexTextView txtPriceHeader;

  @NonNull
  public final CytavexTextView txtRentCarDetailInfo;

  @NonNull
  public final CytavexTextView txtRentCarPickupAddress;

  @NonNull
  public final CytavexTextView txtRentCarPickupDate;

  @NonNull
  public final CytavexTextView txtRentCarPickupHeader;

  @NonNull
  public final CytavexTextView txtRentCarPickupLocation;

  @NonNull
  public final CytavexTextView txtRentCarPickupPhone;

  @NonNull
  public final CytavexTextView txtRentCarReturnAddress;

  @NonNull
  public final CytavexTextView txtRentCarReturnDate;

  @NonNull
  public final CytavexTextView txtRentCarReturnLocation;

  @NonNull
  public final CytavexTextView txtRentCarReturnPhone;

  @NonNull
  public final CytavexTextView txtRentCarSuccessHeader;

  @NonNull
  public final CytavexTextView txtReservationInFooter;

  @NonNull
  public final CytavexTextView txtReservationNo;

  @NonNull
  public final CytavexTextView txtReservationNoHeader;

  @NonNull
  public final CytavexTextView txtTotalPriceText;

  @NonNull
  public final CytavexTextView txtVendorHeaderText;

  @NonNull
  public final CytavexTextView txtVendorLocationName;

  @NonNull
  public final CytavexTextView txtVendorPickupTime;

  /**
   * Last of the sixty views; its place as the final constructor parameter must stay in step with
   * the final argument passed in bind.
   */
  @NonNull
  public final MaterialCardView vendorContainer;

  /**
   * Every argument is marked NonNull and stored unchanged. The binding does no checking, so the
   * caller must pass views that really belong to the same inflated tree, in this exact parameter
   * order. Several parameters share a type, such as CytavexTextView or RecyclerView, so swapping
   * two of them still compiles but wires the wrong view to a field.
   */
  public RentCarDetailBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carDetailPayAtOfficeContainer,
      @NonNull CytavexTextView carDetailPayAtOfficeHeaderText,
      @NonNull View carDetailPriceDetailsBottomDivider,
      @NonNull View carDetailPriceDetailsTopDivider,
      @NonNull MaterialCardView carDetailsContainer,
      @NonNull MaterialCardView carRentDetailInfoContainer, @NonNull View divider3,
      @NonNull MaterialCardView driverInfoContainer,
      @NonNull CytavexImageView ivPriceInfoToggleButton, @NonNull CytavexImageView ivRentCarFirmLogo,
      @NonNull LinearLayout llRentCarReturnInfoContainer,
      @NonNull ConstraintLayout mapBackgroundContainer, @NonNull MapView mapView,
      @NonNull RecyclerView popupDocumentsRecycler, @NonNull LinearLayout priceAreaContainer,
      @NonNull LinearLayout priceInfoBody, @NonNull MaterialCardView priceInfoContainer,
      @NonNull CytavexTextView ratingCarDetail,
      @NonNull CytavexTextView rentCarDetailTotalPriceHeader,
      @NonNull RentCarStateLayout rentCarLoader, @NonNull ImageView rentCarSuccessCarImage,
      @NonNull CytavexTextView rentCarSuccessTotalPrice, @NonNull LinearLayout rentFirmDetailBody,
      @NonNull ConstraintLayout rentFirmDetailFirmDetailsContainer,
      @NonNull RecyclerView rvCarInfoRecycler, @NonNull RecyclerView rvPayAtCardPrices,
      @NonNull RecyclerView rvPayAtOfficePrices, @NonNull RecyclerView rvVendorDetails,
      @NonNull MaterialCardView specialAdvantagesContainer, @NonNull CytavexToolbar toolbar,
      @NonNull CytavexTextView tvCarBrandAndModel, @NonNull CytavexTextView tvVehicleCategory,
      @NonNull CytavexTextView txtCarBrandSimilarCar,
      @NonNull CytavexTextView txtCarDetailPayAtOfficeTotalPrice,
      @NonNull CytavexTextView txtDriverBirthDate, @NonNull CytavexTextView txtDriverIdentityNo,
      @NonNull CytavexTextView txtDriverInformationTitle, @NonNull CytavexTextView txtDriverName,
      @NonNull CytavexTextView txtMoneyPayFromCreditCard,
      @NonNull CytavexTextView txtMoneyPayFromCreditCardHeader,
      @NonNull CytavexTextView txtPriceHeader, @NonNull CytavexTextView txtRentCarDetailInfo,
      @NonNull CytavexTextView txtRentCarPickupAddress,
      @NonNull CytavexTextView txtRentCarPickupDate,
      @NonNull CytavexTextView txtRentCarPickupHeader,
      @NonNull CytavexTextView txtRentCarPickupLocation,
      @NonNull CytavexTextView txtRentCarPickupPhone,
      @NonNull CytavexTextView txtRentCarReturnAddress,
      @NonNull CytavexTextView txtRentCarReturnDate, @NonNull CytavexTextView txtRentCarReturnLocation,
      @NonNull CytavexTextView txtRentCarReturnPhone,
      @NonNull CytavexTextView txtRentCarSuccessHeader,
      @NonNull CytavexTextView txtReservationInFooter, @NonNull CytavexTextView txtReservationNo,
      @NonNull CytavexTextView txtReservationNoHeader, @NonNull CytavexTextView txtTotalPriceText,
      @NonNull CytavexTextView txtVendorHeaderText, @NonNull CytavexTextView txtVendorLocationName,
      @NonNull CytavexTextView txtVendorPickupTime, @NonNull MaterialCardView vendorContainer) {
    // Assignments follow the parameter list one for one; adding a view means a new field, a
    // parameter in a matching position, an assignment here, and a matching lookup and argument in
    // bind.
    this.rootView = rootView;
    this.carDetailPayAtOfficeContainer = carDetailPayAtOfficeContainer;
    this.carDetailPayAtOfficeHeaderText = carDetailPayAtOfficeHeaderText;
    this.carDetailPriceDetailsBottomDivider = carDetailPriceDetailsBottomDivider;
    this.carDetailPriceDetailsTopDivider = carDetailPriceDetailsTopDivider;
    this.carDetailsContainer = carDetailsContainer;
    this.carRentDetailInfoContainer = carRentDetailInfoContainer;
    this.divider3 = divider3;
    this.driverInfoContainer = driverInfoContainer;
    this.ivPriceInfoToggleButton = ivPriceInfoToggleButton;
    this.ivRentCarFirmLogo = ivRentCarFirmLogo;
    this.llRentCarReturnInfoContainer = llRentCarReturnInfoContainer;
    this.mapBackgroundContainer = mapBackgroundContainer;
    this.mapView = mapView;
    this.popupDocumentsRecycler = popupDocumentsRecycler;
    this.priceAreaContainer = priceAreaContainer;
    this.priceInfoBody = priceInfoBody;
    this.priceInfoContainer = priceInfoContainer;
    this.ratingCarDetail = ratingCarDetail;
    this.rentCarDetailTotalPriceHeader = rentCarDetailTotalPriceHeader;
    this.rentCarLoader = rentCarLoader;
    this.rentCarSuccessCarImage = rentCarSuccessCarImage;
    this.rentCarSuccessTotalPrice = rentCarSuccessTotalPrice;
    this.rentFirmDetailBody = rentFirmDetailBody;
    this.rentFirmDetailFirmDetailsContainer = rentFirmDetailFirmDetailsContainer;
    this.rvCarInfoRecycler = rvCarInfoRecycler;
    this.rvPayAtCardPrices = rvPayAtCardPrices;
    this.rvPayAtOfficePrices = rvPayAtOfficePrices;
    this.rvVendorDetails = rvVendorDetails;
    this.specialAdvantagesContainer = specialAdvantagesContainer;
    this.toolbar = toolbar;
    this.tvCarBrandAndModel = tvCarBrandAndModel;
    this.tvVehicleCategory = tvVehicleCategory;
    this.txtCarBrandSimilarCar = txtCarBrandSimilarCar;
    this.txtCarDetailPayAtOfficeTotalPrice = txtCarDetailPayAtOfficeTotalPrice;
    this.txtDriverBirthDate = txtDriverBirthDate;
    this.txtDriverIdentityNo = txtDriverIdentityNo;
    this.txtDriverInformationTitle = txtDriverInformationTitle;
    this.txtDriverName = txtDriverName;
    this.txtMoneyPayFromCreditCard = txtMoneyPayFromCreditCard;
    this.txtMoneyPayFromCreditCardHeader = txtMoneyPayFromCreditCardHeader;
    this.txtPriceHeader = txtPriceHeader;
    this.txtRentCarDetailInfo = txtRentCarDetailInfo;
    this.txtRentCarPickupAddress = txtRentCarPickupAddress;
    this.txtRentCarPickupDate = txtRentCarPickupDate;
    this.txtRentCarPickupHeader = txtRentCarPickupHeader;
    this.txtRentCarPickupLocation = txtRentCarPickupLocation;
    this.txtRentCarPickupPhone = txtRentCarPickupPhone;
    this.txtRentCarReturnAddress = txtRentCarReturnAddress;
    this.txtRentCarReturnDate = txtRentCarReturnDate;
    this.txtRentCarReturnLocation = txtRentCarReturnLocation;
    this.txtRentCarReturnPhone = txtRentCarReturnPhone;
    this.txtRentCarSuccessHeader = txtRentCarSuccessHeader;
    this.txtReservationInFooter = txtReservationInFooter;
    this.txtReservationNo = txtReservationNo;
    this.txtReservationNoHeader = txtReservationNoHeader;
    this.txtTotalPriceText = txtTotalPriceText;
    this.txtVendorHeaderText = txtVendorHeaderText;
    this.txtVendorLocationName = txtVendorLocationName;
    this.txtVendorPickupTime = txtVendorPickupTime;
    this.vendorContainer = vendorContainer;
  }

  /**
   * Returns the LinearLayout root as a View to meet the ViewBinding interface; it is the same
   * object bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back detached with no
   * parent-built LayoutParams; the caller adds it where needed.
   */
  public static RentCarDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView.
   */
  public static RentCarDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching; a non-null parent is still used to
    // build the root's LayoutParams from its layout attributes, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.rent_car_detail2, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root is already inside parent when bind runs its lookups.
      parent.addView(root);
    }
    // Both overloads end in the same bind path, so lookups and error messages do not depend on how
    // the root was inflated.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static RentCarDetailBinding2 bind(View rootView) {
    // Each assignment casts findViewById's generic result to the local's type; a view with this id
    // but of another class throws ClassCastException here instead of the NullPointerException used
    // when the id is absent.
    LinearLayout carDetailPayAtOfficeContainer = rootView.findViewById(R.id.car_detail_pay_at_office_container);
    // Checks run in field order and the first absent id throws, so when several views are absent
    // only the first in this order is reported.
    if (carDetailPayAtOfficeContainer == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_container);
    }
    CytavexTextView carDetailPayAtOfficeHeaderText = rootView.findViewById(R.id.car_detail_pay_at_office_header_text);
    if (carDetailPayAtOfficeHeaderText == null) {
      throw missingView(rootView, R.id.car_detail_pay_at_office_header_text);
    }
    // No type check for View-typed locals: any view with this id passes, and only absence fails.
    View carDetailPriceDetailsBottomDivider = rootView.findViewById(R.id.car_detail_price_details_bottom_divider);
    if (carDetailPriceDetailsBottomDivider == null) {
      throw missingView(rootView, R.id.car_detail_price_details_bottom_divider);
    }
    View carDetailPriceDetailsTopDivider = rootView.findViewById(R.id.car_detail_price_details_top_divider);
    if (carDetailPriceDetailsTopDivider == null) {
      throw missingView(rootView, R.id.car_detail_price_details_top_divider);
    }
    // If the layout holds an id more than once, findViewById returns the first match of its
    // depth-first search, so later copies are never bound.
    MaterialCardView carDetailsContainer = rootView.findViewById(R.id.car_details_container);
    if (carDetailsContainer == null) {
      throw missingView(rootView, R.id.car_details_container);
    }
    MaterialCardView carRentDetailInfoContainer = rootView.findViewById(R.id.car_rent_detail_info_container);
    if (carRentDetailInfoContainer == null) {
      throw missingView(rootView, R.id.car_rent_detail_info_container);
    }
    View divider3 = rootView.findViewById(R.id.divider_3);
    if (divider3 == null) {
      throw missingView(rootView, R.id.divider_3);
    }
    MaterialCardView driverInfoContainer = rootView.findViewById(R.id.driver_info_container);
    if (driverInfoContainer == null) {
      throw missingView(rootView, R.id.driver_info_container);
    }
    // Located only; bind attaches no click listener to it.
    CytavexImageView ivPriceInfoToggleButton = rootView.findViewById(R.id.iv_price_info_toggle_button);
    if (ivPriceInfoToggleButton == null) {
      throw missingView(rootView, R.id.iv_price_info_toggle_button);
    }
    CytavexImageView ivRentCarFirmLogo = rootView.findViewById(R.id.iv_rent_car_firm_logo);
    if (ivRentCarFirmLogo == null) {
      throw missingView(rootView, R.id.iv_rent_car_firm_logo);
    }
    LinearLayout llRentCarReturnInfoContainer = rootView.findViewById(R.id.ll_rent_car_return_info_container);
    if (llRentCarReturnInfoContainer == null) {
      throw missingView(rootView, R.id.ll_rent_car_return_info_container);
    }
    // Looked up before mapView, so if both ids are absent the error names
    // map_background_container, not mapView.
    ConstraintLayout mapBackgroundContainer = rootView.findViewById(R.id.map_background_container);
    if (mapBackgroundContainer == null) {
      throw missingView(rootView, R.id.map_background_container);
    }
    // Found like any other view; the lookup neither creates the map nor requests it.
    MapView mapView = rootView.findViewById(R.id.mapView);
    if (mapView == null) {
      throw missingView(rootView, R.id.mapView);
    }
    RecyclerView popupDocumentsRecycler = rootView.findViewById(R.id.popup_documents_recycler);
    if (popupDocumentsRecycler == null) {
      throw missingView(rootView, R.id.popup_documents_recycler);
    }
    LinearLayout priceAreaContainer = rootView.findViewById(R.id.price_area_container);
    if (priceAreaContainer == null) {
      throw missingView(rootView, R.id.price_area_container);
    }
    // Body and card are bound as separate views under separate ids, and both must be present for
    // bind to succeed.
    LinearLayout priceInfoBody = rootView.findViewById(R.id.price_info_body);
    if (priceInfoBody == null) {
      throw missingView(rootView, R.id.price_info_body);
    }
    MaterialCardView priceInfoContainer = rootView.findViewById(R.id.price_info_container);
    if (priceInfoContainer == null) {
      throw missingView(rootView, R.id.price_info_container);
    }
    CytavexTextView ratingCarDetail = rootView.findViewById(R.id.rating_car_detail);
    if (ratingCarDetail == null) {
      throw missingView(rootView, R.id.rating_car_detail);
    }
    CytavexTextView rentCarDetailTotalPriceHeader = rootView.findViewById(R.id.rent_car_detail_total_price_header);
    if (rentCarDetailTotalPriceHeader == null) {
      throw missingView(rootView, R.id.rent_car_detail_total_price_header);
    }
    // The layout must declare this id with RentCarStateLayout or a subclass of it, or the cast on
    // this line fails.
    RentCarStateLayout rentCarLoader = rootView.findViewById(R.id.rent_car_loader);
    if (rentCarLoader == null) {
      throw missingView(rootView, R.id.rent_car_loader);
    }
    ImageView rentCarSuccessCarImage = rootView.findViewById(R.id.rent_car_success_car_image);
    if (rentCarSuccessCarImage == null) {
      throw missingView(rootView, R.id.rent_car_success_car_image);
    }
    CytavexTextView rentCarSuccessTotalPrice = rootView.findViewById(R.id.rent_car_success_total_price);
    if (rentCarSuccessTotalPrice == null) {
      throw missingView(rootView, R.id.rent_car_success_total_price);
    }
    LinearLayout rentFirmDetailBody = rootView.findViewById(R.id.rent_firm_detail_body);
    if (rentFirmDetailBody == null) {
      throw missingView(rootView, R.id.rent_firm_detail_body);
    }
    // A ConstraintLayout, unlike the LinearLayout body looked up just before it; each local is
    // cast to its own declared type.
    ConstraintLayout rentFirmDetailFirmDetailsContainer = rootView.findViewById(R.id.rent_firm_detail_firm_details_container);
    if (rentFirmDetailFirmDetailsContainer == null) {
      throw missingView(rootView, R.id.rent_firm_detail_firm_details_container);
    }
    // The four RecyclerView lookups are matched only by their own ids, so swapping two ids in the
    // layout swaps which list lands in which field with no error.
    RecyclerView rvCarInfoRecycler = rootView.findViewById(R.id.rv_car_info_recycler);
    if (rvCarInfoRecycler == null) {
      throw missingView(rootView, R.id.rv_car_info_recycler);
    }
    RecyclerView rvPayAtCardPrices = rootView.findViewById(R.id.rv_pay_at_card_prices);
    if (rvPayAtCardPrices == null) {
      throw missingView(rootView, R.id.rv_pay_at_card_prices);
    }
    RecyclerView rvPayAtOfficePrices = rootView.findViewById(R.id.rv_pay_at_office_prices);
    if (rvPayAtOfficePrices == null) {
      throw missingView(rootView, R.id.rv_pay_at_office_prices);
    }
    RecyclerView rvVendorDetails = rootView.findViewById(R.id.rv_vendor_details);
    if (rvVendorDetails == null) {
      throw missingView(rootView, R.id.rv_vendor_details);
    }
    MaterialCardView specialAdvantagesContainer = rootView.findViewById(R.id.special_advantages_container);
    if (specialAdvantagesContainer == null) {
      throw missingView(rootView, R.id.special_advantages_container);
    }
    // Found by the id toolbar; nothing here installs it as an action bar or sets its title.
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    // Ids are compiled references: renaming or deleting this id in the layout breaks compilation
    // of this line, while changing the view's class fails only at run time in the cast.
    CytavexTextView tvCarBrandAndModel = rootView.findViewById(R.id.tv_car_brand_and_model);
    if (tvCarBrandAndModel == null) {
      throw missingView(rootView, R.id.tv_car_brand_and_model);
    }
    CytavexTextView tvVehicleCategory = rootView.findViewById(R.id.tv_vehicle_category);
    if (tvVehicleCategory == null) {
      throw missingView(rootView, R.id.tv_vehicle_category);
    }
    CytavexTextView txtCarBrandSimilarCar = rootView.findViewById(R.id.txt_car_brand_similar_car);
    if (txtCarBrandSimilarCar == null) {
      throw missingView(rootView, R.id.txt_car_brand_similar_car);
    }
    CytavexTextView txtCarDetailPayAtOfficeTotalPrice = rootView.findViewById(R.id.txt_car_detail_pay_at_office_total_price);
    if (txtCarDetailPayAtOfficeTotalPrice == null) {
      throw missingView(rootView, R.id.txt_car_detail_pay_at_office_total_price);
    }
    // From here through the footer texts every lookup is a CytavexTextView; a plain TextView under
    // one of these ids would fail its cast.
    CytavexTextView txtDriverBirthDate = rootView.findViewById(R.id.txt_driver_birth_date);
    if (txtDriverBirthDate == null) {
      throw missingView(rootView, R.id.txt_driver_birth_date);
    }
    CytavexTextView txtDriverIdentityNo = rootView.findViewById(R.id.txt_driver_identity_no);
    if (txtDriverIdentityNo == null) {
      throw missingView(rootView, R.id.txt_driver_identity_no);
    }
    CytavexTextView txtDriverInformationTitle = rootView.findViewById(R.id.txt_driver_information_title);
    if (txtDriverInformationTitle == null) {
      throw missingView(rootView, R.id.txt_driver_information_title);
    }
    CytavexTextView txtDriverName = rootView.findViewById(R.id.txt_driver_name);
    if (txtDriverName == null) {
      throw missingView(rootView, R.id.txt_driver_name);
    }
    CytavexTextView txtMoneyPayFromCreditCard = rootView.findViewById(R.id.txt_money_pay_from_credit_card);
    if (txtMoneyPayFromCreditCard == null) {
      throw missingView(rootView, R.id.txt_money_pay_from_credit_card);
    }
    // Card-payment text and its header come from two ids; either one absent fails bind with its
    // own name in the message.
    CytavexTextView txtMoneyPayFromCreditCardHeader = rootView.findViewById(R.id.txt_money_pay_from_credit_card_header);
    if (txtMoneyPayFromCreditCardHeader == null) {
      throw missingView(rootView, R.id.txt_money_pay_from_credit_card_header);
    }
    CytavexTextView txtPriceHeader = rootView.findViewById(R.id.txt_price_header);
    if (txtPriceHeader == null) {
      throw missingView(rootView, R.id.txt_price_header);
    }
    CytavexTextView txtRentCarDetailInfo = rootView.findViewById(R.id.txt_rent_car_detail_info);
    if (txtRentCarDetailInfo == null) {
      throw missingView(rootView, R.id.txt_rent_car_detail_info);
    }
    // Pickup and return each have address, date, location and phone lookups in the same order;
    // both groups must exist in the layout for bind to succeed.
    CytavexTextView txtRentCarPickupAddress = rootView.findViewById(R.id.txt_rent_car_pickup_address);
    if (txtRentCarPickupAddress == null) {
      throw missingView(rootView, R.id.txt_rent_car_pickup_address);
    }
    CytavexTextView txtRentCarPickupDate = rootView.findViewById(R.id.txt_rent_car_pickup_date);
    if (txtRentCarPickupDate == null) {
      throw missingView(rootView, R.id.txt_rent_car_pickup_date);
    }
    CytavexTextView txtRentCarPickupHeader = rootView.findViewById(R.id.txt_rent_car_pickup_header);
    if (txtRentCarPickupHeader == null) {
      throw missingView(rootView, R.id.txt_rent_car_pickup_header);
    }
    CytavexTextView txtRentCarPickupLocation = rootView.findViewById(R.id.txt_rent_car_pickup_location);
    if (txtRentCarPickupLocation == null) {
      throw missingView(rootView, R.id.txt_rent_car_pickup_location);
    }
    CytavexTextView txtRentCarPickupPhone = rootView.findViewById(R.id.txt_rent_car_pickup_phone);
    if (txtRentCarPickupPhone == null) {
      throw missingView(rootView, R.id.txt_rent_car_pickup_phone);
    }
    CytavexTextView txtRentCarReturnAddress = rootView.findViewById(R.id.txt_rent_car_return_address);
    if (txtRentCarReturnAddress == null) {
      throw missingView(rootView, R.id.txt_rent_car_return_address);
    }
    CytavexTextView txtRentCarReturnDate = rootView.findViewById(R.id.txt_rent_car_return_date);
    if (txtRentCarReturnDate == null) {
      throw missingView(rootView, R.id.txt_rent_car_return_date);
    }
    CytavexTextView txtRentCarReturnLocation = rootView.findViewById(R.id.txt_rent_car_return_location);
    if (txtRentCarReturnLocation == null) {
      throw missingView(rootView, R.id.txt_rent_car_return_location);
    }
    CytavexTextView txtRentCarReturnPhone = rootView.findViewById(R.id.txt_rent_car_return_phone);
    if (txtRentCarReturnPhone == null) {
      throw missingView(rootView, R.id.txt_rent_car_return_phone);
    }
    // Success header, success total price and success car image are required alongside the detail
    // views, so bind needs all of them in the one layout.
    CytavexTextView txtRentCarSuccessHeader = rootView.findViewById(R.id.txt_rent_car_success_header);
    if (txtRentCarSuccessHeader == null) {
      throw missingView(rootView, R.id.txt_rent_car_success_header);
    }
    CytavexTextView txtReservationInFooter = rootView.findViewById(R.id.txt_reservation_in_footer);
    if (txtReservationInFooter == null) {
      throw missingView(rootView, R.id.txt_reservation_in_footer);
    }
    // Reservation number and its header are separate views; both are required by id, and neither
    // gets text from the binding.
    CytavexTextView txtReservationNo = rootView.findViewById(R.id.txt_reservation_no);
    if (txtReservationNo == null) {
      throw missingView(rootView, R.id.txt_reservation_no);
    }
    CytavexTextView txtReservationNoHeader = rootView.findViewById(R.id.txt_reservation_no_header);
    if (txtReservationNoHeader == null) {
      throw missingView(rootView, R.id.txt_reservation_no_header);
    }
    CytavexTextView txtTotalPriceText = rootView.findViewById(R.id.txt_total_price_text);
    if (txtTotalPriceText == null) {
      throw missingView(rootView, R.id.txt_total_price_text);
    }
    CytavexTextView txtVendorHeaderText = rootView.findViewById(R.id.txt_vendor_header_text);
    if (txtVendorHeaderText == null) {
      throw missingView(rootView, R.id.txt_vendor_header_text);
    }
    CytavexTextView txtVendorLocationName = rootView.findViewById(R.id.txt_vendor_location_name);
    if (txtVendorLocationName == null) {
      throw missingView(rootView, R.id.txt_vendor_location_name);
    }
    CytavexTextView txtVendorPickupTime = rootView.findViewById(R.id.txt_vendor_pickup_time);
    if (txtVendorPickupTime == null) {
      throw missingView(rootView, R.id.txt_vendor_pickup_time);
    }
    // Last of the sixty lookups; reaching the line after this check means every required view was
    // found.
    MaterialCardView vendorContainer = rootView.findViewById(R.id.vendor_container);
    if (vendorContainer == null) {
      throw missingView(rootView, R.id.vendor_container);
    }
    // The root cast to LinearLayout runs only after every child lookup, so a wrong root type shows
    // up as ClassCastException, not as an absent id. Arguments must follow the constructor's
    // parameter order exactly, since many share a type and a swap still compiles.
    return new RentCarDetailBinding2((LinearLayout) rootView, carDetailPayAtOfficeContainer, carDetailPayAtOfficeHeaderText, carDetailPriceDetailsBottomDivider, carDetailPriceDetailsTopDivider, carDetailsContainer, carRentDetailInfoContainer, divider3, driverInfoContainer, ivPriceInfoToggleButton, ivRentCarFirmLogo, llRentCarReturnInfoContainer, mapBackgroundContainer, mapView, popupDocumentsRecycler, priceAreaContainer, priceInfoBody, priceInfoContainer, ratingCarDetail, rentCarDetailTotalPriceHeader, rentCarLoader, rentCarSuccessCarImage, rentCarSuccessTotalPrice, rentFirmDetailBody, rentFirmDetailFirmDetailsContainer, rvCarInfoRecycler, rvPayAtCardPrices, rvPayAtOfficePrices, rvVendorDetails, specialAdvantagesContainer, toolbar, tvCarBrandAndModel, tvVehicleCategory, txtCarBrandSimilarCar, txtCarDetailPayAtOfficeTotalPrice, txtDriverBirthDate, txtDriverIdentityNo, txtDriverInformationTitle, txtDriverName, txtMoneyPayFromCreditCard, txtMoneyPayFromCreditCardHeader, txtPriceHeader, txtRentCarDetailInfo, txtRentCarPickupAddress, txtRentCarPickupDate, txtRentCarPickupHeader, txtRentCarPickupLocation, txtRentCarPickupPhone, txtRentCarReturnAddress, txtRentCarReturnDate, txtRentCarReturnLocation, txtRentCarReturnPhone, txtRentCarSuccessHeader, txtReservationInFooter, txtReservationNo, txtReservationNoHeader, txtTotalPriceText, txtVendorHeaderText, txtVendorLocationName, txtVendorPickupTime, vendorContainer);
  }

  /**
   * Returns the exception instead of throwing it, so each call site reads throw missingView(...)
   * and the compiler sees that branch end. For example, a layout lacking the vendor card yields
   * "Missing required view with ID: <package>:id/vendor_container".
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName throws Resources.NotFoundException if the id is not a resource known to the
    // view's Resources, which would take the place of the NullPointerException.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
