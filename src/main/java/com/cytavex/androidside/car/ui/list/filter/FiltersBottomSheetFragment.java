/*
 * Lets the user choose car list filters in a fully expanded bottom sheet and then apply or clear
 * them. bindView forces the sheet open and takes the activity-scoped car list view model. It
 * builds the adapter from that view model's vehicles and filter list, and the apply button shows a
 * count that the view model computes from the flattened filter options and the current selection.
 * Listeners on the adapter and on the buttons then send each change, apply, clear and close back
 * through the same view model, adapter and binding.
 */
package com.cytavex.androidside.car.ui.list.filter;

import app.carlist.ApplyFiltersClickListener;
import app.carlist.FilterCheckedHandler;
import app.carlist.FilterCountUpdater;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.currency2.FlightTextUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.carui.BottomSheetShowListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.FilterModel;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.FilterDialogBinding;

import app.ui.base.BaseBottomSheetFragment;

import app.carlist.RentCarListViewModel;

import app.payment4.DispatchLambda;

import app.banner3.ClickDispatcher;

import car.filters.ui.ClearFiltersClickListener;
import car.filters.ui.FilterListAdapter;
import car.filters.ui.FiltersBottomSheetFragmentArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.inject.Inject;

import androidx.navigation.NavArgsLazy;

public final class FiltersBottomSheetFragment extends BaseBottomSheetFragment<FilterDialogBinding> {

    /**
     * Must be injected before bindView, which throws if it is still unset because it needs the
     * currency symbol.
     */
    @Inject
    public CytavexSession mCytavexSession;

    @Override
    public final FilterDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.filter_dialog, container, false);
        // i tracks the id being looked up, so the exception names the first missing view; the
        // seven lookups run in the order written and stop at the first null.
        int i = R.id.button_apply;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_apply);
        if (materialButton != null) {
            i = R.id.frame_layout_content;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_layout_content);
            if (frameLayout != null) {
                i = R.id.image_button_close;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.image_button_close);
                if (imageButton != null) {
                    i = R.id.recycler_view_filters;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_filters);
                    if (recyclerView != null) {
                        i = R.id.text_view_clear;
                        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.text_view_clear);
                        if (cytavexTextView != null) {
                            i = R.id.textViewFilter;
                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewFilter);
                            if (cytavexTextView2 != null) {
                                i = R.id.view;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view);
                                if (findChildViewById != null) {
                                    // The root must be a ConstraintLayout; the untyped child with
                                    // id view is only checked for presence.
                                    return new FilterDialogBinding((ConstraintLayout) inflate, materialButton, frameLayout, imageButton, recyclerView, cytavexTextView, cytavexTextView2, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindView(FilterDialogBinding binding, Bundle bundle) {
        BottomSheetDialog sheetDialog;
        BottomSheetBehavior behavior;
        BottomSheetDialog sheetDialog2;
        BottomSheetBehavior behavior2;
        FilterDialogBinding binding2 = binding;
        // Both sheet settings apply only when the dialog is a BottomSheetDialog; any other dialog,
        // or none, skips them without error.
        Dialog bottomSheetDialog = getDialog();
        if (bottomSheetDialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) bottomSheetDialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            behavior = sheetDialog.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) {
            // Opening fully expanded shows the whole filter list at once.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        Dialog bottomSheetDialog2 = getDialog();
        if (bottomSheetDialog2 instanceof BottomSheetDialog) {
            sheetDialog2 = (BottomSheetDialog) bottomSheetDialog2;
        } else {
            sheetDialog2 = null;
        }
        if (sheetDialog2 != null) {
            behavior2 = sheetDialog2.getBehavior();
        } else {
            behavior2 = null;
        }
        if (behavior2 != null) {
            // With skipCollapsed set, dragging the sheet down hides it directly instead of
            // stopping at the collapsed height.
            behavior2.setSkipCollapsed(true);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener(5, this));
        }
        FragmentActivity requireActivity = requireActivity();
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoped to the activity, so this sheet works on the same view model instance as any other
        // fragment of that activity that asks for it by activity scope, and the selection outlives
        // the sheet.
        RentCarListViewModel rentCarListViewModel = new ViewModelProvider(requireActivity, viewModelFactory).get(RentCarListViewModel.class);
        // The arguments are wrapped lazily and read only by the range, checked and clear
        // listeners, so they are parsed on first use; requireArguments throws if the fragment has
        // no arguments.
        NavArgsLazy lazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FiltersBottomSheetFragmentArgs.class), () -> requireArguments());
        CytavexSession cytavexSession = this.mCytavexSession;
        if (cytavexSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCytavexSession");
            throw null;
        }
        // A null currency symbol fails here rather than inside the adapter.
        String currencySymbol = cytavexSession.currencySymbol;
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "currencySymbol");
        final FilterListAdapter filterListAdapter = new FilterListAdapter(currencySymbol, rentCarListViewModel.getCarListResponseModel().getVehicles());
        // The full list, including any entries that are not FilterModel, goes to the adapter
        // below; only the FilterModel entries are used for counting.
        ArrayList buildFilterList = rentCarListViewModel.buildFilterList();
        ArrayList arrayList = new ArrayList();
        for (Object obj : buildFilterList) {
            if (obj instanceof FilterModel) {
                arrayList.add(obj);
            }
        }
        // Flattens every group's options into one list: two FilterModels with 3 and 4 options give
        // 7 entries, and the clear listener receives this same list.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList2, ((FilterModel) it.next()).getList());
        }
        // The returned count, computed from the flattened options and the view model's current
        // selection, is what the apply button shows when the sheet opens.
        int updateFilterCounts = rentCarListViewModel.updateFilterCounts(arrayList2, rentCarListViewModel.getSelectedFilters());
        filterListAdapter.replaceItems(buildFilterList);
        getContext();
        binding2.recyclerViewFilters.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding2.recyclerViewFilters.setAdapter(filterListAdapter);
        // A null item animator turns off RecyclerView's change animations, so items redraw in
        // place when filters change.
        binding2.recyclerViewFilters.setItemAnimator(null);
        TextView buttonFilter = binding2.buttonFilter;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_filter_button_text");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        // The localized text may hold at most one argument placeholder, or String.format throws;
        // Arrays.copyOf only copies the one-element argument array.
        buttonFilter.setText(String.format(localizedHtml, Arrays.copyOf(new Object[]{Integer.valueOf(updateFilterCounts)}, 1)));
        final RentCarListViewModel rentCarListViewModel2 = rentCarListViewModel;
        final NavArgsLazy lazy2 = lazy;
        // The three adapter callbacks and the clear and apply listeners all get the same view
        // model instance, and those that take arguments share the one lazy holder.
        filterListAdapter.setOnFilterChanged(new FilterCountUpdater(binding2, rentCarListViewModel2, filterListAdapter));
        filterListAdapter.setOnRangeChangeListener(new DispatchLambda(rentCarListViewModel2, 23, lazy2));
        filterListAdapter.setOnCheckedChangeListener(new FilterCheckedHandler(rentCarListViewModel2, lazy2));
        binding2.buttonFilter.setOnClickListener(new ApplyFiltersClickListener(rentCarListViewModel2, filterListAdapter, this));
        binding2.textViewClear.setOnClickListener(new ClearFiltersClickListener(filterListAdapter, rentCarListViewModel2, arrayList2, binding2, lazy2));
        binding2.imageButtonClose.setOnClickListener(new ClickDispatcher(13, this));
    }

    /** Apply button: the sheet's selection becomes the car list's filter (see ApplyFiltersClickListener). */
    public static void onApplyFiltersClick(Object viewModel, Object adapter, FiltersBottomSheetFragment fragment) {
        // The casts throw ClassCastException for arguments of other types; getView returns null
        // before the fragment's view exists or after it is destroyed, and that null is passed to
        // onClick as it is.
        new ApplyFiltersClickListener((RentCarListViewModel) viewModel, (FilterListAdapter) adapter, fragment).onClick(fragment.getView());
    }
}
