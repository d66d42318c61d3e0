/*
 * Holds one typed reference to each view of a dialog layout whose root is a FrameLayout, so
 * callers reach child views through fields instead of repeated id lookups. The only constructor
 * stores every reference as given, and getRoot hands back the root. Nothing here inflates a layout
 * or checks its arguments, so whatever creates an instance must pass views already found in one
 * inflated hierarchy.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DialogOpenTicketInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is private and leaves this class only through getRoot, typed
   * as a plain View, so callers that need FrameLayout methods must cast it.
   */
  private final FrameLayout rootView;

  public final CytavexTextView alertDialogAlertMessageTextView;

  /**
   * Declared as a plain View, so only View-level properties such as background or visibility can
   * be set without a cast.
   */
  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexImageView alertDialogCloseImageView;

  public final ConstraintLayout alertDialogRootConstraintLayout;

  /**
   * cancel, ok and open are three separate button objects; each needs its own click listener, and
   * none is wired up in this class.
   */
  public final CytavexButton cancel;

  public final CytavexTextView cancelTicketDescMoreSelectableCompanyTextview;

  public final LinearLayout dialogItemWarningText;

  public final LinearLayout dialogOpenedHowtoContainer;

  public final LinearLayout dialogOpenedHowtoTitle;

  public final LinearLayout dialogTextContainer;

  /**
   * A plain View with no text or image API; only View-level properties apply to it, and the same
   * holds for secondDividerView.
   */
  public final View firstDividerView;

  public final CytavexTextView howWorksMakeTicketOpenTextview;

  public final CytavexImageView howtoChevron;

  public final CytavexTextView itemBusTicketJourneyDateTextView;

  public final CytavexTextView itemBusTicketJourneyPassengerTextView;

  public final CytavexTextView itemBusTicketJourneyRouteTextView;

  public final CytavexTextView itemCancelInfoTextview;

  /**
   * Typed as a text view; any click handling must be attached to it by the caller.
   */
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

  public final View secondDividerView;

  /**
   * Takes the root, then the child views in the same order as the field declarations. Many
   * parameters share a type, so swapping two same-typed arguments still compiles and binds the
   * wrong view. No argument is checked for null, so a null passed here only shows up later, when
   * that field is used.
   */
  public DialogOpenTicketInfoBinding(FrameLayout rootView,
      CytavexTextView alertDialogAlertMessageTextView,
      View alertDialogAlertTypeBackground,
      CytavexImageView alertDialogAlertTypeImageView,
      CytavexImageView alertDialogCloseImageView,
      ConstraintLayout alertDialogRootConstraintLayout, CytavexButton cancel,
      CytavexTextView cancelTicketDescMoreSelectableCompanyTextview,
      LinearLayout dialogItemWarningText,
      LinearLayout dialogOpenedHowtoContainer, LinearLayout dialogOpenedHowtoTitle,
      LinearLayout dialogTextContainer, View firstDividerView,
      CytavexTextView howWorksMakeTicketOpenTextview,
      CytavexImageView howtoChevron,
      CytavexTextView itemBusTicketJourneyDateTextView,
      CytavexTextView itemBusTicketJourneyPassengerTextView,
      CytavexTextView itemBusTicketJourneyRouteTextView,
      CytavexTextView itemCancelInfoTextview,
      CytavexTextView itemVoucherDetailsClick, CytavexButton ok,
      CytavexButton open, LinearLayout openContainer,
      LinearLayout openTicketContainer,
      CytavexTextView openTicketDescAmountRefundTextview,
      CytavexTextView openTicketDescEqualAmountTextview,
      CytavexTextView openTicketDescGreaterThanOpenTicketAmountTextview,
      CytavexTextView openTicketDescPriceDifferentTextview,
      CytavexTextView openTicketDescUseAnyJournayYouWantTextview,
      CytavexTextView openTicketDescriptionTitleLabel,
      View secondDividerView) {
    // Plain assignments only: the constructor neither reparents nor changes any view it receives.
    this.rootView = rootView;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.cancel = cancel;
    this.cancelTicketDescMoreSelectableCompanyTextview = cancelTicketDescMoreSelectableCompanyTextview;
    this.dialogItemWarningText = dialogItemWarningText;
    this.dialogOpenedHowtoContainer = dialogOpenedHowtoContainer;
    this.dialogOpenedHowtoTitle = dialogOpenedHowtoTitle;
    this.dialogTextContainer = dialogTextContainer;
    this.firstDividerView = firstDividerView;
    this.howWorksMakeTicketOpenTextview = howWorksMakeTicketOpenTextview;
    this.howtoChevron = howtoChevron;
    this.itemBusTicketJourneyDateTextView = itemBusTicketJourneyDateTextView;
    this.itemBusTicketJourneyPassengerTextView = itemBusTicketJourneyPassengerTextView;
    this.itemBusTicketJourneyRouteTextView = itemBusTicketJourneyRouteTextView;
    this.itemCancelInfoTextview = itemCancelInfoTextview;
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
    this.secondDividerView = secondDividerView;
  }

  /**
   * Returns the object passed to the constructor on every call, typed as View as the ViewBinding
   * interface requires.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
