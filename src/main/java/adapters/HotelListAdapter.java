/*
 * Shows a hotel list in which each position gets one of three ViewType kinds. The first step is
 * getItemViewType, which chooses the kind from the item's isEmpty flag and whether the position is
 * the last one. Next, onCreateViewHolder turns the returned code back into a ViewType and builds
 * the matching holder. Two of the kinds are built by inflating a layout and checking every
 * required child, and the third is built from ItemNameCardBinding.inflate. All three holder types
 * receive the same buttonClickListener given to the constructor.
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

import app.ui.adapter.BaseListAdapter;
import binding.ChildViewFinder;
import app.binding.ItemNameCardBinding;
import app.binding.RatingCardBinding;
import app.binding.RoomSearchItemBinding;
import app.ui.filter.ViewHelpers;
import app.banner3.HotelBannerViewHolder;
import app.banner3.HotelTitleViewHolder;
import app.banner3.SeeAllHotelsViewHolder;
import app.viewtypes.ViewType;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class HotelListAdapter extends BaseListAdapter {

    /**
     * Set once in the constructor, then passed unchanged to every holder built here, whatever its
     * type.
     */
    private final Function1 buttonClickListener;

    public HotelListAdapter(Context context, ArrayList dataList, Function1 buttonClickListener){
        super(context, dataList);
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * The checks run in order, so an empty item wins even at the last position. For example, with
     * 3 non-empty items, positions 0 and 1 give DEFAULT and position 2 gives CITY_HOTELS. If item
     * 2 had isEmpty set, it would give EMPTY instead.
     */
    @Override
    public final int getItemViewType(int position) {
        // Each element of dataList must be a ListBannerHotelItemModel, or this cast throws
        // ClassCastException. A null element is allowed and is treated as not empty.
        ListBannerHotelItemModel item=(ListBannerHotelItemModel)dataList.get(position);
        if (item != null && item.isEmpty) {
            return ViewType.EMPTY_VIEW_TYPE.getCode();
        } else if (position == getItemCount() - 1) {
            return ViewType.CITY_HOTELS_VIEW_TYPE.getCode();
        } else{
            return ViewType.DEFAULT_VIEW_TYPE.getCode();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverse lookup from the int code to its ViewType, stopping at the first entry whose code
        // matches.
        ViewType e = null;
        for (ViewType it:ViewType.getEntries()) {
            if (it.getCode() == viewType) {
                e = it;
                break;
            }
        }
        // A code that matches no entry is built as a default rating card instead of failing.
        if (e == null) e = ViewType.DEFAULT_VIEW_TYPE;
        switch (e) {
            // Rating card: nine required children are checked in order, and missingId always holds
            // the id being tried, so the exception below names the first missing one.
            case DEFAULT_VIEW_TYPE: {
                View view = ViewHelpers.inflate(parent, R.layout.rating_card, parent, false);
                // id of the first child that could not be found, reported below
                int missingId = R.id.image_view;
                ImageView imageView = (ImageView) ChildViewFinder.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    missingId = R.id.cytavex_button;
                    CytavexButton button = (CytavexButton) ChildViewFinder.findChildViewById(view, R.id.cytavex_button);
                    if (button != null) {
                        missingId = R.id.rating_bar;
                        RatingBar ratingBar = (RatingBar) ChildViewFinder.findChildViewById(view, R.id.rating_bar);
                        if (ratingBar != null) {
                            missingId = R.id.text_view_location;
                            TextView firstTextView = (TextView) ChildViewFinder.findChildViewById(view, R.id.text_view_location);
                            if (firstTextView != null) {
                                missingId = R.id.text_view_name;
                                TextView secondTextView = (TextView) ChildViewFinder.findChildViewById(view, R.id.text_view_name);
                                if (secondTextView != null) {
                                    missingId = R.id.text_view_person_info;
                                    TextView thirdTextView = (TextView) ChildViewFinder.findChildViewById(view, R.id.text_view_person_info);
                                    if (thirdTextView != null) {
                                        missingId = R.id.text_view_price;
                                        TextView fourthTextView = (TextView) ChildViewFinder.findChildViewById(view, R.id.text_view_price);
                                        if (fourthTextView != null) {
                                            missingId = R.id.text_view_rating;
                                            CytavexTextView fifthTextView = (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.text_view_rating);
                                            if (fifthTextView != null) {
                                                missingId = R.id.view5;
                                                View bottomView = ChildViewFinder.findChildViewById(view, R.id.view5);
                                                if (bottomView != null) {
                                                    // The cast requires the root of R.layout.rating_card
                                                    // to be a CardView.
                                                    RatingCardBinding binding = new RatingCardBinding((CardView) view, imageView, button,
                                                            ratingBar, firstTextView, secondTextView, thirdTextView, fourthTextView,
                                                            fifthTextView, bottomView);
                                                    // The card views and the shared click callback are
                                                    // handed to the holder, which fills them later.
                                                    return new HotelBannerViewHolder(binding, buttonClickListener);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if rating_bar is missing, missingId is still R.id.rating_bar here,
                // and the message names that id.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Empty slot: R.layout.room_search_item is used, and it must contain six children,
            // whose root is cast to LinearLayout below.
            case EMPTY_VIEW_TYPE: {
                View view = ViewHelpers.inflate(parent, R.layout.room_search_item, parent, false);
                // id of the first child that could not be found, reported below
                int missingId = R.id.button_search_room;
                CytavexButton button = (CytavexButton) ChildViewFinder.findChildViewById(view, R.id.button_search_room);
                if (button != null) {
                    missingId = R.id.image_view4;
                    ImageView firstImageView = (ImageView) ChildViewFinder.findChildViewById(view, R.id.image_view4);
                    if (firstImageView != null) {
                        missingId = R.id.image_view7;
                        ImageView secondImageView = (ImageView) ChildViewFinder.findChildViewById(view, R.id.image_view7);
                        if (secondImageView != null) {
                            missingId = R.id.image_view_type;
                            ImageView thirdImageView = (ImageView) ChildViewFinder.findChildViewById(view, R.id.image_view_type);
                            if (thirdImageView != null) {
                                missingId = R.id.text_view_title;
                                CytavexTextView firstTextView = (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.text_view_title);
                                if (firstTextView != null) {
                                    missingId = R.id.text_view_type;
                                    CytavexTextView secondTextView = (CytavexTextView) ChildViewFinder.findChildViewById(view, R.id.text_view_type);
                                    if (secondTextView != null) {
                                        // The order of the binding constructor's arguments must
                                        // match the order of its parameters. The three ImageViews
                                        // and the two CytavexTextViews share types, so swapping
                                        // two of them would still compile.
                                        RoomSearchItemBinding binding = new RoomSearchItemBinding((LinearLayout) view, button,
                                                firstImageView, secondImageView, thirdImageView, firstTextView, secondTextView);
                                        return new HotelTitleViewHolder(binding, buttonClickListener);
                                    }
                                }
                            }
                        }
                    }
                }
                // Same reporting as above, this time naming the first missing id in the room
                // search layout.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The last position uses the binding's own inflate with the parent, so no child lookup
            // or missingId reporting happens in this adapter.
            case CITY_HOTELS_VIEW_TYPE:
                return new SeeAllHotelsViewHolder(ItemNameCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent), buttonClickListener);
            // Reached only when the resolved ViewType is none of the three cases handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
