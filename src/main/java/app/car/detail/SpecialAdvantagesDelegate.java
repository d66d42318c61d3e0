/*
 * Inflates the special advantages layout and finds its icon and name views. It builds a
 * FeatureItemBinding4 from them and returns a SpecialAdvantageViewHolder. A missing view makes
 * creation throw rather than return a holder with null views.
 */
package app.car.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FeatureItemBinding4;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SpecialAdvantagesDelegate extends BaseRecyclerAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View root = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.special_advantages_delegate, parent, false);

        // Holds the id of the view being looked up, for the error message
        int id = R.id.iv_feature_icon;

        // Each lookup sets id beforehand, so the exception at the end reports the resource name of
        // the first view not found.
        final CytavexImageView iconView = (CytavexImageView) ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = R.id.tv_feature_name;

            final CytavexTextView titleView = (CytavexTextView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                FeatureItemBinding4 featureBinding = new FeatureItemBinding4((ConstraintLayout) root, iconView, titleView);
                return new SpecialAdvantageViewHolder(featureBinding);
            }
        }

        // Reached only when the icon or the name view was not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
