/*
 * Lets the user filter search results by firm, by seat options and by sort order. The firm ids
 * arrive in the arguments, become FirmFilterItems shown through FirmFilterAdapter, and keep their
 * selection across view re-creation because the item list lives on the fragment. getFilterState
 * combines the selected firms, a seat code built from two checkboxes and the time/price choice
 * into a FilterState for the search results screen.
 */
package com.cytavex.androidside.searchresult.filter;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.searchresult.SearchResultActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment class to customize user filters on search results
 */
public class FilterFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, SearchResultActivity.FilterStateProvider {

    /*
     These should be of type integer list
     * */
    private ArrayList<Integer> firmIds;
    /**
     * This list is final and is never cleared, so the selections survive onDestroyView and a later
     * onCreateView.
     */
    private final ArrayList<FirmFilterItem> firmItems = new ArrayList<>();

    @BindView(R.id.checkBox21)
    CheckBox cb21;

    @BindView(R.id.checkBox22)
    CheckBox cb22;

    @BindView(R.id.listViewFirms)
    ListView lvFirms;

    @BindView(R.id.segmented2)
    SegmentedGroup segmented4;

    private FirmFilterAdapter firmAdapter;

    Unbinder unbinder;
    /**
     * selectAll flips this before applying it, so the first tap sets every firm to unselected.
     */
    private boolean allSelected = true;
    private boolean sortByTime = true;

    @OnClick(R.id.textViewSelectAll)
    public void selectAll() {
        allSelected = !allSelected;
        for (FirmFilterItem firm : firmItems)
            firm.selected = allSelected;
        firmAdapter.notifyDataSetChanged();
    }

    public static FilterFragment newInstance(List<Integer> firms) {
        FilterFragment ff = new FilterFragment();
        Bundle b = new Bundle();
        // The raw cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        b.putIntegerArrayList("firmList", (ArrayList) firms);
        ff.setArguments(b);
        return ff;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firmIds = getArguments().getIntegerArrayList("firmList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_filter, container, false);

        // The header is added before setAdapter below, which is the order older ListView versions
        // require.
        View header = getActivity().getLayoutInflater().inflate(R.layout.header_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.listViewFirms);
        lv.addHeaderView(header);
        unbinder = ButterKnife.bind(this, view);

        segmented4.setTintColor(ContextCompat.getColor(getActivity(), R.color.red));
        segmented4.setOnCheckedChangeListener(this);

        try {
            // Starting at the current size only appends ids that are not yet wrapped, so a
            // recreated view keeps the existing items. If firmIds is null, the exception is
            // printed and the list stays as it was.
            for (int i = firmItems.size(); i < firmIds.size(); i++) {
                FirmFilterItem item = new FirmFilterItem(firmIds.get(i));
                firmItems.add(item);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        firmAdapter = new FirmFilterAdapter(getActivity(), firmItems);
        lvFirms.setAdapter(firmAdapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; getFilterState checks the checkboxes for null because it may be
        // called after this.
        unbinder.unbind();
    }

    @Override
    public FilterState getFilterState() {
        List<Integer> selectedFirms = new ArrayList<>();
        for (FirmFilterItem firm : firmItems)
            if (firm.selected)
                selectedFirms.add(firm.firmId);

        // cb21 adds 3 and cb22 adds 4, so the seat code is 0, 3, 4 or 7 (7 when both are checked).
        int availableSeats = 0;
        if (cb21 != null && cb21.isChecked())
            availableSeats += 3;
        if (cb22 != null && cb22.isChecked())
            availableSeats += 4;

        return new FilterState(sortByTime, selectedFirms, availableSeats);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id leaves the current sort order unchanged.
        switch (checkedId) {
            case R.id.rbTime:
                sortByTime = true;
                break;

            case R.id.rbPrice:
                sortByTime = false;
                break;
        }
    }
}
