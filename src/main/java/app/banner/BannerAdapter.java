/*
 * Creates list rows for banner items. onCreateViewHolder inflates the banner layout and looks up
 * each required child view in a fixed order. It wraps those views in a CarListItemBinding and
 * passes that to a VehicleBannerViewHolder, which also receives this adapter. The item-click
 * callback is stored through setOnItemClickListener and read back through the static
 * getOnItemClickListener, and it stays null until it is set. The constructor only passes the
 * context on to BaseListAdapter.
 */
package app.banner;

import app.hotel.UiActionLambda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;

import app.binding.CarListItemBinding;

import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class BannerAdapter extends BaseListAdapter {
    /**
     * No-argument callback for item clicks, null until setOnItemClickListener runs.
     */
    private Function0 mOnItemClickListener;

    /**
     * Static accessor that reads the private callback from a given adapter instance, so code
     * outside the class can reach it; it returns null if nothing has been set yet.
     */
    public static final Function0 getOnItemClickListener(BannerAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * Overwrites any earlier callback, so the last one set is the one used.
     */
    public final void setOnItemClickListener(UiActionLambda onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, "parent", R.layout.banner_adapter, parent, false);
        // Each lookup records its id so a missing view can be reported by name
        int missingId = R.id.button_pick_room;
        // The lookups stop at the first view that is missing. For example, if image_view is
        // absent, missingId is left holding R.id.image_view, and control drops out of the nested
        // ifs to the throw below.
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.button_pick_room);
        if (cytavexTextView != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView != null) {
                missingId = R.id.ll_vehicle_info;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_vehicle_info);
                if (firstLayout != null) {
                    missingId = R.id.price_starts_from;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.price_starts_from);
                    if (firstTextView != null) {
                        missingId = R.id.search_car_button;
                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_car_button);
                        if (secondLayout != null) {
                            missingId = R.id.text_view_alike;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_alike);
                            if (secondTextView != null) {
                                missingId = R.id.text_view_badge;
                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_badge);
                                if (thirdTextView != null) {
                                    missingId = R.id.text_view_name;
                                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_name);
                                    if (fourthTextView != null) {
                                        missingId = R.id.text_view_price;
                                        TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_price);
                                        if (fifthTextView != null) {
                                            missingId = R.id.txt_car_fuel_type;
                                            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_car_fuel_type);
                                            if (sixthTextView != null) {
                                                missingId = R.id.txt_car_transmission_type;
                                                TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_car_transmission_type);
                                                if (seventhTextView != null) {
                                                    // Reached only after all eleven child lookups
                                                    // succeed. The root is cast to CardView, so the
                                                    // layout's root must be a CardView or a
                                                    // ClassCastException is thrown here.
                                                    CarListItemBinding binding = new CarListItemBinding((CardView) view, cytavexTextView, imageView, firstLayout, firstTextView,
                                                            secondLayout, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView);
                                                    return new VehicleBannerViewHolder(this, binding);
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
        // Reached only when a lookup returned null. getResourceName turns the last recorded id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing while the holder is created makes a layout that lacks a required view fail at
        // once, instead of surfacing as a null later in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BannerAdapter(Context context) {
        super(context);
    }
}
