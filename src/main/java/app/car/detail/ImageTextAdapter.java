/*
 * Creates feature rows that each show an icon and a name. onCreateViewHolder inflates
 * feature_item, finds the icon and text views, and wraps them in a FeatureItemBinding for a
 * CarFeatureViewHolder.
 */
package app.car.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeatureItemBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ImageTextAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.feature_item, parent, false);
        // Looks up each child view; the last ID tried is reported if one is missing
        int missingId = R.id.iv_feature_icon;
        CytavexImageView imageView = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_feature_icon);
        // The name view is looked up only after the icon is found, so missingId names the first
        // view that is missing.
        if (imageView != null) {
            missingId = R.id.tv_feature_name;
            CytavexTextView textView = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_feature_name);
            if (textView != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                FeatureItemBinding binding = new FeatureItemBinding((ConstraintLayout) view, imageView, textView);
                return new CarFeatureViewHolder(binding);
            }
        }
        // Reached only when a lookup fails; the message carries that view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
