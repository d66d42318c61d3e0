/*
 * Inflates the reservation notes layout and finds its icon and name views. It wraps them in a
 * FeatureItemBinding3 and returns a ReservationNotesViewHolder. If either view is absent, creation
 * ends with an exception rather than a holder with null views.
 */
package app.car.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FeatureItemBinding3;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ReservationNotesDelegate extends BaseRecyclerAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View root = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.reservation_notes_delegate, parent, false);

        // Holds the id of the view being looked up, for the error message
        int id = R.id.iv_feature_icon;

        // id is changed before each lookup, so the error message names whichever view was missing
        // first, the icon or the name.
        final CytavexImageView iconView = (CytavexImageView) ViewBindings.findChildViewById(root, id);
        if (iconView != null) {
            id = R.id.tv_feature_name;

            final CytavexTextView titleView = (CytavexTextView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                FeatureItemBinding3 featureBinding = new FeatureItemBinding3((ConstraintLayout) root, iconView, titleView);
                return new ReservationNotesViewHolder(featureBinding);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
