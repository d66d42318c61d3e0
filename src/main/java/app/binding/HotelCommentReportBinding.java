/*
 * Holds the views of a comment-report dialog. It has the same alert header fields as
 * AlertDialogBinding (type background, type icon, close icon, inner ConstraintLayout). It adds
 * text containers, a divider, a checkbox, a warning text, a RecyclerView list, and an OK text with
 * its container. Nothing here inflates or looks up views. Every reference comes in through the
 * constructor, and getRoot returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelCommentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its name with the field in AlertDialogBinding, but the two bindings are separate
   * classes, so code written against one cannot take the other.
   */
  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  @NonNull
  public final ConstraintLayout alertDialogRootConstraintLayout;

  @NonNull
  public final LinearLayout checkoutDescription;

  @NonNull
  public final LinearLayout dialogTextContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout llOkButtonContainer;

  /**
   * okButton is an CytavexTextView, not a button widget, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final CytavexTextView okButton;

  @NonNull
  public final LinearLayout openTicketInfoContainer;

  /**
   * reportCommentSwitch is an CytavexCheckBox, even though its name says switch.
   */
  @NonNull
  public final CytavexCheckBox reportCommentSwitch;

  @NonNull
  public final CytavexTextView reportWarningText;

  /**
   * This is a plain RecyclerView, unlike the CytavexRecyclerView used in
   * HotelReservationListBinding.
   */
  @NonNull
  public final RecyclerView rvHotelCommentReport;

  @NonNull
  public final CytavexTextView txtWantToReportComment;

  /**
   * Parameters follow field order and are stored unchanged. Four are plain LinearLayout and two
   * are plain View. Swapping checkoutDescription, dialogTextContainer, llOkButtonContainer or
   * openTicketInfoContainer, or the two View parameters, still compiles.
   */
  public HotelCommentReportBinding(@NonNull FrameLayout rootView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout,
      @NonNull LinearLayout checkoutDescription, @NonNull LinearLayout dialogTextContainer,
      @NonNull View dividerView, @NonNull LinearLayout llOkButtonContainer,
      @NonNull CytavexTextView okButton, @NonNull LinearLayout openTicketInfoContainer,
      @NonNull CytavexCheckBox reportCommentSwitch, @NonNull CytavexTextView reportWarningText,
      @NonNull RecyclerView rvHotelCommentReport, @NonNull CytavexTextView txtWantToReportComment) {
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    this.checkoutDescription = checkoutDescription;
    this.dialogTextContainer = dialogTextContainer;
    this.dividerView = dividerView;
    this.llOkButtonContainer = llOkButtonContainer;
    this.okButton = okButton;
    this.openTicketInfoContainer = openTicketInfoContainer;
    this.reportCommentSwitch = reportCommentSwitch;
    this.reportWarningText = reportWarningText;
    this.rvHotelCommentReport = rvHotelCommentReport;
    this.txtWantToReportComment = txtWantToReportComment;
  }

  /**
   * Returns the FrameLayout root, which is a different field from alertDialogRootConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
