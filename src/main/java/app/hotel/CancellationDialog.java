/*
 * Fills the cancellation-explanation dialog with localized text and wires its done and close
 * buttons. The two example paragraphs are formatted from the date and discount amount stored by
 * setCancellationDetails, so that call must come before onScreenReady runs. Values set later are
 * not shown, because nothing formats the text again.
 */
package app.hotel;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.CancellationDialogBinding;
import app.dialog.BaseFragment;
import util.StringResources;
import app.currency2.TextFormatter;

public final class CancellationDialog extends BaseFragment<CancellationDialogBinding> {

    private String cancellationDateString;
    private String discountCancellationAmount;

    @Override
    public final CancellationDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CancellationDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onScreenReady() {
        String firstExampleTitle = StringResources.getString("cancellation_first_example_title");
        // The count argument equals the number of values in the array: one here, two for the
        // second example.
        Spanned firstExample = TextFormatter.formatToSpanned(new Object[]{this.cancellationDateString}, 1, firstExampleTitle);
        CancellationDialogBinding subcontentBinding = binding;
        // Each view is written only when both the binding and that view are non-null; otherwise
        // the step is skipped without any error.
        TextView subcontentView = subcontentBinding != null ? subcontentBinding.subcontentCancellationDialog : null;
        if (subcontentView != null) {
            subcontentView.setText(firstExample);
        }

        String secondExampleTitle = StringResources.getString("cancellation_second_example_title");
        // The date is passed again as the first value, so both examples show the same date.
        Spanned secondExample = TextFormatter.formatToSpanned(new Object[]{this.cancellationDateString, this.discountCancellationAmount}, 2, secondExampleTitle);
        CancellationDialogBinding contentBinding = binding;
        TextView contentView = contentBinding != null ? contentBinding.contentCancellationDialog : null;
        if (contentView != null) {
            contentView.setText(secondExample);
        }

        CancellationDialogBinding titleBinding = binding;
        TextView titleView = titleBinding != null ? titleBinding.titleCancellationDialog : null;
        if (titleView != null) {
            titleView.setText(StringResources.getString("cancellation_ticket_dialog_title"));
        }
        CancellationDialogBinding doneBinding = binding;
        TextView doneView = doneBinding != null ? doneBinding.doneButtonCancellationDialog : null;
        if (doneView != null) {
            doneView.setText(StringResources.getString("done"));
        }
        View view;
        CancellationDialogBinding doneClickBinding = binding;
        if (doneClickBinding != null && (view = doneClickBinding.doneButtonCancellationDialog) != null) {
            // Done and close get separate listener instances, told apart by modes 0 and 1.
            view.setOnClickListener(new DualClickListener(this, 0));
        }
        CancellationDialogBinding closeBinding = binding;
        if (closeBinding != null && (view = closeBinding.closeButtonCancellationDialog) != null) {
            view.setOnClickListener(new DualClickListener(this, 1));
        }
    }

    public final void setCancellationDetails(String cancellationDate, String discountAmount) {
        this.cancellationDateString = cancellationDate;
        this.discountCancellationAmount = discountAmount;
    }
}
