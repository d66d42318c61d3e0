/*
 * Shows a dialog for picking a bus partner from a list that can be searched. initData gets the
 * view model and builds the adapter, then asks for partners and observes the result; each partner
 * is wrapped in a PartnerHeaderItem and kept in partnerItems. onViewCreated attaches that adapter,
 * so initData must have run first or a null adapter is set. Typed text filters partnerItems
 * locally by name, and tapping a row with a partner returns it as a result under
 * "selected_bus_partner" and dismisses the dialog.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.model.PartnersRequestModel;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;
import app.partner.ui.PartnerAdapter;
import app.partner.PartnerHeaderItem;
import app.location.search.LocationSearchViewModel;
import viewmodel.ViewModelFactory;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FindBusPartnerFragment extends BaseDialogFragment {
    /**
     * The full, unfiltered list; filtering always starts from it, and an empty query restores it,
     * so it must hold every loaded item.
     */
    public List<PartnerHeaderItem> partnerItems = new ArrayList<>();

    @BindView(R.id.find_journey_from_where_label)
    public CytavexTextView fromWhereTextView;

    @BindView(R.id.find_journey_search_editText)
    public CytavexSearchEditText searchEditText;

    @BindView(R.id.find_journey_location_recyclerView)
    public CytavexRecyclerView locationsRecyclerView;

    @Inject
    public ViewModelFactory viewModelFactory;
    public LocationSearchViewModel viewModel;
    /**
     * Created in initData, then shared by the recycler, the observer, the filter and the click
     * handler.
     */
    public PartnerAdapter partnerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_journey_location;
    }

    @Override
    public void onViewCreated(View view) {
        searchEditText.setHint(R.string.find_bus_journey_search_edit_text_hint);
        locationsRecyclerView.setAdapter(partnerAdapter);
        locationsRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);

        // Debounce typing and filter on the main thread; an empty query shows every partner
        addDisposable(((io.reactivex.Observable<CharSequence>) searchEditText.editText.getTextChangesSignal())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // TextUtils.isEmpty treats both null and a zero-length query as empty.
                    if (!TextUtils.isEmpty(text)) {
                        filterPartners(partnerItems, text.toString());
                    } else {
                        partnerAdapter.setItems(partnerItems);
                    }
                }));
    }

    @OnClick(R.id.find_journey_close_imageView)
    public void closeDialog() {
        dismissDialog();
    }

    @Override
    public void initData() {
        // The provider is scoped to this fragment, so it returns the same view model instance for
        // the same owner.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(LocationSearchViewModel.class);
        registerViewModel(viewModel);
        partnerAdapter = new PartnerAdapter(getContext());
        setAdapterClickListener(partnerAdapter);
        // Starts the load; results come back only through getPartners() below, not from this call.
        viewModel.loadPartners(new PartnersRequestModel(Integer.valueOf(1)));

        // Observing with this fragment as lifecycle owner delivers results only while it is active
        // and removes the observer when it is destroyed.
        viewModel.getPartners().observe(this, (androidx.lifecycle.Observer<List<Partner>>) partners -> {
            // A null or empty result clears both the list and partnerItems, so a later search
            // cannot match old entries.
            if (partners != null && !partners.isEmpty()) {
                List<PartnerHeaderItem> partnerItemsTemp = new ArrayList<>();
                List<PartnerHeaderItem> onyByItems = new ArrayList<>();
                for (Partner partner : partners) {
                    onyByItems.add(new PartnerHeaderItem(partner));
                }
                partnerItemsTemp.addAll(onyByItems);
                partnerAdapter.setItems(partnerItemsTemp);
                // Assigned after the adapter is updated, so the next filter or empty query reads
                // this new list.
                partnerItems = partnerItemsTemp;
            } else {
                partnerItems = new ArrayList<>();
                partnerAdapter.setItems(partnerItems);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the query so the search box is empty the next time the dialog is shown.
        searchEditText.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        searchEditText.requestFocus();
        // The keyboard is shown 300 ms after focus is requested; Handler() here posts to the main
        // thread's looper.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    /**
     * Keeps items whose partner name contains the text, comparing both in lowercase. Items with a
     * null partner are always dropped. Under the Turkish locale "I" lowercases to dotless "ı", so
     * the query "i" matches "İzmir" but not "IZMIR".
     */
    public void filterPartners(List<PartnerHeaderItem> items, String text) {
        final List<PartnerHeaderItem> filteredPartners = new ArrayList<>();
        for (PartnerHeaderItem partnerItem : items) {
            if (partnerItem.partner != null) {
                if (partnerItem.partner.name.toLowerCase(new Locale("tr","TR")).contains(text.toLowerCase(new Locale("tr","TR")))) {
                    filteredPartners.add(partnerItem);
                }
            }
        }
        // An empty match list leaves the recycler empty.
        partnerAdapter.setItems(filteredPartners);
    }

    public void setAdapterClickListener(PartnerAdapter adapter) {
        adapter.setOnItemClickListener(position -> {
            // Position refers to the adapter's current, possibly filtered, items, not to
            // partnerItems.
            Partner partner = adapter.getItem(position).partner;
            // Rows without a partner ignore the tap and keep the dialog open.
            if (partner == null) return;

            setResult("selected_bus_partner", partner);
            dismissDialog();
        });
    }

    @Override
    public void setupComponents() {
    }

    @Override
    public void setupListeners() {
    }
}
