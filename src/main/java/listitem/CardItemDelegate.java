/*
 * Builds view holders for a badge list from the item_foreign_badge layout, binding the child views
 * by hand. onCreateViewHolder inflates the row, finds the image and text children, and wraps them
 * in an ItemBadgeBinding held by a ForeignBusFeatureBadgeViewHolder. A missing child stops
 * creation with a NullPointerException naming that view's resource.
 */
package listitem;

import app.binding.ItemBadgeBinding;
import app.journeylist.holder.ForeignBusFeatureBadgeViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CardItemDelegate extends BaseListAdapter {
    public CardItemDelegate(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.item_foreign_badge, parent, false);
        // Tracks the first view found missing so the error names it: it starts as imageView and
        // changes to textView only after the image lookup succeeded.
        int id = R.id.imageView;
        CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            // The root is cast to LinearLayout and passed to the binding in two positions, so a
            // different root type in the layout makes this cast throw.
            LinearLayout layout = (LinearLayout) view;
            CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                ItemBadgeBinding binding = new ItemBadgeBinding(layout, imageView, layout, textView);
                return new ForeignBusFeatureBadgeViewHolder(binding);
            }
            id = R.id.textView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
