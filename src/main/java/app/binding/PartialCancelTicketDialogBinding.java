/*
 * Gathers the views of a dialog layout so callers reach them as fields. The root FrameLayout is
 * private and exposed only through getRoot. Every view arrives through the constructor and is
 * stored unchanged, so this class does no lookup, validation or listener setup of its own.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * No inflate or bind method exists in this class, so whoever constructs it must find all views
 * under the root and supply them.
 */
public final class PartialCancelTicketDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexTextView aboveLabelTitle;

  @NonNull
  public final CytavexTextView alertDialogAlertMessageTextView;

  /**
   * This and mainDividerView are typed as plain View, so only generic View methods such as
   * setBackgroundColor or setVisibility apply without a cast.
   */
  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  /**
   * Seven fields share the ConstraintLayout type, and bind order alone keeps them apart. Updating
   * one of them through the wrong field compiles and runs silently.
   */
  @NonNull
  public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull
  public final CytavexTextView allCancelTicketLabel;

  @NonNull
  public final MaterialRadioButton allCancelTicketRadioButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Typed CytavexImageView, so it accepts image calls such as setImageResource; the other divider,
   * mainDividerView, is a plain View.
   */
  @NonNull
  public final CytavexImageView customTicketDivider;

  @NonNull
  public final ConstraintLayout departureJourneyInformationLayout;

  @NonNull
  public final CytavexTextView departureJourneyInformationTextView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout detailLayoutMainLayout;

  /**
   * Two CytavexButton fields with the same type. Listeners are set by callers, since this class
   * attaches none.
   */
  @NonNull
  public final CytavexButton dialogCloseButton;

  @NonNull
  public final CytavexButton dialogContinueButton;

  /**
   * Typed as LinearLayout, so it offers layout methods rather than setText; any text lives in
   * views not bound here.
   */
  @NonNull
  public final LinearLayout dialogItemWarningText;

  @NonNull
  public final CytavexTextView journeyActionDetailTextview;

  @NonNull
  public final ConstraintLayout journeyInformationMainLayout;

  @NonNull
  public final View mainDividerView;

  @NonNull
  public final ConstraintLayout radioGroupContainer;

  @NonNull
  public final ConstraintLayout returnJourneyInformationLayout;

  @NonNull
  public final CytavexTextView returnJourneyInformationTextView;

  @NonNull
  public final CytavexTextView someCancelTicketLabel;

  @NonNull
  public final MaterialRadioButton someCancelTicketRadioButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Twenty-six views in field order; many share ConstraintLayout or CytavexTextView types, so a
   * swapped argument compiles without error.
   */
  public PartialCancelTicketDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexTextView aboveLabelTitle,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull CytavexTextView allCancelTicketLabel,
      @NonNull MaterialRadioButton allCancelTicketRadioButton,
      @NonNull LinearLayout buttonContainer, @NonNull CytavexImageView customTicketDivider,
      @NonNull ConstraintLayout departureJourneyInformationLayout,
      @NonNull CytavexTextView departureJourneyInformationTextView,
      @NonNull ConstraintLayout detailLayout, @NonNull ConstraintLayout detailLayoutMainLayout,
      @NonNull CytavexButton dialogCloseButton, @NonNull CytavexButton dialogContinueButton,
      @NonNull LinearLayout dialogItemWarningText,
      @NonNull CytavexTextView journeyActionDetailTextview,
      @NonNull ConstraintLayout journeyInformationMainLayout, @NonNull View mainDividerView,
      @NonNull ConstraintLayout radioGroupContainer,
      @NonNull ConstraintLayout returnJourneyInformationLayout,
      @NonNull CytavexTextView returnJourneyInformationTextView,
      @NonNull CytavexTextView someCancelTicketLabel,
      @NonNull MaterialRadioButton someCancelTicketRadioButton,
      @NonNull ConstraintLayout titleLayout) {
    // Assignments follow the parameter order one to one, with no checks or copying, so each field
    // is the exact object passed in.
    this.rootView = rootView;
    this.aboveLabelTitle = aboveLabelTitle;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.allCancelTicketLabel = allCancelTicketLabel;
    this.allCancelTicketRadioButton = allCancelTicketRadioButton;
    this.buttonContainer = buttonContainer;
    this.customTicketDivider = customTicketDivider;
    this.departureJourneyInformationLayout = departureJourneyInformationLayout;
    this.departureJourneyInformationTextView = departureJourneyInformationTextView;
    this.detailLayout = detailLayout;
    this.detailLayoutMainLayout = detailLayoutMainLayout;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContinueButton = dialogContinueButton;
    this.dialogItemWarningText = dialogItemWarningText;
    this.journeyActionDetailTextview = journeyActionDetailTextview;
    this.journeyInformationMainLayout = journeyInformationMainLayout;
    this.mainDividerView = mainDividerView;
    this.radioGroupContainer = radioGroupContainer;
    this.returnJourneyInformationLayout = returnJourneyInformationLayout;
    this.returnJourneyInformationTextView = returnJourneyInformationTextView;
    this.someCancelTicketLabel = someCancelTicketLabel;
    this.someCancelTicketRadioButton = someCancelTicketRadioButton;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the FrameLayout typed as View, as the ViewBinding interface requires; it is the same
   * instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
