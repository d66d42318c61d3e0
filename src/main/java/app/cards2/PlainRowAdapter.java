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

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Adapter whose rows all use a single layout; viewType is ignored.
 */
public final class PlainRowAdapter extends BaseListAdapter {

    public PlainRowAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, 2131558792, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = 2131363428;
        // Children are looked up in order, with missingId moved forward first so the error names
        // the first view that is absent.
        CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131363428);
        if (firstTextView != null) {
            missingId = 2131364803;
            CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364803);
            if (secondTextView != null) {
                missingId = 2131364795;
                View dividerView = ViewBindings.findChildViewById(view, 2131364795);
                if (dividerView != null) {
                    missingId = 2131365521;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131365521);
                    if (relativeLayout != null) {
                        // The inflated root must be a LinearLayout or this cast fails.
                        HomeTabBinding binding = new HomeTabBinding((LinearLayout) view, firstTextView, secondTextView,
                                dividerView, relativeLayout);
                        return new HotelRowViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
