/*
 * Drop-down adapter that shows OrderOption names, one row per option. getView and getDropDownView
 * both go through bindView, which inflates a row only when no view is passed in and uses a
 * separate layout for a selected option. It then sets the option's name and shows the divider line
 * on every row except the last. A layout lacking the text or divider view makes binding fail with
 * a NullPointerException that names that id.
 */
package car.filters.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.OrderOption;

import kotlin.jvm.internal.Intrinsics;

import app.binding.LineTextItemBinding;
import app.binding.TextLineBinding;
import app.ui.filter.ViewHelpersKt;

import java.util.List;

public final class OrderOptionArrayAdapter extends ArrayAdapter {
    /**
     * position must be within the list; getItem's result is cast to OrderOption and may be null,
     * which leaves the row's text empty.
     */
    public final View bindView(int position, View view, ViewGroup parent) {
        OrderOption orderOption = (OrderOption) getItem(position);
        // missingId starts as the divider id and switches to the text id when the text view is
        // absent, so the thrown message names the first lookup that failed.
        int missingId = R.id.view_line;
        // Breaking out of this block skips the throw statements and goes on to the shared text and
        // divider setup.
        inflate:
        {
            // A passed-in view is bound directly; only a null view leads to inflation.
            if (view == null) {
                // Selected options use their own row layout
                if (orderOption != null && orderOption.isSelected()) {
                    View root = ViewHelpersKt.inflate2(parent, R.layout.order_option_array_adapter_2, parent, false);
                    TextView nameView = (TextView) ViewBindings.findChildViewById(root, R.id.text_view);
                    if (nameView != null) {
                        View divider = ViewBindings.findChildViewById(root, R.id.view_line);
                        if (divider != null) {
                            view = new LineTextItemBinding((LinearLayout) root, nameView, divider).getRoot();
                            Intrinsics.checkNotNull(view);
                            break inflate;
                        }
                    } else {
                        missingId = R.id.text_view;
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View root = ViewHelpersKt.inflate2(parent, R.layout.order_option_array_adapter, parent, false);
                TextView nameView = (TextView) ViewBindings.findChildViewById(root, R.id.text_view);
                if (nameView != null) {
                    View divider = ViewBindings.findChildViewById(root, R.id.view_line);
                    if (divider != null) {
                        view = new TextLineBinding((LinearLayout) root, nameView, divider).getRoot();
                        Intrinsics.checkNotNull(view);
                        break inflate;
                    }
                } else {
                    missingId = R.id.text_view;
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Both ids are looked up again on the final view, because a passed-in view never went
        // through the binding checks; if either is absent, this throws.
        View textChild = view.findViewById(R.id.text_view);
        Intrinsics.checkNotNullExpressionValue(textChild, "findViewById(...)");
        TextView textView = (TextView) textChild;
        View dividerView = view.findViewById(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        textView.setText(orderOption != null ? orderOption.getName() : null);
        // The last row hides its divider (GONE), so no line shows under the final
        // option.
        if (position == getCount() - 1) {
            dividerView.setVisibility(View.GONE);
            return view;
        }
        dividerView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override // android.widget.ArrayAdapter, android.widget.AdapterView.Adapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(i, view, viewGroup);
    }

    @Override // android.widget.ArrayAdapter, android.widget.AdapterView.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(i, view, viewGroup);
    }

    /**
     * The list supplies the items that getItem and getCount read.
     */
    public OrderOptionArrayAdapter(Context context, int i, List list) {
        super(context, i, list);
    }
}
