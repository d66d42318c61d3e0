/*
 * Turns each list model into one of five view types and builds a holder for that type from an
 * inflated layout. Holders for vehicle and banner rows receive the adapter as well as their
 * binding, while the text holders get only their binding. Three click callbacks are kept in fields
 * that setters fill. Static accessors that take the adapter read these fields, and each returns
 * null until its setter has run.
 */
package app.carlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.CarListUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonWithImageBinding;
import app.binding.RentCarItemBinding;
import app.binding.ResultCardBinding;
import app.binding.ResultCardBinding2;
import app.binding.SingleTextBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;

public final class CarListAdapter extends BaseRecyclerAdapter {
   /**
    * Companion has no state, and its int constructor only delegates to the private one.
    */
   public static final CarListAdapter.Companion Companion = new CarListAdapter.Companion(0);
   private static final int VEHICLE_VIEW_TYPE = 0;
   private static final int TEXT_VIEW_TYPE = 1;
   private static final int LOCATION_TEXT_VIEW_TYPE = 2;
   private static final int BANNER_VIEW_TYPE = 3;
   private static final int BANNER_RESULT_TEXT_VIEW_TYPE = 4;
   /**
    * Set through setDetailClickListener, which takes a CarListClickHandler, so the action it runs
    * depends on that handler's type.
    */
   private Function1 mDetailClickListener;
   private Function1 commentClickListener;
   /**
    * Only a BannerClickHandler can be stored here, because the setter takes that type.
    */
   private Function1 mBannerButtonClickListener;

   public CarListAdapter() {
   }

   /**
    * Null until setCommentClickListener has been called.
    */
   public static final Function1 getCommentClickListener(CarListAdapter adapter) {
      return adapter.commentClickListener;
   }

   public static final Function1 getBannerButtonClickListener(CarListAdapter adapter) {
      return adapter.mBannerButtonClickListener;
   }

   public static final Function1 getDetailClickListener(CarListAdapter adapter) {
      return adapter.mDetailClickListener;
   }

   @Override
   public final int getItemViewType(int position) {
      // The first matching subtype decides the type. For example, a Banner item gives 3, and any
      // model outside the four named subtypes gives the vehicle type 0.
      CarListUiModel item = (CarListUiModel)this.getItem(position);
      int viewType;
      if (item instanceof CarListUiModel.ResulText) {
         viewType = TEXT_VIEW_TYPE;
      } else if (item instanceof CarListUiModel.LocationResultText) {
         viewType = LOCATION_TEXT_VIEW_TYPE;
      } else if (item instanceof CarListUiModel.Banner) {
         viewType = BANNER_VIEW_TYPE;
      } else if (item instanceof CarListUiModel.BannerResultText) {
         viewType = BANNER_RESULT_TEXT_VIEW_TYPE;
      } else {
         viewType = VEHICLE_VIEW_TYPE;
      }

      return viewType;
   }

   public final void setBannerButtonClickListener(BannerClickHandler bannerButtonClickListener) {
      this.mBannerButtonClickListener = bannerButtonClickListener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      // The case labels equal the view-type constants. Type 2, used for location result text, has
      // no case of its own and reaches the default branch.
      switch (viewType) {
         case 0:
            RentCarItemBinding itemBinding = RentCarItemBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.car_list_adapter, parent, false));
            // Passing the adapter here lets the vehicle holder be built with access to the
            // adapter's stored listeners.
            holder = new VehicleViewHolder(this, itemBinding);
            break;
         case 1:
            SingleTextBinding textBinding = SingleTextBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.car_list_adapter_2, parent, false));
            holder = new ResultTextViewHolder(textBinding);
            break;
         case 3:
            ButtonWithImageBinding bannerBinding = ButtonWithImageBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.car_list_adapter_3, parent, false));
            holder = new BannerViewHolder(this, bannerBinding);
            break;
         case 4:
            ResultCardBinding2 bannerResultBinding = ResultCardBinding2.bind(ViewHelpersKt.inflate2(parent, R.layout.car_list_adapter_4, parent, false));
            holder = new BannerResultViewHolder(bannerResultBinding);
            break;
         default:
            // Every other view type is shown as a location result text
            ResultCardBinding locationBinding = ResultCardBinding.bind(ViewHelpersKt.inflate2(parent, R.layout.car_list_adapter_5, parent, false));
            holder = new LocationResultTextViewHolder(locationBinding);
      }

      return holder;
   }

   /**
    * The same handler class serves comment and detail clicks, and its type field selects which
    * action it performs.
    */
   public final void setCommentClickListener(CarListClickHandler commentClickListener) {
      this.commentClickListener = commentClickListener;
   }

   public final void setDetailClickListener(CarListClickHandler detailClickListener) {
      this.mDetailClickListener = detailClickListener;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
