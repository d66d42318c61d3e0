/*
 * Builds the rows of a bus route detail list: every row, whatever its view type, is inflated from
 * bus_route_detail, its thirteen child views are looked up and wrapped in a BusRouteDetailBinding,
 * and the binding goes with the stored activity into a JourneyStopViewHolder. Data, selection and
 * click handling all come from BaseListAdapter, so this class only decides how a row's views are
 * created.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.BusRouteDetailBinding;
import app.bus.JourneyStopViewHolder;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DetailListAdapter extends BaseListAdapter {

    /**
     * Handed to each new JourneyStopViewHolder; set by the constructor and not changed afterwards
     * in this class.
     */
    private CytavexActivity activity;

    /**
     * The first activity serves only as the Context for the base class's layout inflater; the
     * second is the one passed on to the view holders.
     */
    public DetailListAdapter(FragmentActivity activity, CytavexActivity activity2) {
        super(activity);
        this.activity = activity2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not read, so every position gets the same layout and holder
        // type.
        View root = ViewHelpersKt.inflateChecked(viewGroup, "parent", R.layout.bus_route_detail, viewGroup, false);
        // i2 always holds the id about to be looked up, so when a lookup returns null control
        // drops out of the nested checks to the throw below with that id; e.g. a missing
        // ll_stops_content ends as an exception naming ll_stops_content.
        int i2 = R.id.aiv_route_company_logo;
        // Lookups run in a fixed order and stop at the first missing view, so only the first
        // absent id is ever reported.
        CytavexImageView view = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.aiv_route_company_logo);
        if (view != null) {
            i2 = R.id.atv_stop_desc;
            CytavexTextView view2 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.atv_stop_desc);
            if (view2 != null) {
                i2 = R.id.aiv_route;
                CytavexImageView view3 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.aiv_route);
                if (view3 != null) {
                    i2 = R.id.tv_feature_item_primary_text;
                    CytavexTextView view4 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.tv_feature_item_primary_text);
                    if (view4 != null) {
                        i2 = R.id.tv_feature_second_primary_text;
                        CytavexTextView view5 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.tv_feature_second_primary_text);
                        if (view5 != null) {
                            i2 = R.id.aiv_provider_logo;
                            CytavexImageView view6 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.aiv_provider_logo);
                            if (view6 != null) {
                                i2 = R.id.ll_stops_content;
                                LinearLayout view7 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_stops_content);
                                if (view7 != null) {
                                    i2 = R.id.atv_service_code;
                                    CytavexTextView view8 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.atv_service_code);
                                    if (view8 != null) {
                                        i2 = R.id.line_view;
                                        View view9 = ViewBindings.findChildViewById(root, R.id.line_view);
                                        if (view9 != null) {
                                            i2 = R.id.aiv_map_route_logo;
                                            CytavexImageView view10 = (CytavexImageView) ViewBindings.findChildViewById(root, R.id.aiv_map_route_logo);
                                            if (view10 != null) {
                                                i2 = R.id.atv_map_route_location;
                                                CytavexTextView view11 = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.atv_map_route_location);
                                                if (view11 != null) {
                                                    i2 = R.id.dot_line_view;
                                                    View view12 = ViewBindings.findChildViewById(root, R.id.dot_line_view);
                                                    if (view12 != null) {
                                                        i2 = R.id.fl_route_detail_container;
                                                        FrameLayout view13 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_route_detail_container);
                                                        if (view13 != null) {
                                                            // The root is cast to ConstraintLayout, so a
                                                            // different root element in bus_route_detail would
                                                            // fail here with a ClassCastException.
                                                            BusRouteDetailBinding busRouteDetailBinding = new BusRouteDetailBinding((ConstraintLayout) root, view, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13);
                                                            // Each call creates a new holder, and all holders
                                                            // share the same activity reference.
                                                            return new JourneyStopViewHolder(busRouteDetailBinding, this.activity);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }
}
