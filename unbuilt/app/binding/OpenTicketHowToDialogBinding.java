package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds direct references to every view in the open-ticket how-to dialog so callers can reach them
 * without repeated lookups. Each field is fixed at construction and keeps pointing at the same
 * view instance for the binding's lifetime.
 */
public final class OpenTicketHowToDialogBinding implements ViewBinding {
  /**
   * The outermost view of the dialog layout. getRoot returns it, and it is the view that gets
   * attached to the dialog window.
   */
  private final FrameLayout rootView;

  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  public final ConstraintLayout alertDialogRootConstraintLayout;

  public final CytavexButton cancel;

  /**
   * The dialog text views are grouped by the message they carry. Callers show or fill each one
   * separately rather than through one shared text field.
   */
  public final CytavexTextView cancelTicketDescMoreSelectableCompanyTextview;

  public final CytavexButton cancelToCoupon;

  public final CytavexTextView changeInfoTextview;

  public final LinearLayout dialogOpenedHowtoContainer;

  public final LinearLayout dialogOpenedHowtoTitle;

  public final LinearLayout dialogTextContainer;

  public final View firstDividerView;

  public final CytavexTextView howWorksMakeTicketOpenTextview;

  public final CytavexImageView howtoChevron;

  public final CytavexTextView itemBusTicketJourneyDateTextView;

  public final CytavexTextView itemBusTicketJourneyPassengerTextView;

  public final CytavexTextView itemBusTicketJourneyRouteTextView;

  public final CytavexTextView itemVoucherDetailsClick;

  public final CytavexButton ok;

  public final CytavexButton open;

  public final LinearLayout openContainer;

  public final LinearLayout openTicketContainer;

  public final CytavexTextView openTicketDescAmountRefundTextview;

  public final CytavexTextView openTicketDescEqualAmountTextview;

  public final CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview;

  public final CytavexTextView openTicketDescPriceDifferentTextview;

  public final CytavexTextView openTicketDescUseAnyJournayYouWantTextview;

  public final CytavexTextView openTicketDescriptionTitleLabel;

  public final LinearLayout openTicketInfoContainer;

  public final CytavexTextView openTicketInfoText;

  public final View secondDividerView;

  /**
   * Takes every view already resolved and only stores them. Nothing here checks for null, so a
   * missing view only shows up later when a caller touches that field.
   */
  public OpenTicketHowToDialogBinding(FrameLayout rootView,
      View alertDialogAlertTypeBackground,
      CytavexImageView alertDialogAlertTypeImageView,
      CytavexImageView alertDialogCloseImageView,
      ConstraintLayout alertDialogRootConstraintLayout, CytavexButton cancel,
      CytavexTextView cancelTicketDescMoreSelectableCompanyTextview,
      CytavexButton cancelToCoupon, CytavexTextView changeInfoTextview,
      LinearLayout dialogOpenedHowtoContainer,
      LinearLayout dialogOpenedHowtoTitle, LinearLayout dialogTextContainer,
      View firstDividerView, CytavexTextView howWorksMakeTicketOpenTextview,
      CytavexImageView howtoChevron,
      CytavexTextView itemBusTicketJourneyDateTextView,
      CytavexTextView itemBusTicketJourneyPassengerTextView,
      CytavexTextView itemBusTicketJourneyRouteTextView,
      CytavexTextView itemVoucherDetailsClick, CytavexButton ok,
      CytavexButton open, LinearLayout openContainer,
      LinearLayout openTicketContainer,
      CytavexTextView openTicketDescAmountRefundTextview,
      CytavexTextView openTicketDescEqualAmountTextview,
      CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview,
      CytavexTextView openTicketDescPriceDifferentTextview,
      CytavexTextView openTicketDescUseAnyJournayYouWantTextview,
      CytavexTextView openTicketDescriptionTitleLabel,
      LinearLayout openTicketInfoContainer, CytavexTextView openTicketInfoText,
      View secondDividerView) {
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.cancel = cancel;
    this.cancelTicketDescMoreSelectableCompanyTextview = cancelTicketDescMoreSelectableCompanyTextview;
    this.cancelToCoupon = cancelToCoupon;
    this.changeInfoTextview = changeInfoTextview;
    this.dialogOpenedHowtoContainer = dialogOpenedHowtoContainer;
    this.dialogOpenedHowtoTitle = dialogOpenedHowtoTitle;
    this.dialogTextContainer = dialogTextContainer;
    this.firstDividerView = firstDividerView;
    this.howWorksMakeTicketOpenTextview = howWorksMakeTicketOpenTextview;
    this.howtoChevron = howtoChevron;
    this.itemBusTicketJourneyDateTextView = itemBusTicketJourneyDateTextView;
    this.itemBusTicketJourneyPassengerTextView = itemBusTicketJourneyPassengerTextView;
    this.itemBusTicketJourneyRouteTextView = itemBusTicketJourneyRouteTextView;
    this.itemVoucherDetailsClick = itemVoucherDetailsClick;
    this.ok = ok;
    this.open = open;
    this.openContainer = openContainer;
    this.openTicketContainer = openTicketContainer;
    this.openTicketDescAmountRefundTextview = openTicketDescAmountRefundTextview;
    this.openTicketDescEqualAmountTextview = openTicketDescEqualAmountTextview;
    this.openTicketDescGreaterThanOpenTicketAmountTextview = openTicketDescGreaterThanOpenTicketAmountTextview;
    this.openTicketDescPriceDifferentTextview = openTicketDescPriceDifferentTextview;
    this.openTicketDescUseAnyJournayYouWantTextview = openTicketDescUseAnyJournayYouWantTextview;
    this.openTicketDescriptionTitleLabel = openTicketDescriptionTitleLabel;
    this.openTicketInfoContainer = openTicketInfoContainer;
    this.openTicketInfoText = openTicketInfoText;
    this.secondDividerView = secondDividerView;
  }

  /**
   * Returns the same root instance on every call, typed as a plain View to meet the ViewBinding
   * contract.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
