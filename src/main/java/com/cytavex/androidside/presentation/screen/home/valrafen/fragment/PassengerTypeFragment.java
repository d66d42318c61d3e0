/*
 * Bottom sheet for choosing passenger counts by type, used by flight, ferry and ferry-with-vehicle
 * searches. onCreate reads the mode flags and starting criteria from the arguments and builds the
 * row list for that mode. In ferry modes it also builds one or two pager pages with matching tab
 * titles. attachBindingView wires the list, the pager and the close button into the inflated
 * views. updateCriteria and refreshCriteria take a changed model and a code, may show a warning,
 * and post criteria under the key passengerCriteria. handleDismiss posts according to the visible
 * page before closing, and onDestroy detaches listeners and empties the adapters.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import app.adapter.PassengerTypeAdapter;
import app.binding.AddPassengerBinding2;
import app.veldavex.ClickBlocker;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.LocalizationHelper;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.injection.builders.ViewCallbackAdapter;
import app.insurance.BaseMvpFragment;
import app.journeylist.holder.ClickDispatcher;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehicleFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FerryVehiclePassengerFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import room.PassengerCriteriaItem;

import valrafen.PassengerViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class PassengerTypeFragment extends BaseBottomSheetDialog<AddPassengerBinding2> {
    /**
     * Row adapter for the main type list. In ferry mode, the same row list is also handed to the
     * without-vehicle page. onDestroy sets this to null.
     */
    private PassengerTypeAdapter adapter;
    /**
     * The model every main-list row holds. In ferry-with-vehicle mode, onCreate points it to a
     * separate zero-count model after the rows are built, and updateCriteria rebuilds it while
     * page 1 is current.
     */
    private PassengerTypeCriteriaModel criteria;
    /**
     * Criteria for the without-vehicle ferry page. It starts as the same object as criteria and is
     * replaced by updateCriteria while page 0 is current.
     */
    private PassengerTypeCriteriaModel criteriaForFerry;
    /**
     * Mode flags read from the arguments. isFerry and isFerryWithVehicle can both be set, which
     * gives two pager pages.
     */
    private boolean isFerry;
    private boolean isFerryWithVehicle;
    /**
     * Read from the journeyType argument. It selects flight wording for the count warnings and
     * adds the Student row and a trailing Infant row.
     */
    private boolean isFlight;
    private int childCount;
    /**
     * Pager adapter for the ferry pages. pagerTitles and pagerItems are parallel lists, so title i
     * labels page i.
     */
    private TabPagerAdapter pagerAdapter;
    private ArrayList<String> pagerTitles = new ArrayList<>();
    private ArrayList<BaseMvpFragment<?>> pagerItems = new ArrayList<>();
    /**
     * Rate limiter for warnings: showPassengerWarning shows a message only when tryClick(1000)
     * returns false.
     */
    private ClickBlocker blocker = new ClickBlocker();

    @Override
    public final int getDialogTheme() {
        // Returns 55 percent of the screen height, truncated to int; a screen height of 2000 gives
        // 1100.
        return (int) (0.55f * UiUtils.getScreenHeight(requireActivity()));
    }

    @Override
    public final AddPassengerBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Each required child is looked up in a fixed order, and id is updated before each lookup.
        // If a lookup returns null, the thrown NullPointerException names the first missing view.
        // The root is cast to LinearLayout and passed twice: as the binding's root and as one of
        // its views.
        View rootView = inflater.inflate(R.layout.add_passenger, parent, false);
        int id = R.id.addPassengerTypeRecyclerView;
        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, R.id.addPassengerTypeRecyclerView);
        if (recyclerView != null) {
            id = R.id.addPassengerCloseImageView;
            CytavexImageView closeButton = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.addPassengerCloseImageView);
            if (closeButton != null) {
                id = R.id.bottomLayout;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                if (layout != null) {
                    id = R.id.cardLayout;
                    CytavexImageView passengerButton = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.cardLayout);
                    if (passengerButton != null) {
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        id = R.id.dialogAddPassengerContentLayout;
                        CytavexRecyclerView contentLayout = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, R.id.dialogAddPassengerContentLayout);
                        if (contentLayout != null) {
                            id = R.id.dialogPositiveButton;
                            CytavexButton positiveButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialogPositiveButton);
                            if (positiveButton != null) {
                                id = R.id.dialogAddPassengerHeaderTextView;
                                CytavexTextView headerTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialogAddPassengerHeaderTextView);
                                if (headerTextView != null) {
                                    id = R.id.ferryPassengerTabLayout;
                                    CytavexTabLayout tabLayout = (CytavexTabLayout) ViewBindings.findChildViewById(rootView, R.id.ferryPassengerTabLayout);
                                    if (tabLayout != null) {
                                        id = R.id.ferryPassengerViewPager;
                                        CytavexViewPager viewPager = (CytavexViewPager) ViewBindings.findChildViewById(rootView, R.id.ferryPassengerViewPager);
                                        if (viewPager != null) {
                                            return new AddPassengerBinding2(rootLayout, contentLayout, closeButton, layout, passengerButton, rootLayout, recyclerView, positiveButton, headerTextView, tabLayout, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that view's ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachBindingView(View view) {
        binding.dialogAddPassengerHeaderTextView.setText(LocalizationHelper.getLocalizedHtml("passenger"));
        binding.addPassengerTypeRecyclerView.setAdapter(adapter);
        binding.addPassengerTypeRecyclerView.setNestedScrollingEnabled(false);
        binding.addPassengerTypeRecyclerView.addDefaultDivider();
        // The tabs and pager are made visible, and pagerAdapter is attached, only in a ferry mode.
        // In flight mode these views are left untouched.
        if (isFerry || isFerryWithVehicle) {
            binding.ferryPassengerTabLayout.setVisibility(View.VISIBLE);
            binding.ferryPassengerViewPager.setVisibility(View.VISIBLE);
            binding.ferryPassengerViewPager.setAdapter(pagerAdapter);
            binding.ferryPassengerTabLayout.setupWithViewPager(binding.ferryPassengerViewPager);

        }
        binding.addPassengerCloseImageView.setOnClickListener(new ClickDispatcher(24, this));
    }

    public final void updateCriteria(PassengerTypeCriteriaModel item, int code) {
        // The current pager page decides which model is rebuilt from item. Page 0 copies all five
        // counts into criteriaForFerry, with 5 as the last argument. Page 1 keeps Adult, Child and
        // Infant, zeroes Student and Elderly, and passes 6. Any other page rebuilds neither model.
        // For example, Adult 2 and Student 1 on page 1 give criteria with Adult 2 and Student 0.
        if (binding.ferryPassengerViewPager.getCurrentItem() == 0) {
            this.criteriaForFerry = new PassengerTypeCriteriaModel(item.getPassengerCount("Adult"),
                    item.getPassengerCount("Child"), item.getPassengerCount("Student"), item.getPassengerCount("Infant"),
                    item.getPassengerCount("Elderly"), 5);
        }else if (binding.ferryPassengerViewPager.getCurrentItem() == 1) {
            this.criteria = new PassengerTypeCriteriaModel(item.getPassengerCount("Adult"),
                    item.getPassengerCount("Child"), 0, item.getPassengerCount("Infant"),
                    0, 6);
        }

        // A warning does not stop the post that follows: every call runs both the warning check
        // and the post.
        showPassengerWarning(code);
        // Posts criteriaForFerry when page 0 without a vehicle changed it, and criteria otherwise.
        if (isFerry && binding.ferryPassengerViewPager.getCurrentItem() == 0)
            putResultData(criteriaForFerry, "passengerCriteria");
        else
            putResultData(criteria, "passengerCriteria");
    }

    public final void showPassengerWarning(int warningCode) {
        String warning;
        // Shows at most one warning per second
        if (!this.blocker.tryClick(1000)) {
            // Codes 2 and 3 use flight wording when isFlight is set and ferry wording otherwise.
            // Codes 4, 7, 8 and 9 each have one message. Any other code sets warning to null, so
            // nothing is shown.
            switch (warningCode) {
                case 2:
                    if (this.isFlight) {
                        warning = LocalizationHelper.getLocalizedHtml("passenger_type_max_count_warning");
                        break;
                    } else {
                        warning = LocalizationHelper.getLocalizedHtml("passenger_type_ferry_max_count_warning");
                        break;
                    }
                case 3:
                    if (this.isFlight) {
                        warning = LocalizationHelper.getLocalizedHtml("passenger_type_min_count_warning");
                        break;
                    } else {
                        warning = LocalizationHelper.getLocalizedHtml("passenger_type_ferry_min_count_warning");
                        break;
                    }
                case 4:
                    warning = LocalizationHelper.getLocalizedHtml("passenger_type_infant_warning");
                    break;
                default:
                    warning = null;
                    break;
                case 7:
                    warning = LocalizationHelper.getLocalizedHtml("passenger_type_ferry_child_max_limit_error");
                    break;
                case 8:
                    warning = LocalizationHelper.getLocalizedHtml("passenger_type_ferry_with_vehicle_max_count_warning");
                    break;
                case 9:
                    warning = LocalizationHelper.getLocalizedHtml("passenger_type_ferry_with_motocycle_max_count_warning");
                    break;
            }
            if (warning != null) {
                // Nothing is shown when getActivity returns null, such as while the fragment is
                // not attached. The cast expects the host to be a CytavexActivity.
                CytavexActivity activity = (CytavexActivity) getActivity();
                if (activity != null) {
                    activity.showMessage(warning, MessageStyle.WARNING, PartyRole.CLIENT);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all flags stay false and criteria stays null. That gives the plain
        // Adult, Child and Elderly rows, each holding null criteria.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.criteria = (PassengerTypeCriteriaModel) arguments.getParcelable("passengerCriteria");
            this.isFlight = arguments.getBoolean("journeyType");
            this.isFerry = arguments.getBoolean("ferryPassengerType");
            this.isFerryWithVehicle = arguments.getBoolean("ferryWithVehicleCriteria");
        }
        ArrayList list = new ArrayList();
        // Only the without-vehicle ferry mode guarantees a non-null criteria here. For example,
        // criteria with 0 adults and 2 children becomes 1 adult and 0 children.
        if (this.isFerry) {
            PassengerTypeCriteriaModel tempModel = this.criteria;
            if (tempModel != null) {
                // A new 1-adult default replaces the model when it holds no adult, student or
                // elderly passenger, and also when no criteria were passed.
                if (tempModel.getPassengerCount("Adult") + tempModel.getPassengerCount("Student")
                        + tempModel.getPassengerCount("Elderly") == 0)
                    this.criteria = new PassengerTypeCriteriaModel(1, 0, 0, 0, 0, 5);
            } else
                this.criteria = new PassengerTypeCriteriaModel(1, 0, 0, 0, 0, 5);
        }

        // All rows are built with the same criteria reference rather than one model per row.
        list.add(new PassengerCriteriaItem("Adult", LocalizationHelper.getLocalizedHtml("passenger_adult"), "", this.criteria));
        if (isFerry || isFerryWithVehicle) {
            list.add(new PassengerCriteriaItem("Child", LocalizationHelper.getLocalizedHtml("passenger_child"), LocalizationHelper.getLocalizedHtml("passenger_ferry_child_info_updated"), this.criteria));
        }else {
            list.add(new PassengerCriteriaItem("Child", LocalizationHelper.getLocalizedHtml("passenger_child"), LocalizationHelper.getLocalizedHtml("passenger_child_info"), this.criteria));
        }

        // Row order by mode: with isFlight, it is Adult, Child, Student, Elderly, Infant. Ferry
        // modes without isFlight give Adult, Child, Student, Infant, Elderly. Any other case gives
        // Adult, Child, Elderly.
        if (isFlight)
            list.add(new PassengerCriteriaItem("Student", LocalizationHelper.getLocalizedHtml("passenger_student"), LocalizationHelper.getLocalizedHtml("passenger_student_info"), this.criteria));
        else if (isFerry || isFerryWithVehicle) {
            list.add(new PassengerCriteriaItem("Student", LocalizationHelper.getLocalizedHtml("passenger_student"), LocalizationHelper.getLocalizedHtml("passenger_ferry_student_age_updated"), this.criteria));
            list.add(new PassengerCriteriaItem("Infant", LocalizationHelper.getLocalizedHtml("passenger_infant"), LocalizationHelper.getLocalizedHtml("passenger_ferry_infant_info"), this.criteria));
        }
        list.add(new PassengerCriteriaItem("Elderly", LocalizationHelper.getLocalizedHtml("passenger_elderly"), "", this.criteria));
        if (isFlight)
            list.add(new PassengerCriteriaItem("Infant", LocalizationHelper.getLocalizedHtml("passenger_infant"), LocalizationHelper.getLocalizedHtml("passenger_infant_info"), this.criteria));


        adapter = new PassengerTypeAdapter(getContext());
        adapter.setDataList(list);

        // Both lists are emptied first, so the pages and titles added below are the only ones they
        // hold.
        this.pagerItems.clear();
        this.pagerTitles.clear();

        // The without-vehicle page is added first, so it is index 0 whenever isFerry is set. It
        // reuses the same row list, and criteriaForFerry starts as the same object the rows hold.
        if (isFerry) {
            criteriaForFerry = this.criteria;
            FerryVehicleFragment ferryVehicleFragment = new FerryVehicleFragment();
            ferryVehicleFragment.vehicles = list;
            ferryVehicleFragment.isVehicleHidden = true;
            ferryVehicleFragment.parentFragment = this;
            pagerItems.add(ferryVehicleFragment);

            pagerTitles.add(LocalizationHelper.getLocalizedHtml("ferry_without_vehicle_pager_title"));
        }

        if (isFerryWithVehicle) {
            ArrayList<PassengerCriteriaItem> passengers = new ArrayList<>();
            // Pointing criteria at a new zero-count model leaves the main rows and
            // criteriaForFerry on the earlier model. The two vehicle rows and later posts of
            // criteria use this new one. This page is index 1 when isFerry is also set and index 0
            // otherwise.
            criteria = new PassengerTypeCriteriaModel(0, 0, 0, 0, 0, 6);
            passengers.add(new PassengerCriteriaItem("Adult", LocalizationHelper.getLocalizedHtml("passenger_adult_driver"), "", this.criteria));
            passengers.add(new PassengerCriteriaItem("Child", LocalizationHelper.getLocalizedHtml("passenger_child"), "", this.criteria));

            FerryVehiclePassengerFragment ferryVehiclePassengerFragment = new FerryVehiclePassengerFragment();
            ferryVehiclePassengerFragment.passengers = passengers;
            ferryVehiclePassengerFragment.parentFragment = this;
            pagerItems.add(ferryVehiclePassengerFragment);

            pagerTitles.add(LocalizationHelper.getLocalizedHtml("ferry_with_vehicle_pager_titile"));

        }



        // The child fragment manager is used, so the pager's pages are child fragments of this
        // sheet.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(pagerItems);
        if (pagerAdapter != null)
            pagerAdapter.setTitles(pagerTitles);

        if (this.adapter != null)
            this.adapter.listener = new ViewCallbackAdapter(27, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown empties the row data and drops the listener links held by the adapter and its
        // view holder. The ViewCallbackAdapter, which was built with this fragment, is released
        // with them. The pager items are then emptied and both adapters are set to null.
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null && baseListAdapter.dataList != null)
            baseListAdapter.dataList.clear();
        PassengerTypeAdapter passengerTypeAdapter = this.adapter;
        if (passengerTypeAdapter != null) {
            passengerTypeAdapter.listener = null;
            PassengerViewHolder viewHolder = passengerTypeAdapter.viewHolder;
            if (viewHolder != null)
                viewHolder.criteriaListener = null;
        }
        this.adapter = null;
        TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
        if (tabPagerAdapter != null) {
            List items = tabPagerAdapter.getItems();
            if (items != null)
                items.clear();
        }

        this.pagerAdapter = null;
    }


    public static void handleDismiss(PassengerTypeFragment passengerTypeFragment) {

        // Checked in this order. With-vehicle mode on page 1 posts criteria. Ferry mode on page 0
        // posts criteriaForFerry. Any other combination posts nothing; for example, with-vehicle
        // mode alone on page 0 posts nothing. The sheet closes in every case.
        if (passengerTypeFragment.isFerryWithVehicle
                && passengerTypeFragment.binding.ferryPassengerViewPager.getCurrentItem() == 1)
            passengerTypeFragment.putResultData(passengerTypeFragment.criteria, "passengerCriteria");

        else if (passengerTypeFragment.isFerry
                && passengerTypeFragment.binding.ferryPassengerViewPager.getCurrentItem() == 0)
            passengerTypeFragment.putResultData(passengerTypeFragment.criteriaForFerry, "passengerCriteria");


        passengerTypeFragment.dismissSheet();
    }

    public static void refreshCriteria(PassengerTypeFragment passengerTypeFragment, PassengerTypeCriteriaModel item, int code) {
        // A ferry passenger model held in the session takes priority over item, and item is posted
        // only when that session value is null.
        passengerTypeFragment.showPassengerWarning(code);
        PassengerTypeCriteriaModel ferryPassengerCriteriaModel = passengerTypeFragment.session.ferryPassengerCriteriaModel;
        if (ferryPassengerCriteriaModel != null)
            passengerTypeFragment.putResultData(ferryPassengerCriteriaModel, "passengerCriteria");
        else
            passengerTypeFragment.putResultData(item, "passengerCriteria");

        // After posting, the row list is notified of a data change so its rows are redrawn.
        if (passengerTypeFragment.adapter != null)
            passengerTypeFragment.adapter.notifyDataSetChanged();
    }


    /** Closes the sheet (handleDismiss's name). */
    public final void dismissSheet() {
        dismiss();
    }
}
