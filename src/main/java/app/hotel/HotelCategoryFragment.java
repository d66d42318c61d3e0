/*
 * Shows a hotel's themes and detail text in a BaseFragment. createBinding inflates the layout and
 * binds its text view and recycler view; if either is absent, it throws with that view's resource
 * name. onDataReady reads the HotelDetailsData given at construction, fills the recycler with the
 * active themes and always sets the HTML detail text; it uses the binding, so it needs
 * createBinding to have run first. onDestroyView drops the adapter along with the view.
 */
package app.hotel;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.HotelDetailBinding2;
import app.hotel.list.ImageTextAdapter;
import app.insurance.BaseFragment;
import app.pricing2.HotelDetailsData;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoThemesResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HotelCategoryFragment extends BaseFragment {
    /**
     * Created anew by each onDataReady that has themes, and set to null in onDestroyView.
     */
    private ImageTextAdapter hotelCategoryListAdapter;
    /**
     * Source of both the themes and the detail text; the constructor check rejects null.
     */
    private final HotelDetailsData facilityAndHotelInfoDataHolder;

    /** The form the system re-creates the fragment with; the data holder it was given is not kept. */
    public HotelCategoryFragment() {
        this(new HotelDetailsData());
    }

    public HotelCategoryFragment(HotelDetailsData hotelDetailInfoModel) {
        super();
        Intrinsics.checkNotNullParameter(hotelDetailInfoModel, "facilityAndHotelInfoDataHolder");
        this.facilityAndHotelInfoDataHolder = hotelDetailInfoModel;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNull(inflater);
        View inflate = inflater.inflate(R.layout.hotel_detail2, container, false);
        // id holds the view being looked up, so the exception below names the first missing one;
        // for example, if the text view is found but the recycler is not, id is
        // recycler_view_hotel_category.
        int id = R.id.detail_feature_hotel_detail;
        CytavexTextView detailFeatureHotelDetail = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.detail_feature_hotel_detail);
        if (detailFeatureHotelDetail != null) {
            id = R.id.recycler_view_hotel_category;
            CytavexRecyclerView recyclerViewHotelCategory = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_hotel_category);
            if (recyclerViewHotelCategory != null) {
                return new HotelDetailBinding2((ConstraintLayout) inflate, detailFeatureHotelDetail, recyclerViewHotelCategory);
            }
        }
        String pkg = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(pkg));
    }

    @Override
    public final void onDataReady() {
        List list2 = this.facilityAndHotelInfoDataHolder.themesData;
        // With null or empty themes the recycler is neither made visible nor given an adapter, but
        // the detail text below is still set.
        if (list2 != null && !list2.isEmpty()) {
            ((HotelDetailBinding2) this.binding).recyclerViewHotelCategory.setVisibility(View.VISIBLE);
            this.hotelCategoryListAdapter = new ImageTextAdapter(getContext());
            ArrayList arrayList = new ArrayList();
            for (HotelProductInfoThemesResponseModel hotelProductInfoThemesResponseModel : this.facilityAndHotelInfoDataHolder.themesData) {
                // Only themes with detailActive set are shown; for example, three themes with one
                // inactive give a two-item list.
                if (hotelProductInfoThemesResponseModel.detailActive) {
                    arrayList.add(hotelProductInfoThemesResponseModel);
                }
            }
            ImageTextAdapter imageTextAdapter = this.hotelCategoryListAdapter;
            if (imageTextAdapter != null) {
                imageTextAdapter.setDataList(arrayList);
            }
            ((HotelDetailBinding2) this.binding).recyclerViewHotelCategory.setNestedScrollingEnabled(true);
            ((HotelDetailBinding2) this.binding).recyclerViewHotelCategory.setAdapter(this.hotelCategoryListAdapter);
        }
        ((HotelDetailBinding2) this.binding).detailFeatureHotelDetail.setText(Html.fromHtml(this.facilityAndHotelInfoDataHolder.detailTextForHotel));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.hotelCategoryListAdapter = null;
    }
}
