/*
 * RecyclerView adapter that inflates passenger_item for each holder, checks that its title and
 * subtitle child views exist, and wraps them in a PassengerItemBinding inside a
 * PassengerViewHolder. If either child is missing, it throws a NullPointerException that names the
 * missing view's resource.
 */
package ui.journey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.PassengerItemBinding;
import app.payment.holder.PassengerViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpers;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TitleItemAdapter extends BaseListAdapter {
    public TitleItemAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ViewHelpers.inflate(parent, R.layout.passenger_item, parent, false);
        // The layout root must be a LinearLayout; it is passed both as the binding's root and as
        // its second argument.
        LinearLayout layout = (LinearLayout) view;
        // missingId follows which lookup is running, so the error names the first view that is
        // absent: titleView if the title is missing, otherwise subtitleView.
        int missingId = R.id.titleView;
        CytavexTextView titleView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.titleView);
        if (titleView != null) {
            missingId = R.id.subtitleView;
            CytavexTextView subtitleView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
            if (subtitleView != null) {
                PassengerItemBinding binding = new PassengerItemBinding(layout, layout, titleView, subtitleView);
                return new PassengerViewHolder(binding);
            }
        }
        // getResourceName returns the full package:type/entry form, which makes the message point
        // to the exact missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
