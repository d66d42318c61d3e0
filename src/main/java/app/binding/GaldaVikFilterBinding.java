/*
 * Inflates a filter layout rooted at a LinearLayout and collects seven required child views: a
 * header ConstraintLayout, a title text view, title and close images, a clear button, a tab layout
 * and a view pager. Each call to inflate creates a fresh view tree and looks up every child below
 * the new root in a fixed order. It either returns a binding that holds them or throws a
 * NullPointerException naming the first one absent. The fields are final, so a binding always
 * refers to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class GaldaVikFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CytavexTextView galdaVikFilterTitleTextView;
    @NonNull
    public final CytavexButton filterClearLayout;
    @NonNull
    public final CytavexImageView filterCloseImageView;
    @NonNull
    public final ConstraintLayout filterHeaderConstraintLayout;
    @NonNull
    public final CytavexTabLayout filterTabLayout;
    @NonNull
    public final CytavexImageView filterTitleImageView;
    @NonNull
    public final CytavexViewPager filterViewPager;

    public GaldaVikFilterBinding(@NonNull LinearLayout rootView,
            @NonNull CytavexTextView galdaVikFilterTitleTextView, @NonNull CytavexButton filterClearLayout,
            @NonNull CytavexImageView filterCloseImageView,
            @NonNull ConstraintLayout filterHeaderConstraintLayout, @NonNull CytavexTabLayout filterTabLayout,
            @NonNull CytavexImageView filterTitleImageView, @NonNull CytavexViewPager filterViewPager) {
        this.rootView = rootView;
        this.galdaVikFilterTitleTextView = galdaVikFilterTitleTextView;
        this.filterClearLayout = filterClearLayout;
        this.filterCloseImageView = filterCloseImageView;
        this.filterHeaderConstraintLayout = filterHeaderConstraintLayout;
        this.filterTabLayout = filterTabLayout;
        this.filterTitleImageView = filterTitleImageView;
        this.filterViewPager = filterViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. It is never attached to, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static GaldaVikFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false makes inflate return the new root rather than parent, which the lookups
        // and the cast below need. A non-null parent still supplies layout parameters for the
        // root.
        View rootView = inflater.inflate(R.layout.bus_journey_filter, parent, false);
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // id is stored before each lookup, so it still names the failed view when the block is
            // left. findChildViewById searches the root's descendants, not the root itself.
            id = R.id.bus_journey_filter_title_text_view;
            CytavexTextView galdaVikFilterTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (galdaVikFilterTitleTextView == null) {
                break missingId;
            }

            id = R.id.filter_clear_layout;
            // The result is assigned as CytavexButton whatever the field name says. A view declared
            // with a type that is not a button fails here with ClassCastException, not with the
            // missing-view error.
            CytavexButton filterClearLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterClearLayout == null) {
                break missingId;
            }

            id = R.id.filter_close_image_view;
            CytavexImageView filterCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterCloseImageView == null) {
                break missingId;
            }

            id = R.id.filter_header_constraint_layout;
            ConstraintLayout filterHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterHeaderConstraintLayout == null) {
                break missingId;
            }

            id = R.id.filter_tab_layout;
            CytavexTabLayout filterTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterTabLayout == null) {
                break missingId;
            }

            id = R.id.filter_title_image_view;
            CytavexImageView filterTitleImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterTitleImageView == null) {
                break missingId;
            }

            id = R.id.filter_view_pager;
            CytavexViewPager filterViewPager = ViewBindings.findChildViewById(rootView, id);
            if (filterViewPager == null) {
                break missingId;
            }

            // All seven were found. The cast throws ClassCastException if the inflated root is not
            // a LinearLayout.
            return new GaldaVikFilterBinding((LinearLayout) rootView, galdaVikFilterTitleTextView,
                    filterClearLayout, filterCloseImageView, filterHeaderConstraintLayout, filterTabLayout,
                    filterTitleImageView, filterViewPager);
        }
        // Builds the message from the failed id's full resource name. getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
