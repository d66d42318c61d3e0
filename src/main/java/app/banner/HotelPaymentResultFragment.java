package app.banner;

import app.currency2.FlightTextUtils;

import app.insurance.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import javax.inject.Inject;

import app.bus.SingleEventLiveData;
import app.binding.HotelPaymentResultBinding;
import app.binding.HotelPaymentResultBinding3;
import app.binding.HotelPaymentTravellerDetailBinding;
import app.binding.PriceDetailBinding;
import app.common.model.IntentKeys;
import app.config.RemoteConfig;
import app.hotel2.HotelPaymentResultViewModel;
import app.hotel2.HotelViewModelFactory;
import app.navigation.RentCarIntentFactory;
import app.payment.PaymentResultCallback;
import extensions.ViewExtensions;
import hotel.callback.HotelDetailViewModelFactory;
import hotel.callback.HotelPaymentViewModel;

public final class HotelPaymentResultFragment extends BaseFragment<HotelPaymentResultBinding3> {


    @Inject
    public HotelDetailViewModelFactory detailViewModelFactory;

    @Inject
    public HotelViewModelFactory hotelPaymentResultViewModelFactory;

    public HotelPaymentTravellerDetailBinding successTravellersDetailBinding;
    public PriceDetailBinding priceCouponLayoutBinding;
    public HotelPaymentResultBinding successDetailBinding;
    public HotelPaymentResultViewModel hotelPaymentResultViewModel;
    public HotelPaymentViewModel detailViewModel;

    /**
     * Starts as true, so the first toggle opens the panel.
     */
    private boolean isShowingPriceDetail = true;
    private boolean isPayHotel;

    /**
     * Flips the price detail panel open or closed. The flag is read before it is flipped, so a
     * true value means "show now". It starts true, so the first call opens the panel.
     */
    public static void togglePriceDetail(HotelPaymentResultFragment fragment) {
        if (fragment.isShowingPriceDetail) {
            fragment.getPriceDetailBinding().iconHotelTotalPrice.setImageResource(2131231356);
            fragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.getPriceDetailBinding().iconHotelTotalPrice.setImageResource(2131231354);
            fragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.GONE);
        }
        // Flip the flag only after the views are updated. Flipping it first would make the icon
        // and the panel disagree with the flag.
        fragment.isShowingPriceDetail = !fragment.isShowingPriceDetail;

        // Both values must be above zero to show the promotion rows. A zero or negative ratio
        // hides them even when a discount amount exists, and the reverse is also true. Example:
        // ratio 0.1 with discount 0 hides the rows.
        if (fragment.getHotelPaymentResultViewModel().getDiscountRatio() > 0 && fragment.getHotelPaymentResultViewModel().getDiscount() > 0) {
            fragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.VISIBLE);
            fragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.VISIBLE);
            fragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.VISIBLE);
        } else {
            fragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.GONE);
            fragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.GONE);
            fragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent, so the container argument is not used. The
        // result is then cast to the root type in the binding.
        var view = getLayoutInflater().inflate(2131558607, null, false);
        // id always holds the view being looked up, so the error below can name the first view
        // that is missing.
        int id;
        id = 2131362147;
        LinearLayout bookingTypeParkingImage = ViewBindings.findChildViewById(view, 2131362147);
        if (bookingTypeParkingImage != null) {
            id = 2131362397;
            MaterialCardView cardViewBillingInfo = ViewBindings.findChildViewById(view, 2131362397);
            if (cardViewBillingInfo != null) {
                id = 2131362560;
                ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(view, 2131362560);
                if (constraintLayoutRoot != null) {
                    id = 2131362608;
                    CytavexImageView hotelBookContractTextView = ViewBindings.findChildViewById(view, 2131362608);
                    if (hotelBookContractTextView != null) {
                        id = 2131362609;
                        CytavexImageView hotelBookTermsTextView = ViewBindings.findChildViewById(view, 2131362609);
                        if (hotelBookTermsTextView != null) {
                            id = 2131363238;
                            CytavexTextView hotelBookingInfoTextview = ViewBindings.findChildViewById(view, 2131363238);
                            if (hotelBookingInfoTextview != null) {
                                id = 2131363239;
                                CytavexTextView hotelPaymentBookingContractTextView = ViewBindings.findChildViewById(view, 2131363239);
                                if (hotelPaymentBookingContractTextView != null) {
                                    id = 2131363240;
                                    CytavexTextView hotelPaymentBookingTermsTextView = ViewBindings.findChildViewById(view, 2131363240);
                                    if (hotelPaymentBookingTermsTextView != null) {
                                        id = 2131363241;
                                        LinearLayout hotelPaymentCardView = ViewBindings.findChildViewById(view, 2131363241);
                                        if (hotelPaymentCardView != null) {
                                            id = 2131363243;
                                            CytavexTextView hotelPaymentCvc = ViewBindings.findChildViewById(view, 2131363243);
                                            if (hotelPaymentCvc != null) {
                                                id = 2131363529;
                                                MaterialCardView hotelPaymentOperationNoCardView = ViewBindings.findChildViewById(view, 2131363529);
                                                if (hotelPaymentOperationNoCardView != null) {
                                                    id = 2131363530;
                                                    MaterialCardView hotelPaymentReservationNoCardView = ViewBindings.findChildViewById(view, 2131363530);
                                                    if (hotelPaymentReservationNoCardView != null) {
                                                        id = 2131363531;
                                                        CytavexTextView hotelPaymentResultBookingContractTextView = ViewBindings.findChildViewById(view, 2131363531);
                                                        if (hotelPaymentResultBookingContractTextView != null) {
                                                            id = 2131363532;
                                                            CytavexTextView hotelPaymentResultBookingTermsTextView = ViewBindings.findChildViewById(view, 2131363532);
                                                            if (hotelPaymentResultBookingTermsTextView != null) {
                                                                id = 2131363534;
                                                                CytavexTextView hotelPaymentResultInfoText = ViewBindings.findChildViewById(view, 2131363534);
                                                                if (hotelPaymentResultInfoText != null) {
                                                                    id = 2131363535;
                                                                    ScrollView hotelPaymentResultScrollView = ViewBindings.findChildViewById(view, 2131363535);
                                                                    if (hotelPaymentResultScrollView != null) {
                                                                        id = 2131363539;
                                                                        LinearLayout hotelPaymentResultToolbarLayout = ViewBindings.findChildViewById(view, 2131363539);
                                                                        if (hotelPaymentResultToolbarLayout != null) {
                                                                            id = 2131363540;
                                                                            MaterialCardView hotelPaymentSuccessCardView = ViewBindings.findChildViewById(view, 2131363540);
                                                                            if (hotelPaymentSuccessCardView != null) {
                                                                                id = 2131363541;
                                                                                CytavexTextView hotelPaymentSuccessOperationNoLabel = ViewBindings.findChildViewById(view, 2131363541);
                                                                                if (hotelPaymentSuccessOperationNoLabel != null) {
                                                                                    id = 2131363542;
                                                                                    CytavexTextView hotelPaymentSuccessOperationNoValue = ViewBindings.findChildViewById(view, 2131363542);
                                                                                    if (hotelPaymentSuccessOperationNoValue != null) {
                                                                                        id = 2131363543;
                                                                                        CytavexTextView hotelPaymentSuccessReservationNoLabel = ViewBindings.findChildViewById(view, 2131363543);
                                                                                        if (hotelPaymentSuccessReservationNoLabel != null) {
                                                                                            id = 2131363544;
                                                                                            CytavexTextView hotelPaymentSuccessReservationNoValue = ViewBindings.findChildViewById(view, 2131363544);
                                                                                            if (hotelPaymentSuccessReservationNoValue != null) {
                                                                                                id = 2131363570;
                                                                                                CytavexImageView iconStatusImageView = ViewBindings.findChildViewById(view, 2131363570);
                                                                                                if (iconStatusImageView != null) {
                                                                                                    id = 2131363934;
                                                                                                    LinearLayout itemHotelPaymentDownloadLayout = ViewBindings.findChildViewById(view, 2131363934);
                                                                                                    if (itemHotelPaymentDownloadLayout != null) {
                                                                                                        id = 2131363949;
                                                                                                        LinearLayout itemHotelPaymentShareLayout = ViewBindings.findChildViewById(view, 2131363949);
                                                                                                        if (itemHotelPaymentShareLayout != null) {
                                                                                                            id = 2131364205;
                                                                                                            View lineView = ViewBindings.findChildViewById(view, 2131364205);
                                                                                                            if (lineView != null) {
                                                                                                                id = 2131364247;
                                                                                                                LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(view, 2131364247);
                                                                                                                if (paymentInfoLayout != null) {
                                                                                                                    id = 2131364252;
                                                                                                                    LinearLayout paymentSummaryLayout = ViewBindings.findChildViewById(view, 2131364252);
                                                                                                                    if (paymentSummaryLayout != null) {
                                                                                                                        id = 2131365078;
                                                                                                                        ConstraintLayout resultSuccessLayout = ViewBindings.findChildViewById(view, 2131365078);
                                                                                                                        if (resultSuccessLayout != null) {
                                                                                                                            id = 2131365079;
                                                                                                                            CytavexTextView resultSuccessInfoText = ViewBindings.findChildViewById(view, 2131365079);
                                                                                                                            if (resultSuccessInfoText != null) {
                                                                                                                                id = 2131365080;
                                                                                                                                CytavexTextView resultSuccessInfoTitle = ViewBindings.findChildViewById(view, 2131365080);
                                                                                                                                if (resultSuccessInfoTitle != null) {
                                                                                                                                    id = 2131365081;
                                                                                                                                    CytavexTextView resultSuccessMessageText = ViewBindings.findChildViewById(view, 2131365081);
                                                                                                                                    if (resultSuccessMessageText != null) {
                                                                                                                                        id = 2131365082;
                                                                                                                                        CytavexTextView resultSuccessSubtitleText = ViewBindings.findChildViewById(view, 2131365082);
                                                                                                                                        if (resultSuccessSubtitleText != null) {
                                                                                                                                            id = 2131365083;
                                                                                                                                            CytavexTextView resultSuccessTitleText = ViewBindings.findChildViewById(view, 2131365083);
                                                                                                                                            if (resultSuccessTitleText != null) {
                                                                                                                                                id = 2131365088;
                                                                                                                                                LinearLayout resultSuccessTopLayout = ViewBindings.findChildViewById(view, 2131365088);
                                                                                                                                                if (resultSuccessTopLayout != null) {
                                                                                                                                                    id = 2131365132;
                                                                                                                                                    CytavexTextView resultStatusTextView = ViewBindings.findChildViewById(view, 2131365132);
                                                                                                                                                    if (resultStatusTextView != null) {
                                                                                                                                                        id = 2131365206;
                                                                                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131365206);
                                                                                                                                                        if (recyclerView != null) {
                                                                                                                                                            id = 2131365255;
                                                                                                                                                            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, 2131365255);
                                                                                                                                                            if (bottomLayout != null) {
                                                                                                                                                                id = 2131365297;
                                                                                                                                                                CytavexTextView subtitleTextView = ViewBindings.findChildViewById(view, 2131365297);
                                                                                                                                                                if (subtitleTextView != null) {
                                                                                                                                                                    id = 2131365509;
                                                                                                                                                                    LinearLayout billingLayout = ViewBindings.findChildViewById(view, 2131365509);
                                                                                                                                                                    if (billingLayout != null) {
                                                                                                                                                                        id = 2131365568;
                                                                                                                                                                        CytavexTextView textViewBillingHeader = ViewBindings.findChildViewById(view, 2131365568);
                                                                                                                                                                        if (textViewBillingHeader != null) {
                                                                                                                                                                            id = 2131365703;
                                                                                                                                                                            CytavexImageView ticketChangeIcon = ViewBindings.findChildViewById(view, 2131365703);
                                                                                                                                                                            if (ticketChangeIcon != null) {
                                                                                                                                                                                id = 2131365704;
                                                                                                                                                                                CytavexTextView ticketChangeText = ViewBindings.findChildViewById(view, 2131365704);
                                                                                                                                                                                if (ticketChangeText != null) {
                                                                                                                                                                                    id = 2131365714;
                                                                                                                                                                                    CytavexImageView ticketShareIcon = ViewBindings.findChildViewById(view, 2131365714);
                                                                                                                                                                                    if (ticketShareIcon != null) {
                                                                                                                                                                                        id = 2131365715;
                                                                                                                                                                                        CytavexTextView ticketShareText = ViewBindings.findChildViewById(view, 2131365715);
                                                                                                                                                                                        if (ticketShareText != null) {
                                                                                                                                                                                            id = 2131365816;
                                                                                                                                                                                            CytavexToolbar toolbar = ViewBindings.findChildViewById(view, 2131365816);
                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                id = 2131366047;
                                                                                                                                                                                                Guideline guideline = ViewBindings.findChildViewById(view, 2131366047);
                                                                                                                                                                                                if (guideline != null) {
                                                                                                                                                                                                    id = 2131366049;
                                                                                                                                                                                                    View bottomView = ViewBindings.findChildViewById(view, 2131366049);
                                                                                                                                                                                                    if (bottomView != null) {
                                                                                                                                                                                                        return new HotelPaymentResultBinding3((ConstraintLayout) view, bookingTypeParkingImage, cardViewBillingInfo, constraintLayoutRoot, hotelBookContractTextView, hotelBookTermsTextView, hotelBookingInfoTextview, hotelPaymentBookingContractTextView, hotelPaymentBookingTermsTextView, hotelPaymentCardView, hotelPaymentCvc, hotelPaymentOperationNoCardView, hotelPaymentReservationNoCardView, hotelPaymentResultBookingContractTextView, hotelPaymentResultBookingTermsTextView, hotelPaymentResultInfoText, hotelPaymentResultScrollView, hotelPaymentResultToolbarLayout, hotelPaymentSuccessCardView, hotelPaymentSuccessOperationNoLabel, hotelPaymentSuccessOperationNoValue, hotelPaymentSuccessReservationNoLabel, hotelPaymentSuccessReservationNoValue, iconStatusImageView, itemHotelPaymentDownloadLayout, itemHotelPaymentShareLayout, lineView, paymentInfoLayout, paymentSummaryLayout, resultSuccessLayout, resultSuccessInfoText, resultSuccessInfoTitle, resultSuccessMessageText, resultSuccessSubtitleText, resultSuccessTitleText, resultSuccessTopLayout, resultStatusTextView, recyclerView, bottomLayout, subtitleTextView, billingLayout, textViewBillingHeader, ticketChangeIcon, ticketChangeText, ticketShareIcon, ticketShareText, toolbar, guideline, bottomView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child view is not found. Nothing is returned here.
        // The call throws, naming the resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady() {
        HotelDetailViewModelFactory detailViewModelFactory = this.detailViewModelFactory;
        // The injected factory is still unset if injection has not run yet. In that case this
        // fails fast and names the missing property.
        if (detailViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailViewModelFactory");
            throw null;
        }
        detailViewModel = new ViewModelProvider(this, detailViewModelFactory).get(HotelPaymentViewModel.class);
        // The detail view model is created and subscribed before the result view model is. The
        // booking observer and the booking request later both use it.
        subscribeToEvents(detailViewModel, false);

        HotelViewModelFactory hotelPaymentResultViewModelFactory = this.hotelPaymentResultViewModelFactory;
        if (hotelPaymentResultViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hotelPaymentResultViewModelFactory");
            throw null;
        }
        hotelPaymentResultViewModel = new ViewModelProvider(this, hotelPaymentResultViewModelFactory).get(HotelPaymentResultViewModel.class);
        subscribeToEvents(getHotelPaymentResultViewModel(), false);
        // Arguments are read into the result view model before any view is bound. The texts, the
        // pay-at-hotel check and the booking request below all depend on them.
        getHotelPaymentResultViewModel().readArguments(session, getArguments());

        // The success detail, price detail and traveller layouts are included in the root layout.
        ConstraintLayout root = ((HotelPaymentResultBinding3) binding).constraintLayoutRoot;
        int id;
        id = 2131362086;
        LinearLayout cancelOptionLayout = ViewBindings.findChildViewById(root, 2131362086);
        if (cancelOptionLayout != null) {
            id = 2131362351;
            CytavexTextView cancelOptionTextView = ViewBindings.findChildViewById(root, 2131362351);
            if (cancelOptionTextView != null) {
                id = 2131362475;
                CytavexTextView checkinTitleTextview = ViewBindings.findChildViewById(root, 2131362475);
                if (checkinTitleTextview != null) {
                    id = 2131362481;
                    CytavexTextView checkoutTitleTextview = ViewBindings.findChildViewById(root, 2131362481);
                    if (checkoutTitleTextview != null) {
                        id = 2131362802;
                        View firstDividerView = ViewBindings.findChildViewById(root, 2131362802);
                        if (firstDividerView != null) {
                            id = 2131362804;
                            View secondDividerView = ViewBindings.findChildViewById(root, 2131362804);
                            if (secondDividerView != null) {
                                id = 2131363554;
                                LinearLayout hotelInfoLayout = ViewBindings.findChildViewById(root, 2131363554);
                                if (hotelInfoLayout != null) {
                                    id = 2131363925;
                                    CytavexTextView hotelCancelTitleTextView = ViewBindings.findChildViewById(root, 2131363925);
                                    if (hotelCancelTitleTextView != null) {
                                        id = 2131363926;
                                        CytavexTextView hotelCancelValueTextView = ViewBindings.findChildViewById(root, 2131363926);
                                        if (hotelCancelValueTextView != null) {
                                            id = 2131363933;
                                            CytavexTextView itemHotelCancelOption = ViewBindings.findChildViewById(root, 2131363933);
                                            if (itemHotelCancelOption != null) {
                                                id = 2131363935;
                                                MaterialCardView hotelDetailCardView = ViewBindings.findChildViewById(root, 2131363935);
                                                if (hotelDetailCardView != null) {
                                                    id = 2131363936;
                                                    ConstraintLayout hotelDetailLayout = ViewBindings.findChildViewById(root, 2131363936);
                                                    if (hotelDetailLayout != null) {
                                                        id = 2131363937;
                                                        CytavexTextView checkinDateTextView = ViewBindings.findChildViewById(root, 2131363937);
                                                        if (checkinDateTextView != null) {
                                                            id = 2131363938;
                                                            CytavexTextView checkinTimeTextView = ViewBindings.findChildViewById(root, 2131363938);
                                                            if (checkinTimeTextView != null) {
                                                                id = 2131363939;
                                                                LinearLayout checkinLayout = ViewBindings.findChildViewById(root, 2131363939);
                                                                if (checkinLayout != null) {
                                                                    id = 2131363940;
                                                                    CytavexTextView checkoutDateTextView = ViewBindings.findChildViewById(root, 2131363940);
                                                                    if (checkoutDateTextView != null) {
                                                                        id = 2131363941;
                                                                        CytavexTextView checkoutTimeTextView = ViewBindings.findChildViewById(root, 2131363941);
                                                                        if (checkoutTimeTextView != null) {
                                                                            id = 2131363942;
                                                                            LinearLayout checkoutLayout = ViewBindings.findChildViewById(root, 2131363942);
                                                                            if (checkoutLayout != null) {
                                                                                id = 2131363943;
                                                                                CytavexTextView hotelAddressTextView = ViewBindings.findChildViewById(root, 2131363943);
                                                                                if (hotelAddressTextView != null) {
                                                                                    id = 2131363944;
                                                                                    CytavexImageView hotelImageView = ViewBindings.findChildViewById(root, 2131363944);
                                                                                    if (hotelImageView != null) {
                                                                                        id = 2131363945;
                                                                                        CytavexTextView hotelNameTextView = ViewBindings.findChildViewById(root, 2131363945);
                                                                                        if (hotelNameTextView != null) {
                                                                                            id = 2131363946;
                                                                                            LinearLayout hotelNameLayout = ViewBindings.findChildViewById(root, 2131363946);
                                                                                            if (hotelNameLayout != null) {
                                                                                                id = 2131363947;
                                                                                                ConstraintLayout roomInfoLayout = ViewBindings.findChildViewById(root, 2131363947);
                                                                                                if (roomInfoLayout != null) {
                                                                                                    id = 2131363948;
                                                                                                    ConstraintLayout stayInfoLayout = ViewBindings.findChildViewById(root, 2131363948);
                                                                                                    if (stayInfoLayout != null) {
                                                                                                        id = 2131363955;
                                                                                                        LinearLayout guestInfoLayout = ViewBindings.findChildViewById(root, 2131363955);
                                                                                                        if (guestInfoLayout != null) {
                                                                                                            id = 2131363957;
                                                                                                            CytavexTextView guestCountTextView = ViewBindings.findChildViewById(root, 2131363957);
                                                                                                            if (guestCountTextView != null) {
                                                                                                                id = 2131363984;
                                                                                                                CytavexTextView nightCountTextView = ViewBindings.findChildViewById(root, 2131363984);
                                                                                                                if (nightCountTextView != null) {
                                                                                                                    id = 2131364788;
                                                                                                                    LinearLayout payHotelLayout = ViewBindings.findChildViewById(root, 2131364788);
                                                                                                                    if (payHotelLayout != null) {
                                                                                                                        id = 2131364789;
                                                                                                                        CytavexTextView payHotelText = ViewBindings.findChildViewById(root, 2131364789);
                                                                                                                        if (payHotelText != null) {
                                                                                                                            id = 2131364866;
                                                                                                                            CytavexImageView ratingImageView = ViewBindings.findChildViewById(root, 2131364866);
                                                                                                                            if (ratingImageView != null) {
                                                                                                                                id = 2131365169;
                                                                                                                                LinearLayout roomLayout = ViewBindings.findChildViewById(root, 2131365169);
                                                                                                                                if (roomLayout != null) {
                                                                                                                                    // Success detail binding. After this point
                                                                                                                                    // getSuccessDetailBinding() no longer throws.
                                                                                                                                    successDetailBinding = new HotelPaymentResultBinding(root, cancelOptionLayout, cancelOptionTextView, checkinTitleTextview, checkoutTitleTextview, firstDividerView, secondDividerView, hotelInfoLayout, hotelCancelTitleTextView, hotelCancelValueTextView, itemHotelCancelOption, hotelDetailCardView, hotelDetailLayout, checkinDateTextView, checkinTimeTextView, checkinLayout, checkoutDateTextView, checkoutTimeTextView, checkoutLayout, hotelAddressTextView, hotelImageView, hotelNameTextView, hotelNameLayout, roomInfoLayout, stayInfoLayout, guestInfoLayout, guestCountTextView, nightCountTextView, payHotelLayout, payHotelText, ratingImageView, roomLayout);


                                                                                                                                    ConstraintLayout root2 = ((HotelPaymentResultBinding3) binding).constraintLayoutRoot;


                                                                                                                                    int id2;
                                                                                                                                    id2 = 2131361846;
                                                                                                                                    LinearLayout accommodationTotalPriceContainer = ViewBindings.findChildViewById(root2, 2131361846);
                                                                                                                                    if (accommodationTotalPriceContainer != null) {
                                                                                                                                        id2 = 2131361847;
                                                                                                                                        CytavexTextView accommodationTotalPriceTextView = ViewBindings.findChildViewById(root2, 2131361847);
                                                                                                                                        if (accommodationTotalPriceTextView != null) {
                                                                                                                                            id2 = 2131361848;
                                                                                                                                            CytavexTextView accommodationTotalPriceTitle = ViewBindings.findChildViewById(root2, 2131361848);
                                                                                                                                            if (accommodationTotalPriceTitle != null) {
                                                                                                                                                id2 = 2131362708;
                                                                                                                                                CytavexTextView discountPriceTextView = ViewBindings.findChildViewById(root2, 2131362708);
                                                                                                                                                if (discountPriceTextView != null) {
                                                                                                                                                    id2 = 2131362828;
                                                                                                                                                    View firstDividerPriceDetail = ViewBindings.findChildViewById(root2, 2131362828);
                                                                                                                                                    if (firstDividerPriceDetail != null) {
                                                                                                                                                        id2 = 2131363220;
                                                                                                                                                        View secondDividerPriceDetail = ViewBindings.findChildViewById(root2, 2131363220);
                                                                                                                                                        if (secondDividerPriceDetail != null) {
                                                                                                                                                            id2 = 2131363438;
                                                                                                                                                            LinearLayout hotelDiscountContainer = ViewBindings.findChildViewById(root2, 2131363438);
                                                                                                                                                            if (hotelDiscountContainer != null) {
                                                                                                                                                                id2 = 2131363439;
                                                                                                                                                                CytavexTextView hotelDiscountTextView = ViewBindings.findChildViewById(root2, 2131363439);
                                                                                                                                                                if (hotelDiscountTextView != null) {
                                                                                                                                                                    id2 = 2131363559;
                                                                                                                                                                    CytavexTextView hotelPricingInfoHeaderTextView = ViewBindings.findChildViewById(root2, 2131363559);
                                                                                                                                                                    if (hotelPricingInfoHeaderTextView != null) {
                                                                                                                                                                        id2 = 2131363560;
                                                                                                                                                                        MaterialCardView hotelPricingInfoRootLayout = ViewBindings.findChildViewById(root2, 2131363560);
                                                                                                                                                                        if (hotelPricingInfoRootLayout != null) {
                                                                                                                                                                            id2 = 2131363580;
                                                                                                                                                                            CytavexTextView hotelTotalPriceTextView = ViewBindings.findChildViewById(root2, 2131363580);
                                                                                                                                                                            if (hotelTotalPriceTextView != null) {
                                                                                                                                                                                id2 = 2131363581;
                                                                                                                                                                                CytavexTextView hotelTotalPriceLabelTextView = ViewBindings.findChildViewById(root2, 2131363581);
                                                                                                                                                                                if (hotelTotalPriceLabelTextView != null) {
                                                                                                                                                                                    id2 = 2131363592;
                                                                                                                                                                                    ConstraintLayout hotelTotalPriceLayout = ViewBindings.findChildViewById(root2, 2131363592);
                                                                                                                                                                                    if (hotelTotalPriceLayout != null) {
                                                                                                                                                                                        id2 = 2131363593;
                                                                                                                                                                                        CytavexTextView hotelTotalPriceCurrencyTextView = ViewBindings.findChildViewById(root2, 2131363593);
                                                                                                                                                                                        if (hotelTotalPriceCurrencyTextView != null) {
                                                                                                                                                                                            id2 = 2131363594;
                                                                                                                                                                                            CytavexTextView hotelTotalPriceValueTextView = ViewBindings.findChildViewById(root2, 2131363594);
                                                                                                                                                                                            if (hotelTotalPriceValueTextView != null) {
                                                                                                                                                                                                id2 = 2131363622;
                                                                                                                                                                                                CytavexImageView iconHotelTotalPrice = ViewBindings.findChildViewById(root2, 2131363622);
                                                                                                                                                                                                if (iconHotelTotalPrice != null) {
                                                                                                                                                                                                    id2 = 2131364125;
                                                                                                                                                                                                    RelativeLayout infoIconLayout = ViewBindings.findChildViewById(root2, 2131364125);
                                                                                                                                                                                                    if (infoIconLayout != null) {
                                                                                                                                                                                                        id2 = 2131364126;
                                                                                                                                                                                                        CytavexImageView infoIconImageView = ViewBindings.findChildViewById(root2, 2131364126);
                                                                                                                                                                                                        if (infoIconImageView != null) {
                                                                                                                                                                                                            id2 = 2131364555;
                                                                                                                                                                                                            CytavexTextView payablePriceTextView = ViewBindings.findChildViewById(root2, 2131364555);
                                                                                                                                                                                                            if (payablePriceTextView != null) {
                                                                                                                                                                                                                id2 = 2131364792;
                                                                                                                                                                                                                CytavexTextView payablePriceTitleTextView = ViewBindings.findChildViewById(root2, 2131364792);
                                                                                                                                                                                                                if (payablePriceTitleTextView != null) {
                                                                                                                                                                                                                    id2 = 2131364793;
                                                                                                                                                                                                                    CytavexTextView payablePriceValueTextView = ViewBindings.findChildViewById(root2, 2131364793);
                                                                                                                                                                                                                    if (payablePriceValueTextView != null) {
                                                                                                                                                                                                                        id2 = 2131364911;
                                                                                                                                                                                                                        LinearLayout priceDetailContainer = ViewBindings.findChildViewById(root2, 2131364911);
                                                                                                                                                                                                                        if (priceDetailContainer != null) {
                                                                                                                                                                                                                            id2 = 2131364957;
                                                                                                                                                                                                                            LinearLayout promotionPriceContainer = ViewBindings.findChildViewById(root2, 2131364957);
                                                                                                                                                                                                                            if (promotionPriceContainer != null) {
                                                                                                                                                                                                                                id2 = 2131364958;
                                                                                                                                                                                                                                CytavexTextView promotionPriceTitle = ViewBindings.findChildViewById(root2, 2131364958);
                                                                                                                                                                                                                                if (promotionPriceTitle != null) {
                                                                                                                                                                                                                                    id2 = 2131364959;
                                                                                                                                                                                                                                    CytavexTextView promotionPriceTextView = ViewBindings.findChildViewById(root2, 2131364959);
                                                                                                                                                                                                                                    if (promotionPriceTextView != null) {
                                                                                                                                                                                                                                        id2 = 2131365290;
                                                                                                                                                                                                                                        View thirdDividerPriceDetail = ViewBindings.findChildViewById(root2, 2131365290);
                                                                                                                                                                                                                                        if (thirdDividerPriceDetail != null) {
                                                                                                                                                                                                                                            id2 = 2131365500;
                                                                                                                                                                                                                                            CytavexTextView subTotalPriceTextView = ViewBindings.findChildViewById(root2, 2131365500);
                                                                                                                                                                                                                                            if (subTotalPriceTextView != null) {
                                                                                                                                                                                                                                                id2 = 2131365501;
                                                                                                                                                                                                                                                LinearLayout subTotalPriceDetailContainer = ViewBindings.findChildViewById(root2, 2131365501);
                                                                                                                                                                                                                                                if (subTotalPriceDetailContainer != null) {
                                                                                                                                                                                                                                                    id2 = 2131365502;
                                                                                                                                                                                                                                                    CytavexTextView subTotalPriceTitle = ViewBindings.findChildViewById(root2, 2131365502);
                                                                                                                                                                                                                                                    if (subTotalPriceTitle != null) {
                                                                                                                                                                                                                                                        id2 = 2131365860;
                                                                                                                                                                                                                                                        LinearLayout totalPricePriceDetailContainer = ViewBindings.findChildViewById(root2, 2131365860);
                                                                                                                                                                                                                                                        if (totalPricePriceDetailContainer != null) {
                                                                                                                                                                                                                                                            id2 = 2131365861;
                                                                                                                                                                                                                                                            CytavexTextView totalPricePriceDetailTextView = ViewBindings.findChildViewById(root2, 2131365861);
                                                                                                                                                                                                                                                            if (totalPricePriceDetailTextView != null) {
                                                                                                                                                                                                                                                                id2 = 2131365862;
                                                                                                                                                                                                                                                                CytavexTextView totalPricePriceDetailTitle = ViewBindings.findChildViewById(root2, 2131365862);
                                                                                                                                                                                                                                                                if (totalPricePriceDetailTitle != null) {
                                                                                                                                                                                                                                                                    id2 = 2131365852;
                                                                                                                                                                                                                                                                    View totalPriceShowDetail = ViewBindings.findChildViewById(root2, 2131365852);
                                                                                                                                                                                                                                                                    if (totalPriceShowDetail != null) {
                                                                                                                                                                                                                                                                        id2 = 2131366138;
                                                                                                                                                                                                                                                                        LinearLayout voucherCouponPriceDetailContainer = ViewBindings.findChildViewById(root2, 2131366138);
                                                                                                                                                                                                                                                                        if (voucherCouponPriceDetailContainer != null) {
                                                                                                                                                                                                                                                                            id2 = 2131366139;
                                                                                                                                                                                                                                                                            CytavexTextView voucherCouponPriceDetailTextView = ViewBindings.findChildViewById(root2, 2131366139);
                                                                                                                                                                                                                                                                            if (voucherCouponPriceDetailTextView != null) {
                                                                                                                                                                                                                                                                                id2 = 2131366140;
                                                                                                                                                                                                                                                                                CytavexTextView voucherCouponPriceDetailTitle = ViewBindings.findChildViewById(root2, 2131366140);
                                                                                                                                                                                                                                                                                if (voucherCouponPriceDetailTitle != null) {
                                                                                                                                                                                                                                                                                    // Price detail binding. togglePriceDetail and the
                                                                                                                                                                                                                                                                                    // texts below need it to be set first.
                                                                                                                                                                                                                                                                                    priceCouponLayoutBinding = new PriceDetailBinding(root2, accommodationTotalPriceContainer, accommodationTotalPriceTextView, accommodationTotalPriceTitle, discountPriceTextView, firstDividerPriceDetail, secondDividerPriceDetail, hotelDiscountContainer, hotelDiscountTextView, hotelPricingInfoHeaderTextView, hotelPricingInfoRootLayout, hotelTotalPriceTextView, hotelTotalPriceLabelTextView, hotelTotalPriceLayout, hotelTotalPriceCurrencyTextView, hotelTotalPriceValueTextView, iconHotelTotalPrice, infoIconLayout, infoIconImageView, payablePriceTextView, payablePriceTitleTextView, payablePriceValueTextView, priceDetailContainer, promotionPriceContainer, promotionPriceTitle, promotionPriceTextView, thirdDividerPriceDetail, subTotalPriceTextView, subTotalPriceDetailContainer, subTotalPriceTitle, totalPricePriceDetailContainer, totalPricePriceDetailTextView, totalPricePriceDetailTitle, totalPriceShowDetail, voucherCouponPriceDetailContainer, voucherCouponPriceDetailTextView, voucherCouponPriceDetailTitle);

                                                                                                                                                                                                                                                                                    ConstraintLayout root3 = ((HotelPaymentResultBinding3) binding).constraintLayoutRoot;


                                                                                                                                                                                                                                                                                    int id3;
                                                                                                                                                                                                                                                                                    id3 = 2131363536;
                                                                                                                                                                                                                                                                                    CytavexTextView travellerInformationTextView = ViewBindings.findChildViewById(root3, 2131363536);
                                                                                                                                                                                                                                                                                    if (travellerInformationTextView != null) {
                                                                                                                                                                                                                                                                                        id3 = 2131363537;
                                                                                                                                                                                                                                                                                        CytavexTextView travellerInformationValueTextView = ViewBindings.findChildViewById(root3, 2131363537);
                                                                                                                                                                                                                                                                                        if (travellerInformationValueTextView != null) {
                                                                                                                                                                                                                                                                                            id3 = 2131363538;
                                                                                                                                                                                                                                                                                            MaterialCardView travellerInformationCardView = ViewBindings.findChildViewById(root3, 2131363538);
                                                                                                                                                                                                                                                                                            if (travellerInformationCardView != null) {
                                                                                                                                                                                                                                                                                                // Traveller binding. It is the last helper, and all
                                                                                                                                                                                                                                                                                                // text setup comes after it.
                                                                                                                                                                                                                                                                                                successTravellersDetailBinding = new HotelPaymentTravellerDetailBinding(root3, travellerInformationCardView, travellerInformationTextView, travellerInformationValueTextView);


                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).resultStatusTextView.setText(FlightTextUtils.getString("hotel_payment_result_success_text"));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentSuccessReservationNoLabel.setText(FlightTextUtils.getString("hotel_payment_result_success_reservation_no_text"));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentSuccessOperationNoLabel.setText(FlightTextUtils.getString("hotel_payment_operation_code_label_text"));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).ticketShareText.setText(FlightTextUtils.getString("hotel_payment_result_success_share_reservation_text"));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).ticketChangeText.setText(FlightTextUtils.getString("hotel_payment_result_success_download_reservation_text"));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().checkinTitleTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkIn_text"));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().checkoutTitleTextview.setText(FlightTextUtils.getString("hotel_reservation_tickets_checkOut_text"));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().payHotelText.setText(FlightTextUtils.getString("will_be_paid_on_hotel"));

                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelTotalPriceLabelTextView.setText(FlightTextUtils.getString("hotel_reservation_tickets_total_price_text"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().accommodationTotalPriceTitle.setText(FlightTextUtils.getString("accommodation_title"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().subTotalPriceTitle.setText(FlightTextUtils.getString("subtotal_title"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().voucherCouponPriceDetailTitle.setText(FlightTextUtils.getString("item_voucher_coupon_type_text"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().totalPricePriceDetailTitle.setText(FlightTextUtils.getString("flight_payment_total_price_label"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().payablePriceTitleTextView.setText(FlightTextUtils.getString("amount_you_pay"));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelPricingInfoHeaderTextView.setText(FlightTextUtils.getString("flight_payment_pricing_info_header"));

                                                                                                                                                                                                                                                                                                successTravellersDetailBinding.hotelPaymentResultTravellerDetailHeaderTextView.setText(FlightTextUtils.getString("hotel_payment_result_success_travellers_detail_header_text"));

                                                                                                                                                                                                                                                                                                // The billing card and its header are shown only for
                                                                                                                                                                                                                                                                                                // pay-at-hotel bookings. Both views are toggled
                                                                                                                                                                                                                                                                                                // together so the header never appears without its
                                                                                                                                                                                                                                                                                                // card.
                                                                                                                                                                                                                                                                                                if (getHotelPaymentResultViewModel().isPayAtHotel()) {
                                                                                                                                                                                                                                                                                                    MaterialCardView cardViewBillingInfo = ((HotelPaymentResultBinding3) binding).cardViewBillingInfo;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(cardViewBillingInfo, "cardViewBillingInfo");
                                                                                                                                                                                                                                                                                                    ViewExtensions.show(cardViewBillingInfo);
                                                                                                                                                                                                                                                                                                    CytavexTextView textViewBillingHeader = ((HotelPaymentResultBinding3) binding).textViewBillingHeader;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(textViewBillingHeader, "textViewBillingHeader");
                                                                                                                                                                                                                                                                                                    ViewExtensions.show(textViewBillingHeader);
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    MaterialCardView cardViewBillingInfo = ((HotelPaymentResultBinding3) binding).cardViewBillingInfo;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(cardViewBillingInfo, "cardViewBillingInfo");
                                                                                                                                                                                                                                                                                                    ViewExtensions.hide(cardViewBillingInfo);
                                                                                                                                                                                                                                                                                                    CytavexTextView textViewBillingHeader = ((HotelPaymentResultBinding3) binding).textViewBillingHeader;
                                                                                                                                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(textViewBillingHeader, "textViewBillingHeader");
                                                                                                                                                                                                                                                                                                    ViewExtensions.hide(textViewBillingHeader);
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // The view model was assigned at the start of this
                                                                                                                                                                                                                                                                                                // method. This check only guards against that field
                                                                                                                                                                                                                                                                                                // being cleared in between.
                                                                                                                                                                                                                                                                                                if (detailViewModel == null) {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                SingleEventLiveData bookingResponse = detailViewModel.getBookingResponse();
                                                                                                                                                                                                                                                                                                // The booking response stream may be absent. When it
                                                                                                                                                                                                                                                                                                // is, no booking observer is attached and the
                                                                                                                                                                                                                                                                                                // success detail is never filled from this source.
                                                                                                                                                                                                                                                                                                if (bookingResponse != null) {
                                                                                                                                                                                                                                                                                                    bookingResponse.observe(this, new FunctionObserver(new HotelSuccessBinder(this, 0)));
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                getHotelPaymentResultViewModel().getHotelSalesContract().observe(
                                                                                                                                                                                                                                                                                                        this,
                                                                                                                                                                                                                                                                                                        new PaymentResultCallback(2, this));

                                                                                                                                                                                                                                                                                                getHotelPaymentResultViewModel().getBannerEvent().observe(this, new FunctionObserver(new HotelSuccessBinder(this, 1)));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().hotelPricingInfoRootLayout.setOnClickListener(new PaymentResultClickListener(this, 1));


                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentReservationNoCardView.setOnClickListener(new PaymentResultClickListener(this, 2));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentOperationNoCardView.setOnClickListener(new PaymentResultClickListener(this, 3));

                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).itemHotelPaymentShareLayout.setOnClickListener(new PaymentResultClickListener(this, 4));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).itemHotelPaymentDownloadLayout.setOnClickListener(new PaymentResultClickListener(this, 5));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentResultBookingContractTextView.setOnClickListener(new PaymentResultClickListener(this, 6));
                                                                                                                                                                                                                                                                                                ((HotelPaymentResultBinding3) binding).hotelPaymentResultBookingTermsTextView.setOnClickListener(new PaymentResultClickListener(this, 7));
                                                                                                                                                                                                                                                                                                getPriceDetailBinding().totalPriceShowDetail.setOnClickListener(new PaymentResultClickListener(this, 8));
                                                                                                                                                                                                                                                                                                getSuccessDetailBinding().itemHotelCancelOption.setOnClickListener(new PaymentResultClickListener(this, 9));
                                                                                                                                                                                                                                                                                                // This is the same guard repeated before the request
                                                                                                                                                                                                                                                                                                // is made.
                                                                                                                                                                                                                                                                                                if (detailViewModel == null) {
                                                                                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("detailViewModel");
                                                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // The booking detail is requested only after every
                                                                                                                                                                                                                                                                                                // observer and click listener is in place. This way
                                                                                                                                                                                                                                                                                                // the response cannot arrive before there is
                                                                                                                                                                                                                                                                                                // something to receive it.
                                                                                                                                                                                                                                                                                                detailViewModel.fetchBookingDetail(getHotelPaymentResultViewModel().createBookingDetailRequest());
                                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Reached only when a traveller view is missing. The
                                                                                                                                                                                                                                                                                    // message names that view's resource.
                                                                                                                                                                                                                                                                                    String resourceName = root3.getResources().getResourceName(id3);
                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                                                                                                                    // Reached only when a price detail view is missing.
                                                                                                                                    String resourceName = root2.getResources().getResourceName(id2);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                        }
                    }
                }
            }
        }
        // Reached only when a success detail view is missing. In that case no helper binding is
        // assigned.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens car rental from a banner. An empty or absent vehicle list goes to the native screen if
     * the remote flag allows it. Every other case builds a rental intent from the composed link.
     */
    /** A tap on the car-rental banner's buttons: opens car rental (openVehicleBanner). */
    public final void onBannerClick(ListBannerResponseModel banner) {
        openVehicleBanner(banner);
    }

    public final void openVehicleBanner(ListBannerResponseModel banner) {
        // The link is composed before the vehicle check, because the fallback path below still
        // uses it.
        String urlContract = banner.listBannerVehicleModel.getBaseLink() + banner.listBannerVehicleModel.getSearchLink() + banner.listBannerVehicleModel.getUtmBanner();
        Collection<ListBannerVehicleItemModel> vehicles = (Collection<ListBannerVehicleItemModel>) banner.listBannerVehicleModel.getVehicles();
        // A null list and an empty list are treated the same.
        if (vehicles == null || vehicles.isEmpty()) {
            RentCarIntentFactory.INSTANCE.getClass();
            // Without listed vehicles, the native car rental screen is opened when it is enabled.
            if (RemoteConfig.getInstance().isFeatureEnabled("car_rental_is_native")) {
                // The native screen is reached by reopening the main activity with the rent-car
                // extra. The current activity is not finished on this path.
                Intent newRentCarIntent = new Intent(requireActivity(), MainActivity.class);
                newRentCarIntent.putExtra(IntentKeys.OPEN_RENT_CAR, true);
                newRentCarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newRentCarIntent);
                return;
            }
        }
        RentCarIntentFactory factory = RentCarIntentFactory.INSTANCE;
        ListBannerVehicleModel model = banner.listBannerVehicleModel;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        factory.getClass();
        Intent rentCarIntent = RentCarIntentFactory.createRentCarIntent(urlContract, model, requireContext);
        // The factory may return no intent. Then nothing is started and this screen stays open.
        if (rentCarIntent != null) {
            startActivity(rentCarIntent);
            // This screen is finished only after a rental intent has been started.
            requireActivity().finish();
        }
    }

    /**
     * Throws if it is called before onDataReady has created the view model.
     */
    public final HotelPaymentResultViewModel getHotelPaymentResultViewModel() {
        HotelPaymentResultViewModel hotelPaymentResultViewModel = this.hotelPaymentResultViewModel;
        if (hotelPaymentResultViewModel != null) {
            return hotelPaymentResultViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hotelPaymentResultViewModel");
        throw null;
    }

    /**
     * Throws until the price detail binding is built in onDataReady. This includes calls from
     * togglePriceDetail.
     */
    public final PriceDetailBinding getPriceDetailBinding() {
        PriceDetailBinding priceDetailBinding = this.priceCouponLayoutBinding;
        if (priceDetailBinding != null) {
            return priceDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceCouponLayoutBinding");
        throw null;
    }

    /**
     * Throws until the success detail binding is built in onDataReady.
     */
    public final HotelPaymentResultBinding getSuccessDetailBinding() {
        HotelPaymentResultBinding hotelPaymentResultBinding = this.successDetailBinding;
        if (hotelPaymentResultBinding != null) {
            return hotelPaymentResultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("successDetailBinding");
        throw null;
    }
}
