package app.hotel.list;

import app.ui.adapter.BaseListAdapter;
import app.binding.HotelItemBinding;
import app.binding.HotelListCardBinding;
import app.binding.PriceFilterBinding;
import app.binding.WarningBinding;
import checks.NullChecks;
import kotlin.jvm.functions.Function2;
import app.hotel.roomselection.HotelCardHolder;
import app.hotel.roomselection.HotelListDetailViewHolder;
import app.hotel.roomselection.HotelWarningViewHolder;
import app.hotel.roomselection.PriceFilterViewHolder;
import app.hotel.HotelFilterHandler;
import app.hotel.HotelSearchResultHandler2;
import app.pricing2.HotelListType;
import app.callback.ArgumentConsumer;
import room.PassengerRoomModel;
import app.ui.filter.ViewHelpersKt;
import views.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapter for the hotel search result list. Each row's view type comes from the row's reservation
 * type key, and one of four holder kinds is built for it. Every view a binding needs must be
 * present in the inflated layout, or creation throws.
 */
public final class HotelSearchAdapter extends BaseListAdapter {
    private final Context context;
    private final CytavexSession cytavexSession;
    private final List<HotelFacilities> hotelFacilities;
    private final List<PassengerRoomModel> passengerRoomModelList;
    private boolean isSearchHotelAction = false;
    private final Function1 hotelCardListener;
    private final Function1 changeSlideEvent;
    private final Function2 favButtonListener;
    private HotelListDetailViewHolder lastFavSelectedHolder;
    private final Function1 priceDynamicFilterListener;
    private final List<HotelRecommendedDateModel> recommendedDateList;
    private final Function2 recommendedDateClickListener;
    private final Function1 recommendedDateAvailableEvent;

    /**
     * Only cytavexSession, hotelFacilities and passengerRoomModelList are null-checked here. The
     * listeners and recommendedDateList are stored as given, and are handed to the holders
     * unchanged.
     */
    public HotelSearchAdapter(Context context,
                              CytavexSession cytavexSession,
                              List hotelFacilities,
                              List passengerRoomModelList,
                              List recommendedDateList,
                              HotelFilterHandler hotelCardListener,
                              HotelFilterHandler changeSlideEvent,
                              HotelSearchResultHandler2 favButtonListener,
                              HotelFilterHandler priceDynamicFilterListener,
                              HotelSearchResultHandler2 recommendedDateClickListener,
                              HotelFilterHandler recommendedDateAvailableEvent) {
        // The base adapter is built first, so that dataList is ready before any getItemViewType
        // call reads it.
        super(context);
        NullChecks.checkParameter(cytavexSession, "cytavexSession");
        NullChecks.checkParameter(hotelFacilities, "hotelFacilities");
        NullChecks.checkParameter(passengerRoomModelList, "passengerRoomModelList");
        this.context = context;
        this.cytavexSession = cytavexSession;
        this.hotelFacilities = hotelFacilities;
        this.passengerRoomModelList = passengerRoomModelList;
        this.recommendedDateList = recommendedDateList;
        this.hotelCardListener = hotelCardListener;
        this.changeSlideEvent = changeSlideEvent;
        this.favButtonListener = favButtonListener;
        this.priceDynamicFilterListener = priceDynamicFilterListener;
        this.recommendedDateClickListener = recommendedDateClickListener;
        this.recommendedDateAvailableEvent = recommendedDateAvailableEvent;
    }

    /**
     * This value is read only when a detail holder is created in onCreateViewHolder. Holders that
     * already exist keep the value they were given, so set it before the list inflates rows if
     * every row should see it.
     */
    public final void setSearchHotelAction(boolean isSearchHotelAction) {
        this.isSearchHotelAction = isSearchHotelAction;
    }

    /**
     * Remembers one holder, the one whose favourite state getFavSelectedHotel will update. Setting
     * it again replaces the previous holder, and passing null clears it.
     */
    public final void setLastFavSelectedHolder(HotelListDetailViewHolder holder) {
        this.lastFavSelectedHolder = holder;
    }

    /**
     * Returns null when no holder has been set. Otherwise it returns whatever the holder's
     * updateFavoriteChecked gives back for isFav.
     */
    public final HotelSearchHotelResponseModel getFavSelectedHotel(boolean isFav) {
        HotelListDetailViewHolder holder = this.lastFavSelectedHolder;
        if (holder != null) {
            return holder.updateFavoriteChecked(isFav);
        }

        return null;
    }

    /**
     * Every item in dataList must be a HotelSearchHotelResponseModel with a non-null
     * hotelReservationTypes. Any other item makes the cast or the getKey call throw. The key
     * returned here is the viewType that onCreateViewHolder matches against HotelListType entries.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = this.dataList.get(position);
        HotelSearchHotelResponseModel hotel = (HotelSearchHotelResponseModel) item;
        return hotel.hotelReservationTypes.getKey();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Turns a viewType back into a HotelListType, then inflates the layout for that type and
        // binds its required views.
        NullChecks.checkParameter(parent, "parent");
        // Find the list type whose key matches the requested view type
        HotelListType type = null;
        // Linear scan, where the first entry whose key equals viewType wins. If two entries shared
        // a key, the later one could never be chosen.
        Iterator iterator = HotelListType.getEntries().iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            HotelListType listType = (HotelListType) element;
            if (listType.getKey() == viewType) {
                type = listType;
                break;
            }
        }
        // Stays -1 when no entry matches. Index -1 falls through to the default branch, so an
        // unknown key still gets a card holder rather than an error.
        int index = -1;
        if (type != null) {
            // Maps the enum ordinal to the case numbers 1, 2 and 3 used below. A type with no
            // mapping goes to the default branch.
            index = HotelSectionSwitchMap.$EnumSwitchMapping$0[type.ordinal()];
        }

        switch (index) {
            case 1: {
                // The view is inflated against parent without attaching it, so that parent layout
                // params apply. RecyclerView attaches the row itself.
                View inflatedView =
                        ViewHelpersKt.inflate2(parent, 2131558671, parent, false);
                int id;

                // Each lookup below is nested under the previous one, so the first missing view
                // stops the chain. The else branches record that view's id, and the exception
                // after the chain names that resource.
                Barrier barrier = (Barrier) ViewFinder.find(inflatedView, 2131362056);
                if (barrier != null) {
                    CytavexTextView adminMessage = (CytavexTextView) ViewFinder.find(inflatedView, 2131362090);
                    if (adminMessage != null) {
                        CytavexTextView campaign = (CytavexTextView) ViewFinder.find(inflatedView, 2131362492);
                        if (campaign != null) {
                            View campaignBackground = ViewFinder.find(inflatedView, 2131362806);
                            if (campaignBackground != null) {
                                CytavexTextView discount = (CytavexTextView) ViewFinder.find(inflatedView, 2131362974);
                                if (discount != null) {
                                    CytavexCheckBoxView favButton = (CytavexCheckBoxView) ViewFinder.find(inflatedView, 2131362979);
                                    if (favButton != null) {
                                        CytavexTextView hotelGrade = (CytavexTextView) ViewFinder.find(inflatedView, 2131363444);
                                        if (hotelGrade != null) {
                                            CytavexImageView hotelGradeBck =
                                                    (CytavexImageView) ViewFinder.find(inflatedView, 2131363446);
                                            if (hotelGradeBck != null) {
                                                LinearLayout hotelGradeLayout =
                                                        (LinearLayout) ViewFinder.find(inflatedView, 2131363447);
                                                if (hotelGradeLayout != null) {
                                                    CytavexTextView hotelGradeScore =
                                                            (CytavexTextView) ViewFinder.find(inflatedView, 2131363448);
                                                    if (hotelGradeScore != null) {
                                                        CytavexTextView hotelGradeText =
                                                                (CytavexTextView) ViewFinder.find(inflatedView, 2131363464);
                                                        if (hotelGradeText != null) {
                                                            CytavexTextView hotelName = (CytavexTextView) ViewFinder.find(inflatedView, 2131363482);
                                                            if (hotelName != null) {
                                                                CytavexTextView hotelNameBottom =
                                                                        (CytavexTextView) ViewFinder.find(inflatedView, 2131363487);
                                                                if (hotelNameBottom != null) {
                                                                    CytavexTextView hotelReviewText =
                                                                            (CytavexTextView) ViewFinder.find(inflatedView, 2131363498);
                                                                    if (hotelReviewText != null) {
                                                                        ConstraintLayout moreOpportunityCampaign =
                                                                                (ConstraintLayout) ViewFinder.find(inflatedView, 2131363505);
                                                                        if (moreOpportunityCampaign != null) {
                                                                            ConstraintLayout moreOpportunityLayout =
                                                                                    (ConstraintLayout) ViewFinder.find(inflatedView, 2131363507);
                                                                            if (moreOpportunityLayout != null) {
                                                                                CytavexTextView moreOpportunityText =
                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, 2131363509);
                                                                                if (moreOpportunityText != null) {
                                                                                    CytavexTextView oldPrice =
                                                                                            (CytavexTextView) ViewFinder.find(inflatedView, 2131363519);
                                                                                    if (oldPrice != null) {
                                                                                        LinearLayout oldPriceLayout =
                                                                                                (LinearLayout) ViewFinder.find(inflatedView, 2131363525);
                                                                                        if (oldPriceLayout != null) {
                                                                                            CytavexTextView oldPriceText =
                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, 2131363526);
                                                                                            if (oldPriceText != null) {
                                                                                                CytavexTextView pensionText =
                                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, 2131363555);
                                                                                                if (pensionText != null) {
                                                                                                    LinearLayout pensionLayout =
                                                                                                            (LinearLayout) ViewFinder.find(inflatedView, 2131363561);
                                                                                                    if (pensionLayout != null) {
                                                                                                        CytavexTextView price =
                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, 2131363562);
                                                                                                        if (price != null) {
                                                                                                            ConstraintLayout priceLayout =
                                                                                                                    (ConstraintLayout) ViewFinder.find(inflatedView, 2131363563);
                                                                                                            if (priceLayout != null) {
                                                                                                                CytavexRecyclerView hotelRecycler =
                                                                                                                        (CytavexRecyclerView) ViewFinder.find(inflatedView, 2131363929);
                                                                                                                if (hotelRecycler != null) {
                                                                                                                    ConstraintLayout hotelCard =
                                                                                                                            (ConstraintLayout) ViewFinder.find(inflatedView, 2131363950);
                                                                                                                    if (hotelCard != null) {
                                                                                                                        // The root of this layout is cast to
                                                                                                                        // MaterialCardView, so the layout must keep a card
                                                                                                                        // as its root or this cast throws.
                                                                                                                        MaterialCardView mainCard = (MaterialCardView) inflatedView;
                                                                                                                        ConstraintLayout singleCard =
                                                                                                                                (ConstraintLayout) ViewFinder.find(inflatedView, 2131364320);
                                                                                                                        if (singleCard != null) {
                                                                                                                            CytavexTextView adminMessageMultiple =
                                                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, 2131364608);
                                                                                                                            if (adminMessageMultiple != null) {
                                                                                                                                ConstraintLayout multiCard =
                                                                                                                                        (ConstraintLayout) ViewFinder.find(inflatedView, 2131364917);
                                                                                                                                if (multiCard != null) {
                                                                                                                                    CytavexTextView dateText =
                                                                                                                                            (CytavexTextView) ViewFinder.find(inflatedView, 2131364926);
                                                                                                                                    if (dateText != null) {
                                                                                                                                        CytavexTextView tabPrice =
                                                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, 2131365128);
                                                                                                                                        if (tabPrice != null) {
                                                                                                                                            CytavexTextView tabPriceText =
                                                                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, 2131365129);
                                                                                                                                            if (tabPriceText != null) {
                                                                                                                                                CytavexTextView tabPriceInfo =
                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, 2131365130);
                                                                                                                                                if (tabPriceInfo != null) {
                                                                                                                                                    CytavexTabLayout tabLayout =
                                                                                                                                                            (CytavexTabLayout) ViewFinder.find(inflatedView, 2131365514);
                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                        CytavexTextView discountRate =
                                                                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, 2131365634);
                                                                                                                                                        if (discountRate != null) {
                                                                                                                                                            CytavexImageView discountLabel =
                                                                                                                                                                    (CytavexImageView) ViewFinder.find(inflatedView, 2131365694);
                                                                                                                                                            if (discountLabel != null) {
                                                                                                                                                                ViewPager2 hotelImageViewPager =
                                                                                                                                                                        (ViewPager2) ViewFinder.find(inflatedView, 2131366082);
                                                                                                                                                                if (hotelImageViewPager != null) {
                                                                                                                                                                    // The isSearchHotelAction flag is copied into the
                                                                                                                                                                    // holder at this moment. The listeners and lists are
                                                                                                                                                                    // shared by reference with every detail holder.
                                                                                                                                                                    return new HotelListDetailViewHolder(
                                                                                                                                                                            new HotelItemBinding(mainCard,
                                                                                                                                                                                    barrier,
                                                                                                                                                                                    adminMessage,
                                                                                                                                                                                    campaign,
                                                                                                                                                                                    campaignBackground,
                                                                                                                                                                                    discount,
                                                                                                                                                                                    favButton,
                                                                                                                                                                                    hotelGrade,
                                                                                                                                                                                    hotelGradeBck,
                                                                                                                                                                                    hotelGradeLayout,
                                                                                                                                                                                    hotelGradeScore,
                                                                                                                                                                                    hotelGradeText,
                                                                                                                                                                                    hotelName,
                                                                                                                                                                                    hotelNameBottom,
                                                                                                                                                                                    hotelReviewText,
                                                                                                                                                                                    moreOpportunityCampaign,
                                                                                                                                                                                    moreOpportunityLayout,
                                                                                                                                                                                    moreOpportunityText,
                                                                                                                                                                                    oldPrice,
                                                                                                                                                                                    oldPriceLayout,
                                                                                                                                                                                    oldPriceText,
                                                                                                                                                                                    pensionText,
                                                                                                                                                                                    pensionLayout,
                                                                                                                                                                                    price,
                                                                                                                                                                                    priceLayout,
                                                                                                                                                                                    hotelRecycler,
                                                                                                                                                                                    hotelCard,
                                                                                                                                                                                    mainCard,
                                                                                                                                                                                    singleCard,
                                                                                                                                                                                    adminMessageMultiple,
                                                                                                                                                                                    multiCard,
                                                                                                                                                                                    dateText,
                                                                                                                                                                                    tabPrice,
                                                                                                                                                                                    tabPriceText,
                                                                                                                                                                                    tabPriceInfo,
                                                                                                                                                                                    tabLayout,
                                                                                                                                                                                    discountRate,
                                                                                                                                                                                    discountLabel,
                                                                                                                                                                                    hotelImageViewPager),
                                                                                                                                                                            this.cytavexSession,
                                                                                                                                                                            this.hotelFacilities,
                                                                                                                                                                            this.passengerRoomModelList,
                                                                                                                                                                            this.isSearchHotelAction,
                                                                                                                                                                            this.changeSlideEvent,
                                                                                                                                                                            this.hotelCardListener,
                                                                                                                                                                            this.favButtonListener,
                                                                                                                                                                            new ArgumentConsumer(14, this));
                                                                                                                                                                }
                                                                                                                                                                // This is reached only when every view from the
                                                                                                                                                                // barrier up to the image pager was found except the
                                                                                                                                                                // pager itself.
                                                                                                                                                                id = 2131366082;
                                                                                                                                                            } else {
                                                                                                                                                                id = 2131365694;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = 2131365634;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = 2131365514;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = 2131365130;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = 2131365129;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = 2131365128;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = 2131364926;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = 2131364917;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = 2131364608;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = 2131364320;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = 2131363950;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = 2131363929;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = 2131363563;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = 2131363562;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 2131363561;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131363555;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131363526;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131363525;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131363519;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131363509;
                                                                                }
                                                                            } else {
                                                                                id = 2131363507;
                                                                            }
                                                                        } else {
                                                                            id = 2131363505;
                                                                        }
                                                                    } else {
                                                                        id = 2131363498;
                                                                    }
                                                                } else {
                                                                    id = 2131363487;
                                                                }
                                                            } else {
                                                                id = 2131363482;
                                                            }
                                                        } else {
                                                            id = 2131363464;
                                                        }
                                                    } else {
                                                        id = 2131363448;
                                                    }
                                                } else {
                                                    id = 2131363447;
                                                }
                                            } else {
                                                id = 2131363446;
                                            }
                                        } else {
                                            id = 2131363444;
                                        }
                                    } else {
                                        id = 2131362979;
                                    }
                                } else {
                                    id = 2131362974;
                                }
                            } else {
                                id = 2131362806;
                            }
                        } else {
                            id = 2131362492;
                        }
                    } else {
                        id = 2131362090;
                    }
                } else {
                    id = 2131362056;
                }
                // getResourceName throws if the id is not a resource, but every id here comes from
                // a lookup that just ran. So the message always names a real view.
                String resourceName = inflatedView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // The warning layout's root must be a LinearLayout. That root fills both the root
                // slot and the container slot of WarningBinding.
                LinearLayout root = (LinearLayout) ViewHelpersKt.inflate2(parent, 2131558676, parent, false);
                CytavexTextView description = (CytavexTextView) ViewFinder.find(root, 2131366161);
                if (description != null) {
                    return new HotelWarningViewHolder(this.context, new WarningBinding(root, root, description));
                }

                // Only one lookup can fail in this branch, so the id is fixed.
                String resourceName = root.getResources().getResourceName(2131366161);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // The price filter row's root must be a MaterialCardView.
                View inflaterView =
                        ViewHelpersKt.inflate2(parent, 2131558675, parent, false);
                int id;
                TextView title = (TextView) ViewFinder.find(inflaterView, 2131364914);
                if (title != null) {
                    CytavexRecyclerView relatedFilters =
                            (CytavexRecyclerView) ViewFinder.find(inflaterView, 2131365049);
                    if (relatedFilters != null) {
                        // Each price filter holder gets its own PriceFilterAdapter. Every one of
                        // them reports to the same priceDynamicFilterListener.
                        return new PriceFilterViewHolder(
                                new PriceFilterBinding(
                                        (MaterialCardView) inflaterView,
                                        title,
                                        relatedFilters
                                ),
                                new PriceFilterAdapter(
                                        this.context,
                                        this.priceDynamicFilterListener
                                )
                        );
                    }
                    // The title was found but the related filters list was not.
                    id = 2131365049;
                } else {
                    id = 2131364914;
                }
                String resourceName = inflaterView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Default card layout. It is used for the fourth mapping and also for any viewType
                // that matched no HotelListType.
                View inflaterV = ViewHelpersKt.inflate2(parent, 2131558726, parent, false);
                int id;
                CytavexTextView adminMessage = (CytavexTextView) ViewFinder.find(inflaterV, 2131362090);
                if (adminMessage != null) {
                    // This cast happens only after the first lookup succeeds, and it requires a
                    // ConstraintLayout root. The same root fills two slots of
                    // HotelListCardBinding.
                    ConstraintLayout relativeLayout = (ConstraintLayout) inflaterV;
                    CytavexTextView topInfoText = (CytavexTextView) ViewFinder.find(inflaterV, 2131362688);
                    if (topInfoText != null) {
                        CytavexTextView bottomInfoText = (CytavexTextView) ViewFinder.find(inflaterV, 2131362788);
                        if (bottomInfoText != null) {
                            // This lookup is kept as a plain View because the binding takes no
                            // narrower type for it.
                            View separator = ViewFinder.find(inflaterV, 2131362802);
                            if (separator != null) {
                                CytavexTextView discount = (CytavexTextView) ViewFinder.find(inflaterV, 2131362974);
                                if (discount != null) {
                                    LinearLayout gradeContainer = (LinearLayout) ViewFinder.find(inflaterV, 2131363443);
                                    if (gradeContainer != null) {
                                        CytavexTextView hotelGrade = (CytavexTextView) ViewFinder.find(inflaterV, 2131363444);
                                        if (hotelGrade != null) {
                                            CytavexImageView hotelGradeBck =
                                                    (CytavexImageView) ViewFinder.find(inflaterV, 2131363446);
                                            if (hotelGradeBck != null) {
                                                LinearLayout hotelGradeLayout =
                                                        (LinearLayout) ViewFinder.find(inflaterV, 2131363447);
                                                if (hotelGradeLayout != null) {
                                                    CytavexTextView hotelGradeScore =
                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131363448);
                                                    if (hotelGradeScore != null) {
                                                        CytavexTextView hotelGradeText =
                                                                (CytavexTextView) ViewFinder.find(inflaterV, 2131363464);
                                                        if (hotelGradeText != null) {
                                                            CytavexTextView hotelName = (CytavexTextView) ViewFinder.find(inflaterV, 2131363482);
                                                            if (hotelName != null) {
                                                                LinearLayout hotelNameLayout =
                                                                        (LinearLayout) ViewFinder.find(inflaterV, 2131363486);
                                                                if (hotelNameLayout != null) {
                                                                    CytavexTextView hotelNameBottom =
                                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131363487);
                                                                    if (hotelNameBottom != null) {
                                                                        LinearLayout hotelReviewLayout =
                                                                                (LinearLayout) ViewFinder.find(inflaterV, 2131363495);
                                                                        if (hotelReviewLayout != null) {
                                                                            CytavexImageView hotelReviewBg =
                                                                                    (CytavexImageView) ViewFinder.find(inflaterV, 2131363496);
                                                                            if (hotelReviewBg != null) {
                                                                                CytavexTextView hotelReviewName =
                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, 2131363497);
                                                                                if (hotelReviewName != null) {
                                                                                    CytavexTextView hotelReviewText =
                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131363498);
                                                                                    if (hotelReviewText != null) {
                                                                                        CytavexImageView imageMoreOpportunity =
                                                                                                (CytavexImageView) ViewFinder.find(inflaterV, 2131363504);
                                                                                        if (imageMoreOpportunity != null) {
                                                                                            // In this layout the id for moreOpportunityCampaign
                                                                                            // must be a MaterialCardView. In the detail layout
                                                                                            // the same id is read as a ConstraintLayout, so the
                                                                                            // two layouts differ here.
                                                                                            MaterialCardView moreOpportunityCampaign =
                                                                                                    (MaterialCardView) ViewFinder.find(inflaterV, 2131363505);
                                                                                            if (moreOpportunityCampaign != null) {
                                                                                                CytavexTextView moreOpportunityText =
                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, 2131363509);
                                                                                                if (moreOpportunityText != null) {
                                                                                                    CytavexTextView oldPrice =
                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131363519);
                                                                                                    if (oldPrice != null) {
                                                                                                        LinearLayout oldPriceLayout =
                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, 2131363525);
                                                                                                        if (oldPriceLayout != null) {
                                                                                                            CytavexTextView oldPriceText =
                                                                                                                    (CytavexTextView) ViewFinder.find(inflaterV, 2131363526);
                                                                                                            if (oldPriceText != null) {
                                                                                                                CytavexTextView pensionText =
                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, 2131363555);
                                                                                                                if (pensionText != null) {
                                                                                                                    LinearLayout pensionLayout =
                                                                                                                            (LinearLayout) ViewFinder.find(inflaterV, 2131363561);
                                                                                                                    if (pensionLayout != null) {
                                                                                                                        CytavexTextView price =
                                                                                                                                (CytavexTextView) ViewFinder.find(inflaterV, 2131363562);
                                                                                                                        if (price != null) {
                                                                                                                            // This is read as a LinearLayout here but as a
                                                                                                                            // ConstraintLayout in the detail layout, so each
                                                                                                                            // layout must keep its own type for this id.
                                                                                                                            LinearLayout priceLayout =
                                                                                                                                    (LinearLayout) ViewFinder.find(inflaterV, 2131363563);
                                                                                                                            if (priceLayout != null) {
                                                                                                                                LinearLayout totalPriceLayout =
                                                                                                                                        (LinearLayout) ViewFinder.find(inflaterV, 2131363566);
                                                                                                                                if (totalPriceLayout != null) {
                                                                                                                                    LinearLayout extraPriceLayout =
                                                                                                                                            (LinearLayout) ViewFinder.find(inflaterV, 2131363568);
                                                                                                                                    if (extraPriceLayout != null) {
                                                                                                                                        // The hotel card id is a LinearLayout in this layout
                                                                                                                                        // and a ConstraintLayout in the detail layout.
                                                                                                                                        LinearLayout hotelCard =
                                                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, 2131363950);
                                                                                                                                        if (hotelCard != null) {
                                                                                                                                            MaterialCardView infoCard =
                                                                                                                                                    (MaterialCardView) ViewFinder.find(inflaterV, 2131364232);
                                                                                                                                            if (infoCard != null) {
                                                                                                                                                CytavexTextView adminMessageMultiple =
                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, 2131364608);
                                                                                                                                                if (adminMessageMultiple != null) {
                                                                                                                                                    CytavexTextView dateText =
                                                                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131364926);
                                                                                                                                                    if (dateText != null) {
                                                                                                                                                        LinearLayout recommendedDateLayout =
                                                                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, 2131365039);
                                                                                                                                                        if (recommendedDateLayout != null) {
                                                                                                                                                            CytavexRecyclerView recommendedDateRecycler =
                                                                                                                                                                    (CytavexRecyclerView) ViewFinder.find(inflaterV, 2131365040);
                                                                                                                                                            if (recommendedDateRecycler != null) {
                                                                                                                                                                CytavexTextView tabPrice =
                                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, 2131365128);
                                                                                                                                                                if (tabPrice != null) {
                                                                                                                                                                    CytavexTextView tabPriceText =
                                                                                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, 2131365129);
                                                                                                                                                                    if (tabPriceText != null) {
                                                                                                                                                                        // Unlike the detail holder, this holder takes the
                                                                                                                                                                        // context and the recommended date list and
                                                                                                                                                                        // listeners, and it does not take the session or the
                                                                                                                                                                        // search action flag.
                                                                                                                                                                        return new HotelCardHolder(
                                                                                                                                                                                new HotelListCardBinding(
                                                                                                                                                                                        relativeLayout,
                                                                                                                                                                                        adminMessage,
                                                                                                                                                                                        relativeLayout,
                                                                                                                                                                                        topInfoText,
                                                                                                                                                                                        bottomInfoText,
                                                                                                                                                                                        separator,
                                                                                                                                                                                        discount,
                                                                                                                                                                                        gradeContainer,
                                                                                                                                                                                        hotelGrade,
                                                                                                                                                                                        hotelGradeBck,
                                                                                                                                                                                        hotelGradeLayout,
                                                                                                                                                                                        hotelGradeScore,
                                                                                                                                                                                        hotelGradeText,
                                                                                                                                                                                        hotelName,
                                                                                                                                                                                        hotelNameLayout,
                                                                                                                                                                                        hotelNameBottom,
                                                                                                                                                                                        hotelReviewLayout,
                                                                                                                                                                                        hotelReviewBg,
                                                                                                                                                                                        hotelReviewName,
                                                                                                                                                                                        hotelReviewText,
                                                                                                                                                                                        imageMoreOpportunity,
                                                                                                                                                                                        moreOpportunityCampaign,
                                                                                                                                                                                        moreOpportunityText,
                                                                                                                                                                                        oldPrice,
                                                                                                                                                                                        oldPriceLayout,
                                                                                                                                                                                        oldPriceText,
                                                                                                                                                                                        pensionText,
                                                                                                                                                                                        pensionLayout,
                                                                                                                                                                                        price,
                                                                                                                                                                                        priceLayout,
                                                                                                                                                                                        totalPriceLayout,
                                                                                                                                                                                        extraPriceLayout,
                                                                                                                                                                                        hotelCard,
                                                                                                                                                                                        infoCard,
                                                                                                                                                                                        adminMessageMultiple,
                                                                                                                                                                                        dateText,
                                                                                                                                                                                        recommendedDateLayout,
                                                                                                                                                                                        recommendedDateRecycler,
                                                                                                                                                                                        tabPrice,
                                                                                                                                                                                        tabPriceText
                                                                                                                                                                                ),
                                                                                                                                                                                this.context,
                                                                                                                                                                                this.hotelFacilities,
                                                                                                                                                                                this.passengerRoomModelList,
                                                                                                                                                                                this.hotelCardListener,
                                                                                                                                                                                this.recommendedDateList,
                                                                                                                                                                                this.recommendedDateClickListener,
                                                                                                                                                                                this.recommendedDateAvailableEvent
                                                                                                                                                                        );
                                                                                                                                                                    }
                                                                                                                                                                    // Every view was found except the last price text.
                                                                                                                                                                    id = 2131365129;
                                                                                                                                                                } else {
                                                                                                                                                                    id = 2131365128;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = 2131365040;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = 2131365039;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = 2131364926;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = 2131364608;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = 2131364232;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = 2131363950;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = 2131363568;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = 2131363566;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = 2131363563;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = 2131363562;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = 2131363561;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = 2131363555;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = 2131363526;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = 2131363525;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 2131363519;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131363509;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131363505;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131363504;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131363498;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131363497;
                                                                                }
                                                                            } else {
                                                                                id = 2131363496;
                                                                            }
                                                                        } else {
                                                                            id = 2131363495;
                                                                        }
                                                                    } else {
                                                                        id = 2131363487;
                                                                    }
                                                                } else {
                                                                    id = 2131363486;
                                                                }
                                                            } else {
                                                                id = 2131363482;
                                                            }
                                                        } else {
                                                            id = 2131363464;
                                                        }
                                                    } else {
                                                        id = 2131363448;
                                                    }
                                                } else {
                                                    id = 2131363447;
                                                }
                                            } else {
                                                id = 2131363446;
                                            }
                                        } else {
                                            id = 2131363444;
                                        }
                                    } else {
                                        id = 2131363443;
                                    }
                                } else {
                                    id = 2131362974;
                                }
                            } else {
                                id = 2131362802;
                            }
                        } else {
                            id = 2131362788;
                        }
                    } else {
                        id = 2131362688;
                    }
                } else {
                    id = 2131362090;
                }
                // The exception names the first missing view in lookup order. Views after it were
                // never looked up, so the message does not tell whether they are present.
                String resourceName = inflaterV.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
