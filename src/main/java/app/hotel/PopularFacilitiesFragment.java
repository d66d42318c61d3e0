/*
 * Shows a hotel's popular facilities as a two-span grid grouped by category. createBinding
 * inflates the layout and binds its recycler view, throwing with the resource name if it is
 * missing. onDataReady flattens the categories from the HotelDetailsData into one list. Each
 * category gives a HotelNamedImageItem followed by a HotelPricedItem per facility. That list goes
 * into a MixedItemAdapter, shown through a GridLayoutManager whose span lookup is
 * HotelFacilitySpanLookup.
 */
package app.hotel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.HotelPopularFacilitiesBinding;
import app.hotel.list.MixedItemAdapter;
import app.insurance.BaseFragment;
import app.pricing2.HotelDetailsData;
import app.pricing2.HotelNamedImageItem;
import app.pricing2.HotelPricedItem;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilityCategories;
import com.cytavex.androidside.domain.model.hotel.HotelPopularFacilities;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PopularFacilitiesFragment extends BaseFragment {
    /**
     * Source of the facility categories; the constructor check rejects null.
     */
    private final HotelDetailsData dataHolder;

    /** The form the system re-creates the fragment with; the data holder it was given is not kept. */
    public PopularFacilitiesFragment() {
        this(new HotelDetailsData());
    }

    public PopularFacilitiesFragment(HotelDetailsData hotelDetailInfoModel) {
        super();
        Intrinsics.checkNotNullParameter(hotelDetailInfoModel, "dataHolder");
        this.dataHolder = hotelDetailInfoModel;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNull(inflater);
        View root = inflater.inflate(R.layout.hotel_popular_facilities, container, false);
        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view_hotel_popular_facilities);
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(R.id.recycler_view_hotel_popular_facilities);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HotelPopularFacilitiesBinding((ConstraintLayout) root, recyclerView);
    }

    @Override
    public final void onDataReady() {
        List<HotelFacilityCategories> hotelFacilityCategories;
        List<HotelFacilityCategories> categoryList = dataHolder.hotelFacilityCategories;
        // Null or empty categories make onDataReady do nothing, and the recycler is left without a
        // layout manager or adapter.
        if (categoryList != null && (hotelFacilityCategories = categoryList.isEmpty() ? null : categoryList) != null) {
            ArrayList data = new ArrayList();
            List<HotelFacilityCategories> categoryList2 = dataHolder.hotelFacilityCategories;
            Intrinsics.checkNotNullExpressionValue(categoryList2, "hotelFacilityCategories");
            for (HotelFacilityCategories category : categoryList2) {
                String categoryName = category.name;
                String categoryIcon = category.icon;
                // Every category adds its item even with no facilities; for example, category A
                // with 2 facilities and category B with none give A, a1, a2, B.
                data.add(new HotelNamedImageItem(categoryName, categoryIcon));
                ArrayList<HotelPopularFacilities> facilities = category.facilities;
                // Null and empty facility lists are both skipped, so nothing follows that
                // category's item.
                if (facilities != null) {
                    if (facilities.isEmpty()) {
                        facilities = null;
                    }
                    if (facilities != null) {
                        for (HotelPopularFacilities facility : facilities) {
                            String facilityName = facility.name;
                            String facilityIcon = facility.icon;
                            boolean isPriced = facility.isPriced;
                            data.add(new HotelPricedItem(facilityName, facilityIcon, isPriced));
                        }
                    }
                }
            }
            if (!data.isEmpty()) {
                MixedItemAdapter adapter = new MixedItemAdapter(data);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // which stops here before any adapter or layout manager is set.
                requireContext();
                // Two spans in all; HotelFacilitySpanLookup gives view-type-1 items both spans and
                // the others one.
                GridLayoutManager gridManager = new GridLayoutManager(requireContext(), 2);
                gridManager.setSpanSizeLookup(new HotelFacilitySpanLookup(adapter));
                ((HotelPopularFacilitiesBinding) binding).recyclerViewHotelPopularFacilities.setLayoutManager(gridManager);
                ((HotelPopularFacilitiesBinding) binding).recyclerViewHotelPopularFacilities.setAdapter(adapter);
            }
        }
    }
}
