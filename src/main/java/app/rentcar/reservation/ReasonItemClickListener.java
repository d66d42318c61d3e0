/*
 * Handles a tap on a row of a ListPopupWindow. The chosen entry of reasons is stored into a
 * Ref.ObjectRef that other code can also hold, so the selection is visible through that shared
 * reference after the tap. The adapter's text for the row goes into textViewReason, buttonCancel
 * and buttonContinue are passed to ViewExtensions.show, and the popup is then dismissed.
 */
package app.rentcar.reservation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import app.binding.RentCarCancelBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import extensions.ViewExtensions;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {

    public final Ref.ObjectRef selectedReason;
    public final List reasons;
    public final ArrayAdapter adapter;
    public final ListPopupWindow listPopupWindow;
    public final RentCarCancelBinding binding;

    public ReasonItemClickListener(Ref.ObjectRef selectedReason, List reasons, ArrayAdapter adapter, ListPopupWindow listPopupWindow, RentCarCancelBinding binding) {
        this.selectedReason = selectedReason;
        this.reasons = reasons;
        this.adapter = adapter;
        this.listPopupWindow = listPopupWindow;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Ref.ObjectRef selectedReason = this.selectedReason;
        List reasons = this.reasons;
        ArrayAdapter adapter = this.adapter;
        ListPopupWindow listPopupWindow = this.listPopupWindow;
        RentCarCancelBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(selectedReason, "$selectedReason");
        Intrinsics.checkNotNullParameter(reasons, "$reasons");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(listPopupWindow, "$listPopupWindow");
        Intrinsics.checkNotNullParameter(binding, "$this_onBindView");
        // The same position indexes both reasons and the adapter, so both must list the rows in
        // the same order, and reasons must be at least as long as the adapter or get throws
        // IndexOutOfBoundsException. The selection is stored even when the text below is null.
        selectedReason.element = reasons.get(position);
        String reasonText = (String) adapter.getItem(position);
        // A null text leaves the label and both buttons untouched, but the popup is still
        // dismissed.
        if (reasonText != null) {
            binding.textViewReason.setText(reasonText);
            CytavexButton buttonCancel = binding.buttonCancel;
            Intrinsics.checkNotNullExpressionValue(buttonCancel, "buttonCancel");
            ViewExtensions.show(buttonCancel);
            CytavexButton buttonContinue = binding.buttonContinue;
            Intrinsics.checkNotNullExpressionValue(buttonContinue, "buttonContinue");
            ViewExtensions.show(buttonContinue);
        }
        listPopupWindow.dismiss();
    }
}
