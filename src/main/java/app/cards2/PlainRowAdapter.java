/*
 * Builds rows from the home_tab layout. Each view holder is a HotelRowViewHolder over a
 * HomeTabBinding whose four children are found by id one after another. Item count and binding
 * come from BaseListAdapter, since only onCreateViewHolder is overridden.
 */
package app.cards2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.HomeTabBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.ui.installment.HotelRowViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PlainRowAdapter extends BaseListAdapter {

    public PlainRowAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.home_tab, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.home_fragment_new_vertical_label_textview;
        // missingId moves to each id before its lookup, so the exception names the first absent
        // child. For example, if the label and name views exist but payment_option_view does not,
        // the message ends with that resource name.
        CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.home_fragment_new_vertical_label_textview);
        if (firstTextView != null) {
            missingId = R.id.payment_option_name_text_view;
            CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.payment_option_name_text_view);
            if (secondTextView != null) {
                missingId = R.id.payment_option_view;
                // Kept as a plain View, so a view of any type with this id satisfies the binding.
                View dividerView = ViewBindings.findChildViewById(view, R.id.payment_option_view);
                if (dividerView != null) {
                    missingId = R.id.tab_new_icon_container;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.tab_new_icon_container);
                    if (relativeLayout != null) {
                        // The layout root must be a LinearLayout for this cast to succeed.
                        HomeTabBinding binding = new HomeTabBinding((LinearLayout) view, firstTextView, secondTextView,
                                dividerView, relativeLayout);
                        return new HotelRowViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
