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

import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;

import app.binding.CarListItemBinding;

import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

/**
 * Supplies the vehicle banner rows; every row shares the single click callback stored here.
 */
public final class BannerAdapter extends BaseListAdapter {
    private Function0 mOnItemClickListener;

    /**
     * Static accessor so code outside this class can read the private callback; it returns null
     * until a listener is set.
     */
    public static final Function0 getOnItemClickListener(BannerAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * Setting again replaces the earlier callback; only one listener is kept at a time.
     */
    public final void setOnItemClickListener(UiActionLambda onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; RecyclerView attaches the row view itself.
        View view = ViewHelpersKt.inflate(parent, "parent", 2131558755, parent, false);
        // Each lookup records its id so a missing view can be reported by name
        int missingId = 2131362264;
        // Each lookup only runs if every earlier view was found, so on failure missingId names the
        // first view absent from the layout.
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131362264);
        if (cytavexTextView != null) {
            missingId = 2131363646;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363646);
            if (imageView != null) {
                missingId = 2131364255;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364255);
                if (firstLayout != null) {
                    missingId = 2131364905;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131364905);
                    if (firstTextView != null) {
                        missingId = 2131365254;
                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131365254);
                        if (secondLayout != null) {
                            missingId = 2131365563;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131365563);
                            if (secondTextView != null) {
                                missingId = 2131365567;
                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131365567);
                                if (thirdTextView != null) {
                                    missingId = 2131365617;
                                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, 2131365617);
                                    if (fourthTextView != null) {
                                        missingId = 2131365626;
                                        TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, 2131365626);
                                        if (fifthTextView != null) {
                                            missingId = 2131365930;
                                            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, 2131365930);
                                            if (sixthTextView != null) {
                                                missingId = 2131365931;
                                                TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, 2131365931);
                                                if (seventhTextView != null) {
                                                    // The root view is cast to CardView, so the layout's
                                                    // root must be a CardView or this throws
                                                    // ClassCastException.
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
        // Reached only when a lookup returned null; the id is turned into its resource name so the
        // error names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BannerAdapter(Context context) {
        super(context);
    }
}
