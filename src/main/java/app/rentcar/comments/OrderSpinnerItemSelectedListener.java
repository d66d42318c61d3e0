/*
 * Reacts to a choice in the comment sort spinner. It passes the chosen position to the adapter's
 * sort callback when one is set, then relabels the header's sort button with the chosen option's
 * text.
 */
package app.rentcar.comments;

import app.currency2.FlightTextUtils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class OrderSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CommentsAdapter adapter;
    public final CommentHeaderViewHolder header;

    public OrderSpinnerItemSelectedListener(CommentHeaderViewHolder commentHeaderViewHolder, CommentsAdapter commentsAdapter) {
        this.adapter = commentsAdapter;
        this.header = commentHeaderViewHolder;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Throws if a selection is reported with a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        // The callback is read on each selection, so a callback set after this listener was
        // installed is still used.
        Function1 sortItemSelectedListener = this.adapter.getSortItemSelectedListener();
        if (sortItemSelectedListener != null) {
            sortItemSelectedListener.invoke(Integer.valueOf(position));
        }
        TextView textView = CommentHeaderViewHolder.getHeaderBinding(this.header).sortByCommentButton;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("quick_filter_order_small_updated");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        ArrayAdapter orderSpinnerAdapter = this.header.getOrderSpinnerAdapter();
        Intrinsics.checkNotNull(orderSpinnerAdapter);
        // The option text comes from the header's spinner adapter at the same position; position
        // 2, for example, puts the third option into the label. This needs the adapter that
        // bindHeader built.
        String strFormat = String.format(localizedHtml, Arrays.copyOf(new Object[]{orderSpinnerAdapter.getItem(position)}, 1));
        textView.setText(strFormat);
    }

    /**
     * Clearing the selection does nothing, so the sort order and the label stay as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
