/*
 * Creates badge-row view holders from the item_badge layout, looking up the image and text
 * children by id and wrapping them in an ItemBadgeBinding inside a BusFeatureBadgeViewHolder. The
 * viewType argument is not used, so every row gets the same layout.
 */
package listitem;

import app.binding.ItemBadgeBinding;
import app.journeylist.holder.BusFeatureBadgeViewHolder;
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

public final class ImageTextItemDelegate extends BaseListAdapter {
    public ImageTextItemDelegate(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.item_badge, parent, false);
        // Holds the id reported when a lookup fails; if the image is present but the text is not,
        // it becomes textView before the throw.
        int id = R.id.imageView;
        CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            LinearLayout layout = (LinearLayout) view;
            CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                ItemBadgeBinding binding = new ItemBadgeBinding(layout, imageView, layout, textView);
                return new BusFeatureBadgeViewHolder(binding);
            }
            id = R.id.textView;
        }
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is raised instead of returning null, so the list never receives a
        // holder with missing children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
