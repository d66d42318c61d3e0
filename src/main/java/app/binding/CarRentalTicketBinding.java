/*
 * Holds references to every view of a car rental ticket, whose root is itself a MaterialCardView.
 * Most views fall into three sections: driver info, firm detail and price info. Each section has a
 * header text, a toggle image, a body, a divider and its own MaterialCardView container.
 * Reservation, cancellation, pay-at-office and voucher rows sit alongside them, together with
 * three RecyclerViews for price lines. The constructor only stores views it receives, and getRoot
 * returns the card root so the whole ticket can be placed in a parent.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CarRentalTicketBinding implements ViewBinding {
  /**
   * The root is typed MaterialCardView here but is exposed only through getRoot as a plain View,
   * so callers that need card methods must cast it.
   */
  @NonNull private final MaterialCardView rootView;

  /**
   * Goes with carDetailPayAtOfficeHeaderText and txtCarDetailPayAtOfficeTotalPrice. Related views
   * are not adjacent in the field list, so find each one by name.
   */
  @NonNull public final LinearLayout carDetailPayAtOfficeContainer;

  @NonNull public final CytavexTextView carDetailPayAtOfficeHeaderText;

  /**
   * The top and bottom dividers are both plain View, and the constructor takes the bottom one
   * first. Passing them the other way round still compiles but swaps them.
   */
  @NonNull public final View carDetailPriceDetailsBottomDivider;

  @NonNull public final View carDetailPriceDetailsTopDivider;

  /**
   * Each section keeps its body and its card container as separate fields. driverInfoBody and
   * firmDetailBody are ConstraintLayout, while priceInfoBody is a LinearLayout, so code written
   * against one body type does not carry over to the price section.
   */
  @NonNull public final ConstraintLayout driverInfoBody;

  @NonNull public final MaterialCardView driverInfoContainer;

  @NonNull public final View driverInfoDivider;

  @NonNull public final ConstraintLayout firmDetailBody;

  @NonNull public final MaterialCardView firmDetailContainer;

  @NonNull public final View firmDetailDivider;

  @NonNull public final FrameLayout frameLayoutPast;

  /**
   * The three toggle images pair with the driver, firm and price sections. imageViewLogo and
   * ivRentCarFirmLogo are also CytavexImageView and sit next to them in the constructor, where a
   * misplaced argument would still compile.
   */
  @NonNull public final CytavexImageView imageViewDriverInfoToggle;

  @NonNull public final CytavexImageView imageViewFirmDetailToggle;

  @NonNull public final CytavexImageView imageViewLogo;

  @NonNull public final CytavexImageView imageViewPriceInfoToggle;

  @NonNull public final CytavexImageView ivRentCarFirmLogo;

  /**
   * Typed LinearLayout rather than any button class, so only View and LinearLayout methods are
   * available on it.
   */
  @NonNull public final LinearLayout linearLayoutCancelButton;

  /**
   * Container for the voucher row, whose text lives in txtCarRentVoucherCodePrice and
   * txtCarRentVoucherCodePriceHeader.
   */
  @NonNull public final LinearLayout llVoucherCodePriceContainer;

  /**
   * The name cytavexTextView4 gives no hint of its role in the layout; renaming it means updating
   * every caller that reads this field.
   */
  @NonNull public final CytavexTextView cytavexTextView4;

  @NonNull public final LinearLayout priceInfoBody;

  @NonNull public final MaterialCardView priceInfoContainer;

  @NonNull public final View priceInfoDivider;

  @NonNull public final CytavexTextView rentCarDetailTotalPriceHeader;

  /**
   * The only plain ImageView in this binding; every other image field is a CytavexImageView.
   */
  @NonNull public final ImageView rentCarSuccessCarImage;

  @NonNull public final MaterialCardView reservationResultContainer;

  /**
   * Three RecyclerViews hold price lines for extra products, money taken from the card and money
   * taken at the office. Nothing here sets an adapter or a layout manager, so each one shows no
   * rows until the caller supplies both.
   */
  @NonNull public final RecyclerView rvExtraProductsPrice;

  @NonNull public final RecyclerView rvMoneyTakenFromCard;

  @NonNull public final RecyclerView rvMoneyTakenFromOffice;

  @NonNull public final CytavexTextView textViewBirthDate;

  @NonNull public final CytavexTextView textViewCancelled;

  @NonNull public final CytavexTextView textViewFirmEmail;

  @NonNull public final CytavexTextView textViewFirmName;

  @NonNull public final CytavexTextView textViewFirmPhone;

  @NonNull public final CytavexTextView textViewNameSurname;

  /**
   * The value and its caption are separate views, as with txtRezNo and txtRezNoLabel, so updating
   * one does not change the other.
   */
  @NonNull public final CytavexTextView textViewTcNo;

  @NonNull public final CytavexTextView textViewTcNoLabel;

  /**
   * ticketCancelImg and ticketCancelText form a pair, separate from textViewCancelled and
   * linearLayoutCancelButton.
   */
  @NonNull public final CytavexImageView ticketCancelImg;

  @NonNull public final CytavexTextView ticketCancelText;

  @NonNull public final CytavexTextView tvCarBrandAndModel;

  @NonNull public final CytavexTextView tvVehicleCategory;

  @NonNull public final CytavexTextView txtCarBrandSimilarCar;

  @NonNull public final CytavexTextView txtCarDetailPayAtOfficeTotalPrice;

  @NonNull public final CytavexTextView txtCarRentVoucherCodePrice;

  @NonNull public final CytavexTextView txtCarRentVoucherCodePriceHeader;

  @NonNull public final CytavexTextView txtDate;

  @NonNull public final CytavexTextView txtDriverInfoHeaderText;

  @NonNull public final CytavexTextView txtFirmDetailHeaderText;

  @NonNull public final CytavexTextView txtLocationInfo;

  /**
   * Pairs with txtMoneyPayFromCreditCardHeader, the next field, which is also a CytavexTextView.
   */
  @NonNull public final CytavexTextView txtMoneyPayFromCreditCard;

  @NonNull public final CytavexTextView txtMoneyPayFromCreditCardHeader;

  @NonNull public final CytavexTextView txtPriceInfoHeaderText;

  @NonNull public final CytavexTextView txtRezNo;

  @NonNull public final CytavexTextView txtRezNoLabel;

  @NonNull public final CytavexTextView txtTotalPriceText;

  /**
   * The last constructor argument and a plain View like the dividers, so passing a divider here by
   * mistake would still compile.
   */
  @NonNull public final View view10;

  /**
   * Arguments arrive in a fixed positional order, and most neighbours share a type (many
   * CytavexTextView, several View and MaterialCardView). Swapping two of the same type still
   * compiles but binds each field to the wrong view, so keep the order exactly as listed.
   */
  public CarRentalTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout carDetailPayAtOfficeContainer,
      @NonNull CytavexTextView carDetailPayAtOfficeHeaderText,
      @NonNull View carDetailPriceDetailsBottomDivider,
      @NonNull View carDetailPriceDetailsTopDivider, @NonNull ConstraintLayout driverInfoBody,
      @NonNull MaterialCardView driverInfoContainer, @NonNull View driverInfoDivider,
      @NonNull ConstraintLayout firmDetailBody, @NonNull MaterialCardView firmDetailContainer,
      @NonNull View firmDetailDivider, @NonNull FrameLayout frameLayoutPast,
      @NonNull CytavexImageView imageViewDriverInfoToggle,
      @NonNull CytavexImageView imageViewFirmDetailToggle, @NonNull CytavexImageView imageViewLogo,
      @NonNull CytavexImageView imageViewPriceInfoToggle, @NonNull CytavexImageView ivRentCarFirmLogo,
      @NonNull LinearLayout linearLayoutCancelButton,
      @NonNull LinearLayout llVoucherCodePriceContainer, @NonNull CytavexTextView cytavexTextView4,
      @NonNull LinearLayout priceInfoBody, @NonNull MaterialCardView priceInfoContainer,
      @NonNull View priceInfoDivider, @NonNull CytavexTextView rentCarDetailTotalPriceHeader,
      @NonNull ImageView rentCarSuccessCarImage,
      @NonNull MaterialCardView reservationResultContainer,
      @NonNull RecyclerView rvExtraProductsPrice, @NonNull RecyclerView rvMoneyTakenFromCard,
      @NonNull RecyclerView rvMoneyTakenFromOffice, @NonNull CytavexTextView textViewBirthDate,
      @NonNull CytavexTextView textViewCancelled, @NonNull CytavexTextView textViewFirmEmail,
      @NonNull CytavexTextView textViewFirmName, @NonNull CytavexTextView textViewFirmPhone,
      @NonNull CytavexTextView textViewNameSurname, @NonNull CytavexTextView textViewTcNo,
      @NonNull CytavexTextView textViewTcNoLabel, @NonNull CytavexImageView ticketCancelImg,
      @NonNull CytavexTextView ticketCancelText, @NonNull CytavexTextView tvCarBrandAndModel,
      @NonNull CytavexTextView tvVehicleCategory, @NonNull CytavexTextView txtCarBrandSimilarCar,
      @NonNull CytavexTextView txtCarDetailPayAtOfficeTotalPrice,
      @NonNull CytavexTextView txtCarRentVoucherCodePrice,
      @NonNull CytavexTextView txtCarRentVoucherCodePriceHeader, @NonNull CytavexTextView txtDate,
      @NonNull CytavexTextView txtDriverInfoHeaderText,
      @NonNull CytavexTextView txtFirmDetailHeaderText, @NonNull CytavexTextView txtLocationInfo,
      @NonNull CytavexTextView txtMoneyPayFromCreditCard,
      @NonNull CytavexTextView txtMoneyPayFromCreditCardHeader,
      @NonNull CytavexTextView txtPriceInfoHeaderText, @NonNull CytavexTextView txtRezNo,
      @NonNull CytavexTextView txtRezNoLabel, @NonNull CytavexTextView txtTotalPriceText,
      @NonNull View view10) {
    // Each line copies one argument into the field of the same name. All fields are final, so
    // leaving one unassigned fails compilation rather than leaving it null.
    this.rootView = rootView;
    this.carDetailPayAtOfficeContainer = carDetailPayAtOfficeContainer;
    this.carDetailPayAtOfficeHeaderText = carDetailPayAtOfficeHeaderText;
    this.carDetailPriceDetailsBottomDivider = carDetailPriceDetailsBottomDivider;
    this.carDetailPriceDetailsTopDivider = carDetailPriceDetailsTopDivider;
    this.driverInfoBody = driverInfoBody;
    this.driverInfoContainer = driverInfoContainer;
    this.driverInfoDivider = driverInfoDivider;
    this.firmDetailBody = firmDetailBody;
    this.firmDetailContainer = firmDetailContainer;
    this.firmDetailDivider = firmDetailDivider;
    this.frameLayoutPast = frameLayoutPast;
    this.imageViewDriverInfoToggle = imageViewDriverInfoToggle;
    this.imageViewFirmDetailToggle = imageViewFirmDetailToggle;
    this.imageViewLogo = imageViewLogo;
    this.imageViewPriceInfoToggle = imageViewPriceInfoToggle;
    this.ivRentCarFirmLogo = ivRentCarFirmLogo;
    this.linearLayoutCancelButton = linearLayoutCancelButton;
    this.llVoucherCodePriceContainer = llVoucherCodePriceContainer;
    this.cytavexTextView4 = cytavexTextView4;
    this.priceInfoBody = priceInfoBody;
    this.priceInfoContainer = priceInfoContainer;
    this.priceInfoDivider = priceInfoDivider;
    this.rentCarDetailTotalPriceHeader = rentCarDetailTotalPriceHeader;
    this.rentCarSuccessCarImage = rentCarSuccessCarImage;
    this.reservationResultContainer = reservationResultContainer;
    this.rvExtraProductsPrice = rvExtraProductsPrice;
    this.rvMoneyTakenFromCard = rvMoneyTakenFromCard;
    this.rvMoneyTakenFromOffice = rvMoneyTakenFromOffice;
    this.textViewBirthDate = textViewBirthDate;
    this.textViewCancelled = textViewCancelled;
    this.textViewFirmEmail = textViewFirmEmail;
    this.textViewFirmName = textViewFirmName;
    this.textViewFirmPhone = textViewFirmPhone;
    this.textViewNameSurname = textViewNameSurname;
    this.textViewTcNo = textViewTcNo;
    this.textViewTcNoLabel = textViewTcNoLabel;
    this.ticketCancelImg = ticketCancelImg;
    this.ticketCancelText = ticketCancelText;
    this.tvCarBrandAndModel = tvCarBrandAndModel;
    this.tvVehicleCategory = tvVehicleCategory;
    this.txtCarBrandSimilarCar = txtCarBrandSimilarCar;
    this.txtCarDetailPayAtOfficeTotalPrice = txtCarDetailPayAtOfficeTotalPrice;
    this.txtCarRentVoucherCodePrice = txtCarRentVoucherCodePrice;
    this.txtCarRentVoucherCodePriceHeader = txtCarRentVoucherCodePriceHeader;
    this.txtDate = txtDate;
    this.txtDriverInfoHeaderText = txtDriverInfoHeaderText;
    this.txtFirmDetailHeaderText = txtFirmDetailHeaderText;
    this.txtLocationInfo = txtLocationInfo;
    this.txtMoneyPayFromCreditCard = txtMoneyPayFromCreditCard;
    this.txtMoneyPayFromCreditCardHeader = txtMoneyPayFromCreditCardHeader;
    this.txtPriceInfoHeaderText = txtPriceInfoHeaderText;
    this.txtRezNo = txtRezNo;
    this.txtRezNoLabel = txtRezNoLabel;
    this.txtTotalPriceText = txtTotalPriceText;
    this.view10 = view10;
  }

  /**
   * Returns the card root as a View, as the ViewBinding interface requires, so callers can attach
   * the whole ticket.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
