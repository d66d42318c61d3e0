/*
 * Adapter for a list of ListBannerHotelItemModel items that shows each row in one of three
 * layouts: an empty state, a closing last-row card, or a default hotel card. getItemViewType turns
 * each position into a ViewType code. onCreateViewHolder maps that code back to a ViewType and
 * builds the matching binding and view holder. For the empty and default kinds it looks up every
 * child view by hand and throws if one is missing. The same buttonClickListener function goes to
 * every holder it creates, and the item list comes from the inherited dataList.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.HotelRoomCardBinding;
import app.binding.ItemNameCardBinding;
import app.binding.RoomSearchLayoutBinding;
import app.banner3.EmptyHotelBannerViewHolder;
import app.banner3.HotelCampaignBannerViewHolder;
import app.banner3.SeeAllHotelsViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.viewtypes.ViewType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class HotelBannerAdapter extends BaseListAdapter {
    /**
     * Raw Kotlin one-argument function shared by every view holder this adapter creates; it is set
     * once in the constructor and never replaced.
     */
    private final Function1 buttonClickListener;

    public HotelBannerAdapter(Context context, Function1 buttonClickListener) {
        super(context);
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * The empty flag is checked before position, so an empty last item still gets EMPTY_VIEW_TYPE.
     * A null item counts as non-empty. For example, with four non-empty items, positions 0 to 2
     * get DEFAULT_VIEW_TYPE and position 3 gets CITY_HOTELS_VIEW_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        // Elements must be ListBannerHotelItemModel or null; any other type throws
        // ClassCastException here.
        ListBannerHotelItemModel currentItem = (ListBannerHotelItemModel) dataList.get(position);
        if (currentItem != null && currentItem.isEmpty) {
            return ViewType.EMPTY_VIEW_TYPE.getCode();
        } else if (position == getItemCount() - 1) {
            return ViewType.CITY_HOTELS_VIEW_TYPE.getCode();
        }
        return ViewType.DEFAULT_VIEW_TYPE.getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewType type;
        // Throws at once on a null parent, before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Linear search over the ViewType entries for the first one whose code equals viewType;
        // type is left null when none matches.
        Iterator it = ViewType.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ViewType) next).getCode() == viewType) {
                    type = (ViewType) next;
                    break;
                }
            } else {
                type = null;
                break;
            }
        }
        ViewType resolvedType = type;
        // An unknown code falls back to the default card layout instead of failing.
        if (resolvedType == null) {
            resolvedType = ViewType.DEFAULT_VIEW_TYPE;
        }
        // Only three constants have branches; any other ViewType constant reaches default and
        // throws.
        switch (resolvedType) {
            case EMPTY_VIEW_TYPE: {
                // Inflates the empty-state layout; its root must be a LinearLayout for the binding
                // cast below.
                View view = ViewHelpersKt.inflate2(parent, R.layout.hotel_banner_adapter, parent, false);
                // Child views are bound one by one; the first missing one is reported
                int missingId = R.id.button_search_room;
                CytavexButton button = (CytavexButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_search_room);
                if (button != null) {
                    missingId = R.id.image_view7;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view7);
                    if (image != null) {
                        missingId = R.id.text_view_badge;
                        TextView firstLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_badge);
                        if (firstLabel != null) {
                            missingId = R.id.text_view_sub_title;
                            CytavexTextView secondLabel = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_sub_title);
                            if (secondLabel != null) {
                                missingId = R.id.text_view_title;
                                CytavexTextView thirdLabel = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_title);
                                if (thirdLabel != null) {
                                    // The view arguments must follow the binding constructor's
                                    // parameter order: button, image, then the three labels.
                                    RoomSearchLayoutBinding binding = new RoomSearchLayoutBinding((LinearLayout) view,
                                            button, image, firstLabel, secondLabel, thirdLabel);
                                    return new EmptyHotelBannerViewHolder(binding, buttonClickListener);
                                }
                            }
                        }
                    }
                }
                // Before each lookup, missingId is set to that lookup's ID, so it names the first
                // view that came back null. For example, if image_view7 is absent, the button is
                // found and the message names image_view7.
                String resourceName = view.getResources().getResourceName(missingId);
                // Fails on the layout mismatch instead of returning a holder with null views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case CITY_HOTELS_VIEW_TYPE: {
                // In this branch the binding's own inflate method builds the views, so this method
                // does no per-view null checks of its own here.
                ItemNameCardBinding binding = ItemNameCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);
                return new SeeAllHotelsViewHolder(binding, buttonClickListener);
            }
            case DEFAULT_VIEW_TYPE: {
                // Inflates the default hotel card; the same step-by-step lookup then runs over
                // nine child views, and the root must be a CardView.
                View view = ViewHelpersKt.inflate2(parent, R.layout.hotel_banner_adapter_2, parent, false);
                int missingId = R.id.button_pick_room;
                CytavexButton button = (CytavexButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_pick_room);
                if (button != null) {
                    missingId = R.id.image_view;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view);
                    if (image != null) {
                        missingId = R.id.rating_bar;
                        RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rating_bar);
                        if (ratingBar != null) {
                            missingId = R.id.text_view_badge;
                            TextView firstLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_badge);
                            if (firstLabel != null) {
                                missingId = R.id.text_view_location;
                                TextView secondLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_location);
                                if (secondLabel != null) {
                                    missingId = R.id.text_view_name;
                                    TextView thirdLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_name);
                                    if (thirdLabel != null) {
                                        missingId = R.id.text_view_person_info;
                                        TextView fourthLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_person_info);
                                        if (fourthLabel != null) {
                                            missingId = R.id.text_view_price;
                                            TextView fifthLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_price);
                                            if (fifthLabel != null) {
                                                missingId = R.id.text_view_rating;
                                                CytavexTextView sixthLabel = (CytavexTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_view_rating);
                                                if (sixthLabel != null) {
                                                    // The nine views are passed in the binding
                                                    // constructor's parameter order; reordering them
                                                    // would bind the wrong widgets.
                                                    HotelRoomCardBinding binding = new HotelRoomCardBinding((CardView) view,
                                                            button, image, ratingBar, firstLabel, secondLabel,
                                                            thirdLabel, fourthLabel, fifthLabel, sixthLabel);
                                                    return new HotelCampaignBannerViewHolder(binding, buttonClickListener);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing ID, exactly as in the empty-state branch.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Reached only for a ViewType constant without its own branch above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
