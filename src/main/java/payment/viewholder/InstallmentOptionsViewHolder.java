/*
 * Binds one bank's installment section: localized column titles, the bank logo and title, and a
 * nested list of installment details that starts collapsed. toggleDetails keeps the arrow icon,
 * subtitle and detail list in step with the isDetailShow flag. The bank-name container gets its
 * own click listener on each bind.
 */
package payment.viewholder;

import android.view.View;
import app.binding.InstallmentDetailBinding;
import app.booking.InstallmentSection;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.hotel.filter.DispatchingClickListener;
import app.ui.list.TripListAdapter;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

public final class InstallmentOptionsViewHolder extends BaseViewHolder {
   private final InstallmentDetailBinding installmentOptionsViewBinding;
   /**
    * True while the details are collapsed, meaning the next toggleDetails call expands them; false
    * while they are expanded.
    */
   private boolean isDetailShow;
   private boolean isBus;
   /**
    * Replaced with a new TripListAdapter on each bind, so it always holds the current section's
    * details.
    */
   public TripListAdapter adapter;

   public InstallmentOptionsViewHolder(InstallmentDetailBinding installmentOptionsViewBinding, boolean isBus) {
      super(installmentOptionsViewBinding.getRoot());
      this.isDetailShow = true;
      this.installmentOptionsViewBinding = installmentOptionsViewBinding;
      this.isBus = isBus;
   }

   // Expands or collapses the installment detail list.
   public static void toggleDetails(InstallmentOptionsViewHolder holder) {
      // With the flag false, the views are hidden and the arrow is set to ic_icon_4, the same
      // collapsed state that bind sets up; with it true, they are shown with ic_icon_5.
      if(!holder.isDetailShow) {
         holder.installmentOptionsViewBinding.installmentArrowImage.setImageResource(R.drawable.ic_icon_4);
         holder.installmentOptionsViewBinding.installmentSubTitleView.setVisibility(View.GONE);
         holder.installmentOptionsViewBinding.installmentDetailItemRecyclerView.setVisibility(View.GONE);
      } else {
         holder.installmentOptionsViewBinding.installmentArrowImage.setImageResource(R.drawable.ic_icon_5);
         holder.installmentOptionsViewBinding.installmentSubTitleView.setVisibility(View.VISIBLE);
         holder.installmentOptionsViewBinding.installmentDetailItemRecyclerView.setVisibility(View.VISIBLE);
      }

      boolean detailShow;
      if(!holder.isDetailShow) {
         detailShow = true;
      } else {
         detailShow = false;
      }

      // The flag flips after the views change, so the first tap on a freshly bound row (flag true)
      // expands it and the next tap collapses it.
      holder.isDetailShow = detailShow;
   }

   @Override
   public final void bind(Object data) {
      InstallmentSection section = (InstallmentSection)data;
      this.installmentOptionsViewBinding.installmentCount.setText(FlightTextUtils.getLocalizedHtml("number_of_installments_title"));
      this.installmentOptionsViewBinding.installmentAmount.setText(FlightTextUtils.getLocalizedHtml("installment_amount_title"));
      this.installmentOptionsViewBinding.mainPriceInstallmentSelectionText.setText(FlightTextUtils.getLocalizedHtml("total_amount_title"));
      this.installmentOptionsViewBinding.installmentArrowImage.setImageResource(R.drawable.ic_icon_4);
      // Every bind resets the row to collapsed and resets isDetailShow to match.
      this.installmentOptionsViewBinding.installmentSubTitleView.setVisibility(View.GONE);
      this.installmentOptionsViewBinding.installmentDetailItemRecyclerView.setVisibility(View.GONE);
      this.isDetailShow = true;
      // The bank container, title and logo are made visible on each bind, so a recycled row always
      // shows them.
      this.installmentOptionsViewBinding.bankNameContainer.setVisibility(View.VISIBLE);
      this.installmentOptionsViewBinding.installmentTitleTextView.setVisibility(View.VISIBLE);
      this.installmentOptionsViewBinding.installmentImage.setVisibility(View.VISIBLE);
      ImageLoader.loadImageAutomatic(this.installmentOptionsViewBinding.installmentImage, section.image);
      this.installmentOptionsViewBinding.installmentTitleTextView.setText(section.title);
      this.adapter = new TripListAdapter(CytavexApplication.sInstance, this.isBus);
      this.adapter.setDataList(section.installmentDetailList);
      // Only the first detail is flagged as having no installment fee. A null or empty list is
      // skipped, and the adapter still receives that list as it is.
      if(section.installmentDetailList != null && !section.installmentDetailList.isEmpty()) {
         section.installmentDetailList.get(0).isNoInstallmentFee = true;
      }

      this.installmentOptionsViewBinding.installmentDetailItemRecyclerView.setAdapter(this.adapter);
      this.installmentOptionsViewBinding.bankNameContainer.setOnClickListener(new DispatchingClickListener(4, this));
   }
}
