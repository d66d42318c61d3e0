package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds a bus ticket opened alert. The FrameLayout root wraps alertDialogRootConstraintLayout,
 * which holds the alert header, message, close icon, primary button, a text container with five
 * option lines and a label, and a live support text.
 */
public final class BusTicketOpenedBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final CytavexButton alertDialogAlertBasicPrimaryButton;

  @NonNull public final CytavexTextView alertDialogAlertMessageTextView;

  @NonNull public final View alertDialogAlertTypeBackground;

  @NonNull public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull public final CytavexImageView alertDialogCloseImageView;

  @NonNull public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull public final CytavexTextView busTicketOpenedDescTextview;

  @NonNull public final CytavexTextView busTicketOpenedFifthOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedFirstOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedFourthOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedOptionLabelTextview;

  @NonNull public final CytavexTextView busTicketOpenedSecondOptionTextview;

  @NonNull public final CytavexTextView busTicketOpenedThirdOptionTextview;

  @NonNull public final LinearLayout dialogTextContainer;

  @NonNull public final CytavexTextView itemBusTicketOpenedLiveSupportTextview;

  /**
   * Parameters follow alphabetical order, so the option text views arrive as fifth, first, fourth,
   * second, third. All are CytavexTextView, and a positional mix-up compiles without error and
   * shows options out of order.
   */
  public BusTicketOpenedBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexButton alertDialogAlertBasicPrimaryButton,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull CytavexTextView busTicketOpenedDescTextview,
      @NonNull CytavexTextView busTicketOpenedFifthOptionTextview,
      @NonNull CytavexTextView busTicketOpenedFirstOptionTextview,
      @NonNull CytavexTextView busTicketOpenedFourthOptionTextview,
      @NonNull CytavexTextView busTicketOpenedOptionLabelTextview,
      @NonNull CytavexTextView busTicketOpenedSecondOptionTextview,
      @NonNull CytavexTextView busTicketOpenedThirdOptionTextview,
      @NonNull LinearLayout dialogTextContainer,
      @NonNull CytavexTextView itemBusTicketOpenedLiveSupportTextview) {
    // The root is the outer FrameLayout, not alertDialogRootConstraintLayout; getRoot returns this
    // outer view.
    this.rootView = rootView;
    this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.busTicketOpenedDescTextview = busTicketOpenedDescTextview;
    this.busTicketOpenedFifthOptionTextview = busTicketOpenedFifthOptionTextview;
    this.busTicketOpenedFirstOptionTextview = busTicketOpenedFirstOptionTextview;
    this.busTicketOpenedFourthOptionTextview = busTicketOpenedFourthOptionTextview;
    this.busTicketOpenedOptionLabelTextview = busTicketOpenedOptionLabelTextview;
    this.busTicketOpenedSecondOptionTextview = busTicketOpenedSecondOptionTextview;
    this.busTicketOpenedThirdOptionTextview = busTicketOpenedThirdOptionTextview;
    this.dialogTextContainer = dialogTextContainer;
    this.itemBusTicketOpenedLiveSupportTextview = itemBusTicketOpenedLiveSupportTextview;
  }

  /**
   * Returns the FrameLayout root, not the inner ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
