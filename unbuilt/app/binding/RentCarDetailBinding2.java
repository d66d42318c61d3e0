package app.binding;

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

/**
 * Holds direct references to every view of the rent car detail screen so callers avoid repeated
 * view lookups. The class offers no inflate or bind method, so whoever builds it must find each
 * view and pass it to the constructor.
 */
public final class RentCarDetailBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root's type stays a LinearLayout here
   * while callers see a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carDetailPayAtOfficeContainer;

  @NonNull
  public final CytavexTextView carDetailPayAtOfficeHeaderText;

  @NonNull
  public final View carDetailPriceDetailsBottomDivider;

  @NonNull
  public final View carDetailPriceDetailsTopDivider;

  @NonNull
  public final MaterialCardView carDetailsContainer;

  @NonNull
  public final MaterialCardView carRentDetailInfoContainer;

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
   * A MapView does not follow the host lifecycle by itself; the screen using this binding has to
   * forward lifecycle calls to it or the map stays blank.
   */
  @NonNull
  public final MapView mapView;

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
   * Custom state layout from the car UI package; its behaviour is defined there, not in this
   * binding.
   */
  @NonNull
  public final RentCarStateLayout rentCarLoader;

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
    // Plain one-to-one assignment. The fields are final, so the references are fixed for the life
    // of the binding, and a recreated view tree needs a new binding instance.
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
   * Satisfies the ViewBinding contract. The returned view is the one to attach to a window or
   * return from a fragment's view creation.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
