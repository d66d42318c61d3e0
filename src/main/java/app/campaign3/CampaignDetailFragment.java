/*
 * Shows one campaign's detail screen and its coupon codes, inside a fragment that can be
 * dismissed. onViewReady builds a CampaignViewModel scoped to this fragment and a
 * CampaignsViewModel scoped to the host activity. onScreenReady then requests content for seoName
 * and observes the response, while bindCampaignContent and bindInfoSections fill the views of the
 * binding made by createBinding. The host must call setSeoName before onScreenReady, and
 * setOrderCampaigns, setActionRequired and setCouponRecuring before content is bound, because
 * their values are read only at bind time. A countdown Runnable posted to the main-thread handler
 * is removed in onDestroyView, and public static accessors give objects holding this fragment
 * access to its private fields.
 */
package app.campaign3;

import app.hotel.filter.DispatchingClickListener;
import app.hotel.filter.ViewActionListener;


import com.cytavex.androidside.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

import app.dialog.BaseFragment;

import app.binding.CampaignDetailBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.campaign2.CampaignDateFormatter;
import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;

import app.campaign.ui.GetNewCouponAdapter;
import app.campaign.ui.InfoSectionsAdapter;

import app.product.ProductType;

import app.campaign4.CountdownConfig;

import app.campaign5.CampaignsViewModel;

import app.ui.base.BaseRecyclerAdapter;

import app.common.model.IntentKeys;

import app.settings.RemoteConfigKeys;

import app.runtime.tasks.ListUtils;

import app.callbacks.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.campaign.ui.InfoSectionItem;
import app.campaign2.CampaignOrderArgs;

import kotlin.text.StringsKt;

import extensions.ViewExtensions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.CampaignContentResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.KeyResponseModel;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.entity.campaign.ValueResponseModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CampaignFlowLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The binding type given to BaseFragment is what createBinding returns; the inherited binding
 * field, and the inherited session field read for languages, are used throughout the methods
 * below.
 */
public final class CampaignDetailFragment extends BaseFragment<CampaignDetailBinding> {

    /**
     * Injected factory for the fragment-scoped CampaignViewModel. onViewReady reads it, and an
     * unset value makes it throw the Kotlin uninitialized-property exception instead of building a
     * model.
     */
    @Inject
    public CampaignViewModelFactory accountViewModelFactory;
    /**
     * Copied unchanged into every CampaignOrderArgs row built in bindCampaignContent, so
     * setActionRequired must be called before content is bound for the rows to see it.
     */
    private boolean actionRequired;
    /**
     * Replaced with a new adapter on each bindInfoSections call; null until the first one, so
     * getAdapter can return null.
     */
    private InfoSectionsAdapter adapter;
    /**
     * Obtained with the activity as ViewModelProvider owner, so it is the instance shared with
     * other users of the same activity; this class only stores it and exposes it through
     * getCampaignsViewModel.
     */
    private CampaignsViewModel campaignsViewModel;
    /**
     * The ticker last posted to handler, held so onDestroyView can cancel its pending posts. Null
     * before any countdown starts and again after the view is destroyed.
     */
    private Runnable countdownRunnable;
    /**
     * Countdown settings built from the campaign's deactivation time and display threshold; stays
     * null when the bound content has no deactivation time.
     */
    private CountdownConfig currentConfig;
    /**
     * Created only when the campaign has a coupon without a fixed code and order campaigns exist;
     * otherwise null, which getGetNewCouponAdapter passes on unchanged.
     */
    private GetNewCouponAdapter getNewCouponAdapter;
    /**
     * Copied into each CampaignOrderArgs row in the same way as actionRequired; set through
     * setCouponRecuring.
     */
    private boolean isCouponRecuring;
    /**
     * Orders supplied by the host through setOrderCampaigns. When null or empty at bind time the
     * provider code section is hidden, and only entries whose code is marked valid become rows.
     */
    private List<? extends OrderCampaign> orderCampaigns;
    /**
     * Nullable partner id, assigned in this class only through setPartnerId. Its value at bind
     * time is copied into each row, so a null here yields rows carrying a null partner.
     */
    private Integer partnerId;
    /**
     * Campaign key sent to loadCampaignContent; it must be set before onScreenReady, which throws
     * NullPointerException if it is still null.
     */
    private String seoName;
    /**
     * Fragment-scoped model that loads campaign content and order codes. It is set in onViewReady,
     * so any use before then throws the uninitialized-property exception.
     */
    private CampaignViewModel viewModel;

    /**
     * Injected factory for the activity-scoped CampaignsViewModel, checked in onViewReady the same
     * way as accountViewModelFactory.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Bound to the main looper, so the countdown ticker posted to it runs on the UI thread, where
     * touching views is allowed.
     */
    private final Handler handler;
    /**
     * Index of the coupon row last stored through setClickNewCouponIndex; -1 is its starting
     * value, before any index is stored.
     */
    private int clickNewCouponIndex;

    public CampaignDetailFragment() {
        // The handler is final and built once per fragment instance, so the ticker posted by a
        // bind and the removal in onDestroyView work on the same message queue.
        this.handler = new Handler(Looper.getMainLooper());
        this.clickNewCouponIndex = -1;
    }

    /**
     * Requests an order code for the given partner and order, then observes the result with this
     * fragment as the lifecycle owner. Observers from earlier calls are removed first, so only the
     * latest click's observer stays active.
     */
    public static final void submitCampaignOrder(CampaignDetailFragment campaignDetailFragment, CampaignOrderArgs campaignOrderArgs) {
        // Only the partner and order ids go into the request; the other CampaignOrderArgs fields
        // stay with the args object, which is passed to the result handler below.
        CampaignOrderRequest campaignOrderRequest = new CampaignOrderRequest();
        campaignOrderRequest.partnerId = campaignOrderArgs.getPartnerId();
        campaignOrderRequest.orderId = campaignOrderArgs.getOrderId();
        CampaignViewModel campaignViewModel = campaignDetailFragment.viewModel;
        if (campaignViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The load is started before the observer is attached, and the observer is re-registered
        // on the same LiveData for every call.
        campaignViewModel.loadCampaignOrderCode(campaignOrderRequest);
        CampaignViewModel campaignViewModel2 = campaignDetailFragment.viewModel;
        if (campaignViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData campaignOrderCode = campaignViewModel2.getCampaignOrderCode();
        CampaignOrderCodeHandler orderCodeHandler = new CampaignOrderCodeHandler(campaignOrderArgs, campaignDetailFragment);
        // Removal is keyed by lifecycle owner, so this drops every observer this fragment
        // registered on the order-code LiveData, not only those from earlier calls.
        campaignOrderCode.removeObservers(campaignDetailFragment);
        // The code held from an earlier click reaches the new observer at once and is skipped.
        final boolean[] requested = {false};
        campaignOrderCode.observe(campaignDetailFragment, new FunctionObserver(code -> requested[0] ? orderCodeHandler.invoke(code) : kotlin.Unit.INSTANCE));
        // Set only after observe returns, so the immediate delivery made inside observe sees
        // false, while any value arriving later is passed to orderCodeHandler.
        requested[0] = true;
    }

    /**
     * These static accessors take the fragment explicitly so that objects holding a reference to
     * it can read or change private state; this one returns null before bindInfoSections has run.
     */
    public static final InfoSectionsAdapter getAdapter(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.adapter;
    }

    /**
     * Null until onViewReady has run.
     */
    public static final CampaignsViewModel getCampaignsViewModel(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.campaignsViewModel;
    }

    /**
     * Returns -1 until setClickNewCouponIndex stores another value.
     */
    public static final int getClickNewCouponIndex(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.clickNewCouponIndex;
    }

    /**
     * Null unless bindCampaignContent built the coupon list during a bind.
     */
    public static final GetNewCouponAdapter getGetNewCouponAdapter(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.getNewCouponAdapter;
    }

    /**
     * The main-looper handler, for posting or removing UI-thread work such as the countdown
     * ticker.
     */
    public static final Handler getHandler(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.handler;
    }

    /**
     * May be null; setPartnerId is the only place in this class that assigns it.
     */
    public static final Integer getPartnerId(CampaignDetailFragment campaignDetailFragment) {
        return campaignDetailFragment.partnerId;
    }

    /** The content response's info sections bound to the list (the name app.callbacks.DispatchLambda kind 11 calls). */
    public static final void bindCampaignProducts(CampaignDetailFragment campaignDetailFragment, List list) {
        // Delegates unchanged, so both method names bind the same list in the same way.
        bindInfoSections(campaignDetailFragment, list);
    }

    public static final void bindInfoSections(CampaignDetailFragment campaignDetailFragment, List list) {
        // Only entries with a non-empty value become items, and each keeps its index from the
        // input list, so positions can skip numbers. For a three-entry list whose second value is
        // empty, the items carry indices 0 and 2.
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        for (int i10 = 0; i10 < size; i10++) {
            // The value is cast to CharSequence for the emptiness check and to String below, so a
            // value of any other type throws ClassCastException.
            CharSequence sectionValue = (CharSequence) ((KeyValueModelTwoType) list.get(i10)).value;
            if (sectionValue != null && sectionValue.length() != 0) {
                Object obj2 = ((KeyValueModelTwoType) list.get(i10)).key;
                // A null key fails this Kotlin null check with an exception, so every entry that
                // has content must also have a key.
                Intrinsics.checkNotNullExpressionValue(obj2, "key");
                String str = (String) obj2;
                Object obj3 = ((KeyValueModelTwoType) list.get(i10)).value;
                Intrinsics.checkNotNullExpressionValue(obj3, "value");
                String content = (String) obj3;
                arrayList.add(new InfoSectionItem(i10, str, content));
            }
        }
        // getContext returns null when the fragment is detached; the adapter is constructed with
        // whatever is returned here.
        Context context = campaignDetailFragment.getContext();
        campaignDetailFragment.adapter = new InfoSectionsAdapter(context, arrayList);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false turns off reverse layout, so
        // sections stack top to bottom in input order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(campaignDetailFragment.getActivity(), 1, false);
        // A new layout manager and adapter are set on every call, replacing any earlier ones on
        // the same RecyclerView.
        campaignDetailFragment.binding.campaignDetailRecyclerViewId.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = campaignDetailFragment.binding.campaignDetailRecyclerViewId;
        InfoSectionsAdapter infoSectionsAdapter = campaignDetailFragment.adapter;
        if (infoSectionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(infoSectionsAdapter);
        InfoSectionsAdapter infoSectionsAdapter2 = campaignDetailFragment.adapter;
        if (infoSectionsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The same listener type is also attached to the coupon adapter in bindCampaignContent,
        // each instance built with this fragment.
        infoSectionsAdapter2.setOnClickListener(new CampaignAdapterListener(campaignDetailFragment));
    }

    public static final void bindCampaignContent(CampaignDetailFragment campaignDetailFragment, CampaignContentResponse campaignContentResponse) {
        // The whole body sits in a try that rethrows any Throwable unchanged through
        // rethrowUndeclared; this lets the checked ParseException from the pre-API-26
        // SimpleDateFormat.parse leave the method without a throws clause.
        try {
            // Holds the campaign detail for the click listeners created below.
            Ref.ObjectRef<KeyResponseModel> campaignDetail = new Ref.ObjectRef<>();
            // getKey supplies the campaign metadata read throughout this method; getValue supplies
            // the description content used further down.
            campaignDetail.element = campaignContentResponse.getKey();
            ValueResponseModel value = campaignContentResponse.getValue();
            // Linear search for the first image entry whose key equals "MainCampaign"; when none
            // matches, the loop breaks with next set to null and no image URL is used.
            Iterator it = ((Iterable) campaignDetail.element.getImages()).iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Intrinsics.areEqual(((KeyValueModelTwoType) next).key, "MainCampaign"));
            KeyValueModelTwoType mainImage = (KeyValueModelTwoType) next;
            String imageUrl;
            if (mainImage != null) {
                imageUrl = (String) mainImage.value;
            } else {
                imageUrl = null;
            }
            String str = "";
            // A missing URL is replaced with an empty string, so Glide is always handed a non-null
            // String.
            String imageSource = imageUrl == null ? "" : imageUrl;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this method must run while the fragment is attached.
            Glide.with(campaignDetailFragment.requireContext()).load(imageSource).into(campaignDetailFragment.binding.campaignDetailImageViewId);
            TextView textView = campaignDetailFragment.binding.campaignDetailPageTitleTextViewId;
            String localizedHtml = FlightTextUtils.getLocalizedHtml("campaign_details");
            Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
            String lowerCase = localizedHtml.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The localized title is lowercased with Locale.ROOT, split on single spaces and
            // joined back with the mapping in CapitalizeFunction.INSTANCE applied to each word. A
            // limit of -1 means no truncation, so the "..." marker is never used.
            textView.setText(CollectionsKt.joinToString((Iterable) StringsKt.split(lowerCase, new String[]{" "}, false, 0), " ", "", "", -1, "...", CapitalizeFunction.INSTANCE));
            // The flow layout receives the whole active-verticals list, the same list searched for
            // the "ActiveVerticals" entry further down for the redirect button.
            campaignDetailFragment.binding.campaignFlowLayoutId.setData(campaignDetail.element.getActiveVerticalsWithFlowInfo());
            campaignDetailFragment.binding.shareTextViewId.setText(FlightTextUtils.getLocalizedHtml("share_title"));
            String name = campaignDetail.element.getName();
            // A null or empty name hides the name view instead of showing blank text.
            if (name != null && name.length() != 0) {
                campaignDetailFragment.binding.campaignDetailNameTextViewId.setText(campaignDetail.element.getName());
            } else {
                CytavexTextView cytavexTextView = campaignDetailFragment.binding.campaignDetailNameTextViewId;
                Intrinsics.checkNotNullExpressionValue(cytavexTextView, "campaignDetailNameTextViewId");
                ViewExtensions.hide(cytavexTextView);
            }
            // Content is treated as HTML and converted with TextFormatter.fromHtml; the second
            // getContent call re-reads the same field, already known to be non-null from this
            // condition.
            String content = value.getContent();
            if (content != null && content.length() != 0) {
                TextView textView2 = campaignDetailFragment.binding.campaignDetailDescriptionTextViewId;
                String content2 = value.getContent();
                Intrinsics.checkNotNull(content2);
                textView2.setText(TextFormatter.fromHtml(content2));
            } else {
                CytavexTextView cytavexTextView2 = campaignDetailFragment.binding.campaignDetailDescriptionTextViewId;
                Intrinsics.checkNotNullExpressionValue(cytavexTextView2, "campaignDetailDescriptionTextViewId");
                ViewExtensions.hide(cytavexTextView2);
            }
            String accommodationNote = campaignDetail.element.getAccommodationNote();
            // With a note present the layout is shown first, then the title is chosen by comparing
            // the accommodation vertical with each ProductType's type string. A vertical equal to
            // NONE's type hides the layout again, and a vertical matching none of the checks
            // leaves the title text as it was.
            if (accommodationNote != null && accommodationNote.length() != 0) {
                LinearLayout linearLayout = campaignDetailFragment.binding.campaignDetailAccomodationDateLayoutId;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "campaignDetailAccomodationDateLayoutId");
                ViewExtensions.show(linearLayout);
                String accommodationVertical = campaignDetail.element.getAccommodationVertical();
                if (Intrinsics.areEqual(accommodationVertical, ProductType.RENTCAR.getType())) {
                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("campaign_detail_accomodation_note_car");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml2, "getString(...)");
                    campaignDetailFragment.binding.campaignDetailAccomodationDateTitleId.setText(localizedHtml2);
                } else if (Intrinsics.areEqual(accommodationVertical, ProductType.SEA.getType())) {
                    String localizedHtml3 = FlightTextUtils.getLocalizedHtml("campaign_detail_accomodation_note_sea");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml3, "getString(...)");
                    campaignDetailFragment.binding.campaignDetailAccomodationDateTitleId.setText(localizedHtml3);
                } else if (Intrinsics.areEqual(accommodationVertical, ProductType.BUS.getType())) {
                    String localizedHtml4 = FlightTextUtils.getLocalizedHtml("campaign_detail_accomodation_note_bus");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml4, "getString(...)");
                    campaignDetailFragment.binding.campaignDetailAccomodationDateTitleId.setText(localizedHtml4);
                } else if (Intrinsics.areEqual(accommodationVertical, ProductType.FLIGHT.getType())) {
                    String localizedHtml5 = FlightTextUtils.getLocalizedHtml("campaign_detail_accomodation_note_flight");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml5, "getString(...)");
                    campaignDetailFragment.binding.campaignDetailAccomodationDateTitleId.setText(localizedHtml5);
                } else if (Intrinsics.areEqual(accommodationVertical, ProductType.HOTEL.getType())) {
                    String localizedHtml6 = FlightTextUtils.getLocalizedHtml("campaign_detail_accomodation_note_hotel");
                    Intrinsics.checkNotNullExpressionValue(localizedHtml6, "getString(...)");
                    campaignDetailFragment.binding.campaignDetailAccomodationDateTitleId.setText(localizedHtml6);
                } else if (Intrinsics.areEqual(accommodationVertical, ProductType.NONE.getType())) {
                    LinearLayout linearLayout2 = campaignDetailFragment.binding.campaignDetailAccomodationDateLayoutId;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "campaignDetailAccomodationDateLayoutId");
                    ViewExtensions.hide(linearLayout2);
                }
                // The note text is set in every branch, including NONE, where its layout has just
                // been hidden.
                campaignDetailFragment.binding.campaignDetailAccomodationDateId.setText(campaignDetail.element.getAccommodationNote());
            } else {
                LinearLayout linearLayout3 = campaignDetailFragment.binding.campaignDetailAccomodationDateLayoutId;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "campaignDetailAccomodationDateLayoutId");
                ViewExtensions.hide(linearLayout3);
            }
            // These two titles are set whatever the coupon state handled below.
            campaignDetailFragment.binding.campaignDetailEndOfTheTimeTitleId.setText(FlightTextUtils.getLocalizedHtml("campaign_detail_end_of_the_time"));
            campaignDetailFragment.binding.campaignDetailCodeTitleId.setText(FlightTextUtils.getLocalizedHtml("campaign_detail_code_title"));
            // checkNotNull throws NullPointerException when hasCoupon is null, so the response
            // must always state whether a coupon exists.
            Boolean hasCoupon = campaignDetail.element.getHasCoupon();
            Intrinsics.checkNotNull(hasCoupon);
            // Three states follow. A coupon with a fixed code shows that code and hides the
            // provider list; a coupon without a code shows per-order codes from orderCampaigns; no
            // coupon hides both layouts.
            if (hasCoupon) {
                String couponCode = campaignDetail.element.getCouponCode();
                if (couponCode != null && couponCode.length() != 0) {
                    LinearLayout linearLayout4 = campaignDetailFragment.binding.campaignDetailCodeLayoutId;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "campaignDetailCodeLayoutId");
                    ViewExtensions.show(linearLayout4);
                    LinearLayout linearLayout5 = campaignDetailFragment.binding.campaignDetailCodeProviderLayoutId;
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "campaignDetailCodeProviderLayoutId");
                    ViewExtensions.hide(linearLayout5);
                    campaignDetailFragment.binding.campaignDetailCodeTitleId.setText(FlightTextUtils.getLocalizedHtml("campaign_detail_code_title"));
                    campaignDetailFragment.binding.campaignDetailCodeTextId.setText(campaignDetail.element.getCouponCode());
                    TextView validityDateText = campaignDetailFragment.binding.campaignDetailValidityDateTextId;
                    String deactivationTime = campaignDetail.element.getDeactivationTime();
                    String selectedAppLanguage = campaignDetailFragment.session.selectedAppLanguage;
                    Intrinsics.checkNotNullExpressionValue(selectedAppLanguage, "selectedAppLanguage");
                    // The deactivation time is formatted for the session's selected app language
                    // by CampaignDateFormatter; a null selectedAppLanguage fails the check just
                    // above.
                    validityDateText.setText(CampaignDateFormatter.Companion.formatCampaignDate(deactivationTime, selectedAppLanguage));
                } else {
                    LinearLayout linearLayout6 = campaignDetailFragment.binding.campaignDetailCodeLayoutId;
                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "campaignDetailCodeLayoutId");
                    ViewExtensions.hide(linearLayout6);
                    LinearLayout linearLayout7 = campaignDetailFragment.binding.campaignDetailCodeProviderLayoutId;
                    Intrinsics.checkNotNullExpressionValue(linearLayout7, "campaignDetailCodeProviderLayoutId");
                    ViewExtensions.show(linearLayout7);
                    // The campaign-wide deactivation time is read once here and copied into every
                    // row built below.
                    String deactivationTime = campaignDetail.element.getDeactivationTime();
                    Collection orderCampaigns = (Collection) campaignDetailFragment.orderCampaigns;
                    // The provider layout was just shown; with null or empty orders the else
                    // branch below hides it again.
                    if (orderCampaigns != null && !orderCampaigns.isEmpty()) {
                        List list = campaignDetailFragment.orderCampaigns;
                        List arrayList;
                        if (list != null) {
                            // Orders whose code is not valid are dropped first. A null isValid
                            // fails the Kotlin null check, so every order must carry its code's
                            // validity flag.
                            ArrayList<OrderCampaign> validCampaigns = new ArrayList<>();
                            for (Object item : (Iterable) list) {
                                Boolean isValid = ((OrderCampaign) item).campaignCode.isValid;
                                Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
                                if (isValid) {
                                    validCampaigns.add((OrderCampaign) item);
                                }
                            }
                            // collectionSizeOrDefault returns the size when given a Collection, so
                            // the list is sized to validCampaigns; 10 is only the fallback for
                            // non-collection iterables.
                            ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validCampaigns, 10));
                            for (OrderCampaign orderCampaign : validCampaigns) {
                                String code = orderCampaign.campaignCode.code;
                                Intrinsics.checkNotNullExpressionValue(code, "code");
                                String couponValidDate = orderCampaign.campaignCode.couponValidDate;
                                Intrinsics.checkNotNullExpressionValue(couponValidDate, "couponValidDate");
                                Boolean isValid2 = orderCampaign.campaignCode.isValid;
                                Intrinsics.checkNotNullExpressionValue(isValid2, "isValid");
                                boolean booleanValue = isValid2;
                                String state = orderCampaign.state;
                                Intrinsics.checkNotNullExpressionValue(state, "state");
                                Integer num = campaignDetailFragment.partnerId;
                                Number number = orderCampaign.orderId;
                                Intrinsics.checkNotNullExpressionValue(number, "orderId");
                                int intValue = number.intValue();
                                boolean z = campaignDetailFragment.actionRequired;
                                boolean z5 = campaignDetailFragment.isCouponRecuring;
                                // Each row mixes order data with fragment-wide values. With three
                                // orders of which two are valid, two rows result, both carrying
                                // the same partnerId, deactivationTime, actionRequired and
                                // isCouponRecuring, but each with its own code, valid date, state
                                // and orderId.
                                arrayList3.add(new CampaignOrderArgs(code, couponValidDate, booleanValue, state, num, intValue, deactivationTime, z, z5));
                            }
                            // toMutableList copies the rows into a new list, which is then handed
                            // to the adapter.
                            arrayList = CollectionsKt.toMutableList((Collection) arrayList3);
                        } else {
                            arrayList = new ArrayList<>();
                        }
                        // A new adapter replaces any from an earlier bind, and the field is
                        // assigned before the null checks below, so those checks always pass.
                        GetNewCouponAdapter getNewCouponAdapter = new GetNewCouponAdapter();
                        campaignDetailFragment.getNewCouponAdapter = getNewCouponAdapter;
                        getNewCouponAdapter.setOnClickListener(new CampaignAdapterListener(campaignDetailFragment));
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(campaignDetailFragment.requireContext(), 1, false);
                        BaseRecyclerAdapter getNewCouponAdapter2 = campaignDetailFragment.getNewCouponAdapter;
                        if (getNewCouponAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("getNewCouponAdapter");
                            throw null;
                        }
                        // Items are loaded into the adapter before it is attached to the
                        // RecyclerView.
                        getNewCouponAdapter2.replaceItems(arrayList);
                        campaignDetailFragment.binding.campaignProviderCodesRecyclerViewId.setLayoutManager(linearLayoutManager);
                        RecyclerView recyclerView = campaignDetailFragment.binding.campaignProviderCodesRecyclerViewId;
                        GetNewCouponAdapter getNewCouponAdapter3 = campaignDetailFragment.getNewCouponAdapter;
                        if (getNewCouponAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("getNewCouponAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(getNewCouponAdapter3);
                    } else {
                        LinearLayout linearLayout8 = campaignDetailFragment.binding.campaignDetailCodeProviderLayoutId;
                        Intrinsics.checkNotNullExpressionValue(linearLayout8, "campaignDetailCodeProviderLayoutId");
                        ViewExtensions.hide(linearLayout8);
                    }
                }
            } else {
                LinearLayout linearLayout9 = campaignDetailFragment.binding.campaignDetailCodeLayoutId;
                Intrinsics.checkNotNullExpressionValue(linearLayout9, "campaignDetailCodeLayoutId");
                ViewExtensions.hide(linearLayout9);
                LinearLayout linearLayout10 = campaignDetailFragment.binding.campaignDetailCodeProviderLayoutId;
                Intrinsics.checkNotNullExpressionValue(linearLayout10, "campaignDetailCodeProviderLayoutId");
                ViewExtensions.hide(linearLayout10);
            }
            String deactivationTime = campaignDetail.element.getDeactivationTime();
            // A null or empty deactivation time hides the end-of-time section and starts no
            // countdown.
            if (deactivationTime != null && deactivationTime.length() != 0) {
                campaignDetailFragment.binding.dayTitleTextId.setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_day"));
                campaignDetailFragment.binding.hourTitleTextId.setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_hour"));
                campaignDetailFragment.binding.minuteTitleTextId.setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_minute"));
                // The same string is parsed up to three times: once into a Date by a method that
                // depends on the API level, once into a LocalDateTime on API 26 and above, and
                // once more with SimpleDateFormat to decide whether to start the ticker.
                String deactivationTime1 = campaignDetail.element.getDeactivationTime();
                Intrinsics.checkNotNull(deactivationTime1);
                int sdkInt = Build.VERSION.SDK_INT;
                // java.time is only available from API 26; older devices fall back to SimpleDateFormat.
                Date date;
                if (sdkInt >= Build.VERSION_CODES.O) {
                    // ISO_LOCAL_DATE_TIME expects a date-time with no zone or offset, and the
                    // result is placed in the device's default time zone before becoming a Date.
                    date = Date.from(LocalDateTime.parse(deactivationTime1, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneId.systemDefault()).toInstant());
                    Intrinsics.checkNotNull(date);
                } else {
                    Locale locale = Locale.getDefault();
                    // SimpleDateFormat without a zone in its pattern also reads the text in the
                    // default time zone; a ParseException here leaves the method through the outer
                    // catch.
                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(deactivationTime1);
                    if (date == null) {
                        date = new Date();
                    }
                }
                LocalDateTime localDateTime;
                if (sdkInt >= Build.VERSION_CODES.O) {
                    String deactivationTime2 = campaignDetail.element.getDeactivationTime();
                    Intrinsics.checkNotNull(deactivationTime2);
                    // LocalDateTime.parse without a formatter uses ISO_LOCAL_DATE_TIME, so this
                    // reads the same text format as the Date branch above.
                    localDateTime = LocalDateTime.parse(deactivationTime2);
                } else {
                    // Below API 26 there is no LocalDateTime, so CountdownConfig receives null for
                    // it.
                    localDateTime = null;
                }
                Integer countDownDisplayThreshold = campaignDetail.element.getCountDownDisplayThreshold();
                // A missing display threshold becomes 0.
                int threshold = countDownDisplayThreshold != null ? countDownDisplayThreshold.intValue() : 0;
                campaignDetailFragment.currentConfig = new CountdownConfig(date, localDateTime, threshold);
                String deactivationTime3 = campaignDetail.element.getDeactivationTime();
                Intrinsics.checkNotNull(deactivationTime3);
                Locale locale = Locale.getDefault();
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                Date parsedDate;
                try {
                    // This parse runs on every API level; on failure the stack trace is printed
                    // and no ticker is started, although currentConfig has still been set.
                    parsedDate = simpleDateFormat.parse(deactivationTime3);
                } catch (ParseException e10) {
                    e10.printStackTrace();
                    parsedDate = null;
                }
                if (parsedDate != null) {
                    CountdownConfig countdownConfig = campaignDetailFragment.currentConfig;
                    // currentConfig was assigned just above, so this check passes whenever the
                    // parse succeeded.
                    if (countdownConfig != null) {
                        CountdownTicker countdownRunnable = new CountdownTicker(countdownConfig, campaignDetailFragment);
                        campaignDetailFragment.countdownRunnable = countdownRunnable;
                        // post queues the ticker on the main looper rather than running it now;
                        // onDestroyView removes it using the reference stored on the line before.
                        campaignDetailFragment.handler.post(countdownRunnable);
                    }
                }
            } else {
                // Without a deactivation time only the end-of-time layout is hidden; the day, hour
                // and minute labels keep whatever text they held.
                LinearLayout linearLayout11 = campaignDetailFragment.binding.campaignDetailEndOfTheTimeLayoutId;
                Intrinsics.checkNotNullExpressionValue(linearLayout11, "campaignDetailEndOfTheTimeLayoutId");
                ViewExtensions.hide(linearLayout11);
            }
            // The share URL key is chosen by the active language's URL prefix: the prefix "tr"
            // selects the _TR key and any other prefix the default key, and the campaign's seo
            // name is formatted into the chosen value by ListUtils.format.
            String shareUrl = campaignDetailFragment.session.activeLanguage.urlPrefix.equals("tr")
                    ? ListUtils.format(RemoteConfigKeys.CAMPAIGN_DETAIL_SHARE_URL_TR, campaignDetail.element.getSeoName())
                    : ListUtils.format(RemoteConfigKeys.CAMPAIGN_DETAIL_SHARE_URL, campaignDetail.element.getSeoName());
            // The URL is computed now and captured by the listener, so the click shares this value
            // even if the session language changes later.
            campaignDetailFragment.binding.shareLayoutId.setOnClickListener(new ViewActionListener(campaignDetailFragment, 19, shareUrl));
            TextView textView3 = campaignDetailFragment.binding.redirectTextViewId;
            // Same first-match search as for the main image, here for the entry keyed
            // "ActiveVerticals"; its value is cast to List, and a missing entry or null value
            // becomes Kotlin's EmptyList.
            Iterator it3 = ((Iterable) campaignDetail.element.getActiveVerticalsWithFlowInfo()).iterator();
            Object next2;
            do {
                if (!it3.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it3.next();
            } while (!Intrinsics.areEqual(((KeyValueModelTwoType) next2).key, "ActiveVerticals"));
            KeyValueModelTwoType activeVerticals = (KeyValueModelTwoType) next2;
            List verticals;
            if (activeVerticals != null) {
                verticals = (List) activeVerticals.value;
            } else {
                verticals = null;
            }
            if (verticals == null) {
                verticals = EmptyList.INSTANCE;
            }
            // str keeps its initial value in both hiding branches. For example, two or more
            // verticals give the search_now text whatever their values; exactly one equal to
            // ProductType.HOTEL's type gives the hotel text; a single vertical matching none of
            // the five types hides the button.
            if (verticals.isEmpty()) {
                RelativeLayout relativeLayout = campaignDetailFragment.binding.redirectButtonId;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "redirectButtonId");
                ViewExtensions.hide(relativeLayout);
            } else if (verticals.size() > 1) {
                str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_now");
                Intrinsics.checkNotNull(str);
            } else {
                String vertical = (String) verticals.get(0);
                if (Intrinsics.areEqual(vertical, ProductType.BUS.getType())) {
                    str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_bus");
                } else if (Intrinsics.areEqual(vertical, ProductType.FLIGHT.getType())) {
                    str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_flight");
                } else if (Intrinsics.areEqual(vertical, ProductType.HOTEL.getType())) {
                    str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_hotel");
                } else if (Intrinsics.areEqual(vertical, ProductType.RENTCAR.getType())) {
                    str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_car");
                } else if (Intrinsics.areEqual(vertical, ProductType.SEA.getType())) {
                    str = FlightTextUtils.getLocalizedHtml("campaign_detail_search_sea");
                } else {
                    RelativeLayout relativeLayout2 = campaignDetailFragment.binding.redirectButtonId;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "redirectButtonId");
                    ViewExtensions.hide(relativeLayout2);
                }
                // checkNotNull throws if getLocalizedHtml returned null for the chosen key.
                Intrinsics.checkNotNull(str);
            }
            // The text is set even when the button was hidden above.
            textView3.setText(str);
            // The Ref is passed rather than its element, so the listener reads
            // campaignDetail.element when clicked; the redirect and copy listeners take the same
            // two arguments in opposite order.
            campaignDetailFragment.binding.redirectButtonId.setOnClickListener(new CampaignClickListener(campaignDetail, campaignDetailFragment));
            campaignDetailFragment.binding.campaignCodeCopyLayoutId.setOnClickListener(new CampaignClickListener(campaignDetailFragment, campaignDetail));
        } catch (Throwable throwable) {
            // rethrowUndeclared always throws, so this throw is never reached; it only tells the
            // compiler that the catch block does not complete normally.
            throw rethrowUndeclared(throwable);
        }
    }

    /**
     * Stores the index later returned by getClickNewCouponIndex; no range check is made on it.
     */
    public static final void setClickNewCouponIndex(CampaignDetailFragment campaignDetailFragment, int clickNewCouponIndex) {
        campaignDetailFragment.clickNewCouponIndex = clickNewCouponIndex;
    }

    /**
     * Rows already built keep the partnerId they copied; only a later bind picks up the new value.
     */
    public static final void setPartnerId(CampaignDetailFragment campaignDetailFragment, Integer partnerId) {
        campaignDetailFragment.partnerId = partnerId;
    }

    /**
     * Hands the index to MainActivity as the OPEN_SEARCH_INDEX extra alongside OPEN_SEARCH set to
     * true, then dismisses this fragment once the activity start has been requested.
     */
    public final void openSearch(int i10) {
        Intent intent = new Intent(requireActivity(), (Class<?>) MainActivity.class);
        intent.putExtra(IntentKeys.OPEN_SEARCH, true);
        intent.putExtra(IntentKeys.OPEN_SEARCH_INDEX, i10);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity
        // are cleared rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // dismiss runs after startActivity, so the intent goes out while this fragment is still
        // attached; requireActivity above already throws if it is not.
        dismiss();
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in a fixed
     * order. Before each lookup id is set to that child's ID, so when a lookup returns null the
     * nested ifs fall through with id naming the first missing view, and the exception reports its
     * resource name.
     */
    @Override
    public final CampaignDetailBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.campaign_detail, viewGroup, false);
        int id = R.id.campaign_code_copy_layout_id;
        RelativeLayout campaignCodeCopyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.campaign_code_copy_layout_id);
        if (campaignCodeCopyLayout != null) {
            id = R.id.campaign_detail_accomodation_date_id;
            CytavexTextView accomodationDate = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_accomodation_date_id);
            if (accomodationDate != null) {
                id = R.id.campaign_detail_accomodation_date_layout_id;
                LinearLayout accomodationDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_accomodation_date_layout_id);
                if (accomodationDateLayout != null) {
                    id = R.id.campaign_detail_accomodation_date_title_id;
                    CytavexTextView accomodationDateTitle = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_accomodation_date_title_id);
                    if (accomodationDateTitle != null) {
                        id = R.id.campaign_detail_code_layout_id;
                        LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_code_layout_id);
                        if (codeLayout != null) {
                            id = R.id.campaign_detail_code_provider_layout_id;
                            LinearLayout codeProviderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_code_provider_layout_id);
                            if (codeProviderLayout != null) {
                                id = R.id.campaign_detail_code_text_id;
                                CytavexTextView codeText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_code_text_id);
                                if (codeText != null) {
                                    id = R.id.campaign_detail_code_title_id;
                                    CytavexTextView codeTitle = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_code_title_id);
                                    if (codeTitle != null) {
                                        id = R.id.campaign_detail_description_text_view_id;
                                        CytavexTextView descriptionText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_description_text_view_id);
                                        if (descriptionText != null) {
                                            id = R.id.campaign_detail_end_of_the_time_layout_id;
                                            LinearLayout endOfTheTimeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_end_of_the_time_layout_id);
                                            if (endOfTheTimeLayout != null) {
                                                id = R.id.campaign_detail_end_of_the_time_title_id;
                                                CytavexTextView endOfTheTimeTitle = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_end_of_the_time_title_id);
                                                if (endOfTheTimeTitle != null) {
                                                    id = R.id.campaign_detail_exit_button_id;
                                                    CytavexImageView exitButton = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.campaign_detail_exit_button_id);
                                                    if (exitButton != null) {
                                                        id = R.id.campaign_detail_image_view_id;
                                                        CytavexImageView detailImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.campaign_detail_image_view_id);
                                                        if (detailImage != null) {
                                                            id = R.id.campaign_detail_name_text_view_id;
                                                            CytavexTextView nameText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_name_text_view_id);
                                                            if (nameText != null) {
                                                                id = R.id.campaign_detail_page_title_text_view_id;
                                                                CytavexTextView pageTitleText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_page_title_text_view_id);
                                                                if (pageTitleText != null) {
                                                                    id = R.id.campaign_detail_recycler_view_id;
                                                                    CytavexRecyclerView detailRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.campaign_detail_recycler_view_id);
                                                                    if (detailRecyclerView != null) {
                                                                        id = R.id.campaign_detail_validity_date_text_id;
                                                                        CytavexTextView validityDateText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_validity_date_text_id);
                                                                        if (validityDateText != null) {
                                                                            id = R.id.campaign_end_time_text_layout_id;
                                                                            RelativeLayout extraLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.campaign_end_time_text_layout_id);
                                                                            if (extraLayout != null) {
                                                                                id = R.id.campaign_end_time_text_view_id;
                                                                                CytavexTextView extraText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_end_time_text_view_id);
                                                                                if (extraText != null) {
                                                                                    id = R.id.campaign_flow_layout_id;
                                                                                    CampaignFlowLayout flowLayout = (CampaignFlowLayout) ViewBindings.findChildViewById(view, R.id.campaign_flow_layout_id);
                                                                                    if (flowLayout != null) {
                                                                                        id = R.id.campaign_provider_codes_recycler_view_id;
                                                                                        CytavexRecyclerView providerCodesRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.campaign_provider_codes_recycler_view_id);
                                                                                        if (providerCodesRecyclerView != null) {
                                                                                            id = R.id.day_text_2;
                                                                                            CytavexTextView dayText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.day_text_2);
                                                                                            if (dayText != null) {
                                                                                                id = R.id.day_title_text_id;
                                                                                                CytavexTextView dayTitleText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.day_title_text_id);
                                                                                                if (dayTitleText != null) {
                                                                                                id = R.id.hour_text;
                                                                                                CytavexTextView hourText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hour_text);
                                                                                                if (hourText != null) {
                                                                                                id = R.id.hour_title_text_id;
                                                                                                CytavexTextView hourTitleText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hour_title_text_id);
                                                                                                if (hourTitleText != null) {
                                                                                                id = R.id.minute_text;
                                                                                                CytavexTextView minuteText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.minute_text);
                                                                                                if (minuteText != null) {
                                                                                                id = R.id.minute_title_text_id;
                                                                                                CytavexTextView minuteTitleText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.minute_title_text_id);
                                                                                                if (minuteTitleText != null) {
                                                                                                id = R.id.redirect_button_id;
                                                                                                RelativeLayout redirectButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.redirect_button_id);
                                                                                                if (redirectButton != null) {
                                                                                                id = R.id.redirect_text_view_id;
                                                                                                CytavexTextView redirectText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.redirect_text_view_id);
                                                                                                if (redirectText != null) {
                                                                                                id = R.id.share_layout_id;
                                                                                                LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout_id);
                                                                                                if (shareLayout != null) {
                                                                                                id = R.id.share_text_view_id;
                                                                                                CytavexTextView shareText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.share_text_view_id);
                                                                                                if (shareText != null) {
                                                                                                id = R.id.time_container;
                                                                                                LinearLayout trailingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_container);
                                                                                                if (trailingLayout != null) {
                                                                                                // The argument order must match the
                                                                                                // CampaignDetailBinding constructor, and the root
                                                                                                // cast throws ClassCastException if the layout's
                                                                                                // root is not a LinearLayout.
                                                                                                return new CampaignDetailBinding((LinearLayout) view, campaignCodeCopyLayout,
                                                                                                        accomodationDate, accomodationDateLayout, accomodationDateTitle, codeLayout,
                                                                                                        codeProviderLayout, codeText, codeTitle, descriptionText, endOfTheTimeLayout,
                                                                                                        endOfTheTimeTitle, exitButton, detailImage, nameText, pageTitleText,
                                                                                                        detailRecyclerView, validityDateText, extraLayout, extraText, flowLayout,
                                                                                                        providerCodesRecyclerView, dayText, dayTitleText, hourText, hourTitleText,
                                                                                                        minuteText, minuteTitleText, redirectButton, redirectText,
                                                                                                        shareLayout, shareText, trailingLayout);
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
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The CampaignViewModel is scoped to this fragment and the CampaignsViewModel to the host
     * activity, each built from its own injected factory. viewModel is assigned before
     * observeStates receives it, so observeStates is given the same instance that onScreenReady
     * and submitCampaignOrder use later.
     */
    @Override
    public final void onViewReady() {
        CampaignViewModelFactory campaignViewModelFactory = this.accountViewModelFactory;
        if (campaignViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModelFactory");
            throw null;
        }
        this.viewModel = new ViewModelProvider(this, campaignViewModelFactory).get(CampaignViewModel.class);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        this.campaignsViewModel = new ViewModelProvider(activity, factory).get(CampaignsViewModel.class);
        CampaignViewModel campaignViewModel = this.viewModel;
        if (campaignViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        observeStates(campaignViewModel);
    }

    /**
     * onRefresh runs first, then content is requested for seoName and its response observed with
     * this fragment as owner. The request goes out before the observer is attached, and a value
     * already held still reaches the observer, because LiveData delivers its latest value to a
     * newly active observer.
     */
    @Override
    public final void onScreenReady() {
        onRefresh();
        CampaignViewModel campaignViewModel = this.viewModel;
        if (campaignViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String str = this.seoName;
        // Throws NullPointerException when setSeoName was never called.
        Intrinsics.checkNotNull(str);
        campaignViewModel.loadCampaignContent(str);
        CampaignViewModel campaignViewModel2 = this.viewModel;
        if (campaignViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData campaignContentResponse = campaignViewModel2.getCampaignContentResponse();
        DispatchLambda dispatchLambda = new DispatchLambda(11, this);
        campaignContentResponse.observe(this, new FunctionObserver(dispatchLambda));
        this.binding.campaignDetailExitButtonId.setOnClickListener(new DispatchingClickListener(23, this)); // kind 23 = this fragment's dismiss
    }

    /**
     * super runs first, then any pending ticker is removed from the handler so it cannot run
     * against the destroyed view; clearing the field leaves room for a later bind to store a fresh
     * ticker.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Runnable runnable = this.countdownRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.countdownRunnable = null;
    }

    /**
     * Read only when bindCampaignContent runs, so it must be set before content arrives; the
     * reference to the list is stored, not a copy.
     */
    public final void setOrderCampaigns(List<? extends OrderCampaign> list) {
        this.orderCampaigns = list;
    }

    /**
     * Each coupon row copies this flag when built, so calling this after content is bound leaves
     * existing rows unchanged.
     */
    public final void setActionRequired(boolean z) {
        this.actionRequired = z;
    }

    /**
     * Same timing rule as setActionRequired: the value is read only while bindCampaignContent
     * builds rows.
     */
    public final void setCouponRecuring(boolean z) {
        this.isCouponRecuring = z;
    }

    /**
     * A null argument throws at once through the Kotlin parameter check, rather than later in
     * onScreenReady.
     */
    public final void setSeoName(String seoName) {
        Intrinsics.checkNotNullParameter(seoName, "seoName");
        this.seoName = seoName;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown as it
        // is; because T is inferred as RuntimeException at the call site, the compiler asks for no
        // throws clause there.
        throw (T) thrown;
    }
}
