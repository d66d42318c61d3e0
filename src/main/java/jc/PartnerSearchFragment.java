/*
 * Shows a searchable list of partners. onViewReady must run before onRootViewReady: it builds the
 * view model and the adapter, requests the partners, and observes them through PartnerListHandler
 * type 0. onRootViewReady then attaches that adapter and feeds debounced search text to
 * PartnerListHandler type 1. allPartner holds the full mapped list, and filterPartners narrows it
 * by name into the adapter without changing it. On resume the field takes focus and the keyboard
 * opens after a delay; on dismiss the field is cleared.
 */
package jc;

import androidx.viewbinding.ViewBinding;
import app.location.search.LocationSearchViewModel;
import app.location.search.LocationSearchViewModelFactory;


import app.dialog.BaseFragment;

import app.currency2.FlightTextUtils;
import app.insurance.CallbackDispatcher;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.model.PartnersRequestModel;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;

import app.dialog2.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.partner.ui.PartnerAdapter;

import app.partner.PartnerHeaderItem;

import app.binding.ValraFenBinding2;

import io.reactivex.Observable;
import text.StringUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PartnerSearchFragment extends BaseFragment<ValraFenBinding2> implements DelayedActionHost {
    /**
     * Created in onViewReady. Every path that reads it throws an uninitialized-property error
     * while it is still null.
     */
    private PartnerAdapter adapter;
    /**
     * Full mapped list from the last load. It starts empty, so a search before the load finds
     * nothing.
     */
    private List<? extends PartnerHeaderItem> allPartner = new ArrayList<>();
    private LocationSearchViewModel locationViewModel;

    @Inject
    public LocationSearchViewModelFactory locationViewModelFactory;

    /**
     * Keeps the items whose partner name contains the query, as reported by StringUtils2.contains,
     * after both are lowered with the Turkish locale. Items with a null partner or a null name are
     * dropped. Example: the query "IST" lowers to "ıst" with a dotless i, which matches "Istanbul"
     * (lowered to "ıstanbul") but not "istanbul".
     */
    public static final void filterPartners(PartnerSearchFragment partnerSearchFragment, List list, String str) {
        Iterator it;
        Iterable iterable = (Iterable) list;
        Iterator it2 = iterable.iterator();
        it = it2;
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            Locale locale = new Locale("tr", "TR");
            PartnerHeaderItem partnerHeaderItem = (PartnerHeaderItem) next;
            Partner partner = partnerHeaderItem.partner;
            if (partner != null) {
                String str2 = partner.name;
                if (str2 != null) {
                    String lowerCase = str2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringUtils2.contains(lowerCase, lowerCase2, false)) {
                        arrayList.add(next);
                    }
                }
            }
        }

        // The filtered list goes only to the adapter; allPartner stays whole.
        PartnerAdapter adapter2 = partnerSearchFragment.adapter;
        if (adapter2 != null) {
            adapter2.setDataList(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public static final PartnerAdapter getAdapter(PartnerSearchFragment partnerSearchFragment) {
        return partnerSearchFragment.adapter;
    }

    public static final List getAllPartner(PartnerSearchFragment partnerSearchFragment) {
        return partnerSearchFragment.allPartner;
    }

    public static final void setAllPartner(PartnerSearchFragment partnerSearchFragment, ArrayList arrayList) {
        partnerSearchFragment.allPartner = arrayList;
    }

    @Override
    public ValraFenBinding2 createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return ValraFenBinding2.inflate(layoutInflater, viewGroup);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        ValraFenBinding2 valraFenBinding2 = binding;
        // The field is cleared after the base dismiss handling, so an old query is not left in the
        // box.
        valraFenBinding2.valraFenSearchEditText.setText("");
    }

    @Override
    public void onRootViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding.valraFenSearchEditText.setHint(getString(R.string.iv_hint));
        this.binding.valraFenFromWhereLabel.setText(FlightTextUtils.getLocalizedHtml("bus_pnr_search_company_label"));
        PartnerAdapter adapter = this.adapter;
        // Throws when onViewReady has not yet created the adapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.binding.valraFenLocationRecyclerView.setAdapter(adapter);
        this.binding.valraFenLocationRecyclerView.initLayout();
        this.binding.valraFenCloseImageView.setOnClickListener(new ClickDispatcher(9, this));

        // Text changes are debounced by 500 ms and delivered on the main thread. For example,
        // typing "abc" quickly produces one search for "abc" after typing pauses for half a
        // second.
        Observable observable = this.binding.valraFenSearchEditText.editText.getTextChangesSignal()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        // Each debounced text reaches PartnerListHandler type 1 through a dispatcher with code 25.
        // The subscription is handed to addDisposable.
        addDisposable(observable.subscribe(new MultiCallbackDispatcher(25, new PartnerListHandler(this, 1))));
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested at once; only the keyboard waits for the delay.
        this.binding.valraFenSearchEditText.requestFocus();
        // The keyboard opens after a short wait (onDelayElapsed), once the dialog is laid out.
        DelayedActionHost.start(this, this);
    }

    @Override
    public void onScreenReady() {
    }

    @Override
    public void onViewReady() {
        // Each dependency is checked in turn. A missing injected factory throws before the view
        // model or the adapter is built.
        LocationSearchViewModelFactory locationSearchViewModelFactory = this.locationViewModelFactory;
        if (locationSearchViewModelFactory != null) {
            this.locationViewModel =
                    new ViewModelProvider(this, locationSearchViewModelFactory).get(LocationSearchViewModel.class);
            observeStates(this.locationViewModel);
            Context context = getContext();
            // From here on the adapter exists, which onRootViewReady and every PartnerListHandler
            // path depend on.
            PartnerAdapter adapter = new PartnerAdapter(context);
            this.adapter = adapter;

            // The adapter's secondary click goes to a dispatcher that holds the adapter, code 25
            // and this fragment.
            adapter.onItemSecondaryClickListener = new CallbackDispatcher(adapter, 25, this);
            LocationSearchViewModel locationSearchViewModel = this.locationViewModel;
            if (locationSearchViewModel != null) {
                locationSearchViewModel.loadPartners(new PartnersRequestModel(1));
                LocationSearchViewModel locationSearchViewModel2 = this.locationViewModel;
                if (locationSearchViewModel2 != null) {
                    // Observed with this fragment as the lifecycle owner. Each emission runs
                    // PartnerListHandler type 0, which maps, shows and stores the list.
                    locationSearchViewModel2.getPartners().observe(this, new FunctionObserver(new PartnerListHandler(this, 0)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationViewModelFactory");
        throw null;
    }

    /** The wait after resuming is over: the keyboard opens on the search field. */
    @Override
    public void onDelayElapsed() {
        android.view.inputmethod.InputMethodManager inputMethodManager =
                (android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; the field already has focus from
        // onResume.
        inputMethodManager.showSoftInput(this.binding.valraFenSearchEditText, 0);
    }
}
