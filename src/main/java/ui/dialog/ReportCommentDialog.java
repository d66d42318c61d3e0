/*
 * Shows a dialog for reporting a hotel comment. A checkbox shows or hides a list of report
 * reasons, and setSelectedReasonId stores the chosen reason and enables the ok container. Tapping
 * the container calls submitReport, which sends the reason id to onClickOk and switches the dialog
 * to a sent state. selectedReasonId is shared by these paths: it is set by setSelectedReasonId,
 * cleared by unchecking or by sending, and submitReport cancels the dialog whenever it is null.
 */
package ui.dialog;

import app.hotel.CheckedChangeListener;
import app.hotel.MultiActionFunction;

import kotlin.Unit;

import app.currency2.AppLanguage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.ReportReasonsModel;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.binding.HotelCommentReportBinding;

import app.dialog.BaseBindingDialog;

import app.hotel.list.ReportReasonAdapter;

import app.callback.ArgumentConsumer;

import extensions.ViewExtensions;

/**
 * The base type is raw, so each access to binding is cast to HotelCommentReportBinding.
 */
public final class ReportCommentDialog extends BaseBindingDialog {
    /**
     * Given in full to a new adapter every time the checkbox is checked.
     */
    private final List<ReportReasonsModel> reportReasonsList;
    /**
     * Called with the selected reason id, autoboxed, because Function1.invoke takes an Object.
     */
    private final Function1 onClickOk;
    /**
     * Null means no reason is chosen; submitReport then cancels instead of sending.
     */
    private Integer selectedReasonId;

    public ReportCommentDialog(final Context context, final List<ReportReasonsModel> reportReasonsList, final MultiActionFunction onClickOk) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        this.reportReasonsList = reportReasonsList;
        this.onClickOk = onClickOk;
    }

    /**
     * When checked, a fresh adapter is built over reportReasonsList, the ok label becomes
     * "send_comment", the container is disabled and the divider is shown. When unchecked, the
     * selection is cleared, the "ok" label and both enabled flags are restored, and the divider
     * and list are hidden.
     */
    public static void onReportSwitchChanged(final ReportCommentDialog obj, final CompoundButton compoundButton, final boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        final HotelCommentReportBinding hotelCommentReportBinding = (HotelCommentReportBinding) obj.binding;
        // This starts as VISIBLE and becomes GONE only in the unchecked branch; a single
        // setVisibility call at the end applies it to the list.
        int visibility = View.VISIBLE;
        if (isChecked) {
            final Context context = obj.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final ArgumentConsumer argumentConsumer = new ArgumentConsumer(24, (Object) obj);
            // A new adapter on every check means re-checking rebuilds the list from
            // reportReasonsList rather than reusing the earlier one.
            final ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter(context, argumentConsumer);
            reportReasonAdapter.setDataList( obj.reportReasonsList);
            ((HotelCommentReportBinding)obj.binding).rvHotelCommentReport.setAdapter(( RecyclerView.Adapter) reportReasonAdapter);
            ((HotelCommentReportBinding)obj.binding).okButton.setText( AppLanguage.getLocalizedHtml("send_comment"));
            ((HotelCommentReportBinding)obj.binding).llOkButtonContainer.setBackgroundResource(R.drawable.bg_ll_ok_button_container);
            ((HotelCommentReportBinding)obj.binding).okButton.setTextColor(obj.getContext().getColor(R.color.color_ok_button));
            ((HotelCommentReportBinding)obj.binding).llOkButtonContainer.setEnabled(false);
            // The container was disabled just above, and a disabled view does not deliver touch
            // clicks, so tapping ok does nothing until setSelectedReasonId enables it again.
            final View viewById = ((HotelCommentReportBinding)obj.binding).dividerView;
            Intrinsics.checkNotNullExpressionValue(viewById, "dividerView");
            ViewExtensions.show(viewById);
        }
        else {
            // Clearing the selection means a submit made with the checkbox off cancels the dialog
            // instead of sending a reason picked earlier.
            obj.selectedReasonId = null;
            hotelCommentReportBinding.okButton.setText( AppLanguage.getLocalizedHtml("ok"));
            ((HotelCommentReportBinding)obj.binding).okButton.setEnabled(true);
            ((HotelCommentReportBinding)obj.binding).llOkButtonContainer.setEnabled(true);
            ((HotelCommentReportBinding)obj.binding).llOkButtonContainer.setBackgroundResource(R.drawable.bg_flight_journey_voucher_code_button);
            ((HotelCommentReportBinding)obj.binding).okButton.setTextColor(obj.getContext().getColor(R.color.color_dialog_web_view_close));
            final View viewById2 = ((HotelCommentReportBinding)obj.binding).dividerView;
            Intrinsics.checkNotNullExpressionValue(viewById2, "dividerView");
            ViewExtensions.hide(viewById2);
            visibility = View.GONE;
        }
        // Applied in both branches: visible after checking, gone after unchecking.
        hotelCommentReportBinding.rvHotelCommentReport.setVisibility(visibility);
    }

    public static final void setSelectedReasonId(final ReportCommentDialog reportCommentDialog, final Integer selectedReasonId) {
        // The value is stored as given, null included; the container is enabled either way, and
        // with null the next submit just cancels.
        reportCommentDialog.selectedReasonId = selectedReasonId;
        // A chosen reason enables the ok container, so the reason can be sent.
        ((HotelCommentReportBinding)reportCommentDialog.binding).llOkButtonContainer.setEnabled(true);
    }

    // Sends the selected reason, or closes the dialog when none is selected.
    public static void submitReport(final ReportCommentDialog reportCommentDialog) {
        // Acts as a marker: it stays null unless the send branch runs, and that decides whether
        // the dialog is cancelled below.
        Unit instance = null;
        final Integer selectedReasonId = reportCommentDialog.selectedReasonId;
        if (selectedReasonId != null) {
            ((HotelCommentReportBinding)reportCommentDialog.binding).llOkButtonContainer.setBackgroundResource(R.drawable.bg_flight_journey_voucher_code_button);
            ((HotelCommentReportBinding)reportCommentDialog.binding).okButton.setTextColor(reportCommentDialog.getContext().getColor(R.color.color_dialog_web_view_close));
            // The id is unboxed and then boxed again for the Function1 call; a selectedReasonId of
            // 3 results in invoke(3).
            reportCommentDialog.onClickOk.invoke(selectedReasonId.intValue());
            // Clearing after sending makes a second tap on the container, now labelled "close",
            // find null and cancel the dialog.
            reportCommentDialog.selectedReasonId = null;
            ((HotelCommentReportBinding)reportCommentDialog.binding).checkoutDescription.setVisibility(View.GONE);
            ((HotelCommentReportBinding)reportCommentDialog.binding).rvHotelCommentReport.setVisibility(View.GONE);
            ((HotelCommentReportBinding)reportCommentDialog.binding).reportWarningText.setText( AppLanguage.getLocalizedHtml("your_comment_is_sent"));
            // In the sent state the description, list and divider are hidden and only the warning
            // text and the relabelled button remain.
            final View viewById = ((HotelCommentReportBinding)reportCommentDialog.binding).dividerView;
            Intrinsics.checkNotNullExpressionValue(viewById, "dividerView");
            ViewExtensions.hide(viewById);
            ((HotelCommentReportBinding)reportCommentDialog.binding).okButton.setText((CharSequence) AppLanguage.getLocalizedHtml("close"));
            instance = Unit.INSTANCE;
        }
        // Dialog.cancel fires any cancel listener and then dismisses.
        if (instance == null) {
            reportCommentDialog.cancel();
        }
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root is null and attachToRoot is false because the dialog has no parent view at
        // binding time; the inflated view becomes the binding's root.
        final View inflate = layoutInflater.inflate(R.layout.hotel_comment_report, null, false);
        // id tracks the view currently being looked up, so the exception names the first missing
        // child.
        int id = R.id.alert_dialog_alert_title_text_view_separator;
        final View titleSeparator = ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_title_text_view_separator);
        if (titleSeparator != null) {
            id = R.id.alert_dialog_close_image_view;
            final CytavexImageView cytavexImageView = (CytavexImageView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_close_image_view);
            if (cytavexImageView != null) {
                id = R.id.alert_dialog_cross_image_view;
                final CytavexImageView cytavexImageView2 = (CytavexImageView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_cross_image_view);
                if (cytavexImageView2 != null) {
                    id = R.id.alert_dialog_main_layout_constraint_layout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_main_layout_constraint_layout);
                    if (constraintLayout != null) {
                        id = R.id.ll_content_container;
                        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.ll_content_container);
                        if (linearLayout != null) {
                            id = R.id.ll_info_alert;
                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.ll_info_alert);
                            if (linearLayout2 != null) {
                                id = R.id.divider_view;
                                final View divider = ViewBindings.findChildViewById(inflate, R.id.divider_view);
                                if (divider != null) {
                                    id = R.id.ll_ok_button_container;
                                    final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.ll_ok_button_container);
                                    if (linearLayout3 != null) {
                                        id = R.id.ok_button;
                                        final CytavexTextView cytavexTextView = (CytavexTextView)ViewBindings.findChildViewById(inflate, R.id.ok_button);
                                        if (cytavexTextView != null) {
                                            id = R.id.report_checkbox_container_constraint_layout;
                                            final LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.report_checkbox_container_constraint_layout);
                                            if (linearLayout4 != null) {
                                                id = R.id.report_comment_switch;
                                                final CytavexCheckBox cytavexCheckBox = (CytavexCheckBox)ViewBindings.findChildViewById(inflate, R.id.report_comment_switch);
                                                if (cytavexCheckBox != null) {
                                                    id = R.id.report_warning_text;
                                                    final CytavexTextView cytavexTextView2 = (CytavexTextView)ViewBindings.findChildViewById(inflate, R.id.report_warning_text);
                                                    if (cytavexTextView2 != null) {
                                                        id = R.id.rv_hotel_comment_report;
                                                        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.rv_hotel_comment_report);
                                                        if (recyclerView != null) {
                                                            id = R.id.txt_want_to_report_comment;
                                                            final CytavexTextView cytavexTextView3 = (CytavexTextView)ViewBindings.findChildViewById(inflate, R.id.txt_want_to_report_comment);
                                                            if (cytavexTextView3 != null) {
                                                                // This is reached only when all fourteen children
                                                                // exist; the inflated root is cast to FrameLayout.
                                                                return (ViewBinding)new HotelCommentReportBinding((FrameLayout)inflate, titleSeparator, cytavexImageView, cytavexImageView2, constraintLayout, linearLayout, linearLayout2, divider, linearLayout3, cytavexTextView, linearLayout4, cytavexCheckBox, cytavexTextView2, recyclerView, cytavexTextView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; id holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // super.onCreate runs first and the binding is null-checked afterwards; if it is null,
        // none of the texts or listeners are set.
        super.onCreate(savedInstanceState);
        final HotelCommentReportBinding hotelCommentReportBinding = (HotelCommentReportBinding) this.binding;
        if (hotelCommentReportBinding != null) {
            // The initial state shows the warning title and the "ok" label with the list hidden
            // until the checkbox is checked. The close icon gets code 0, which cancels, and the ok
            // container gets code 1, which calls submitReport.
            hotelCommentReportBinding.reportWarningText.setText( AppLanguage.getLocalizedHtml("hotel_comment_report_google_comments_title"));
            ((HotelCommentReportBinding)this.binding).okButton.setText( AppLanguage.getLocalizedHtml("ok"));
            ((HotelCommentReportBinding)this.binding).txtWantToReportComment.setText( AppLanguage.getLocalizedHtml("hotel_comment_report_checkbox_text"));
            ((HotelCommentReportBinding)this.binding).rvHotelCommentReport.setVisibility(View.GONE);
            ((HotelCommentReportBinding)this.binding).reportCommentSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CheckedChangeListener(15, (Object)this));
            ((HotelCommentReportBinding)this.binding).alertDialogCloseImageView.setOnClickListener((View.OnClickListener)new ReportDialogClickListener(this, 0));
            ((HotelCommentReportBinding)this.binding).llOkButtonContainer.setOnClickListener((View.OnClickListener)new ReportDialogClickListener(this, 1));
        }
    }
}
