/*
 * Binds one FareDateSelection into one of two row layouts: a title with a status badge, or a dates
 * block with right-to-change and right-to-refund rows. Each constructor fills only the binding it
 * receives. bind chooses its branch from the viewType stored at construction, so the two must
 * match: VIEW_TYPE_DEFAULT goes with DradeLorLayoutBinding, and any other value reads
 * TravelDatesBinding.
 */
package ticket.ui;

import android.view.View;

import app.bus.BaseViewHolder;
import app.binding.DradeLorLayoutBinding;
import app.binding.TravelDatesBinding;
import app.currency2.FlightTextUtils;
import app.pnr.model.FareDateSelection;

import com.cytavex.androidside.R;
import compat.ColorUtils;
public final class BusTicketInfoViewHolder extends BaseViewHolder {
    /**
     * Any viewType other than VIEW_TYPE_DEFAULT is bound as a dates row, so bind never compares
     * against VIEW_TYPE_DATE directly.
     */
    public static int VIEW_TYPE_DATE = 2;
    public static int VIEW_TYPE_DEFAULT = 1;
    /**
     * Each instance sets only one of the two bindings; the other stays null.
     */
    private DradeLorLayoutBinding viewBinding;
    private TravelDatesBinding dateViewBinding;
    private int viewType;

    public BusTicketInfoViewHolder(DradeLorLayoutBinding viewBinding, int viewType) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.viewType = viewType;
    }

    public BusTicketInfoViewHolder(TravelDatesBinding dateViewBinding, int viewType) {
        super(dateViewBinding.getRootView());
        this.dateViewBinding = dateViewBinding;
        this.viewType = viewType;
    }

    @Override
    public final void bind(Object data) {
        FareDateSelection item = (FareDateSelection) data;
        // View holder has two different types; FareDateSelection holds info for both
        if (this.viewType == VIEW_TYPE_DEFAULT) {
            // A null title hides the text view, so a reused row never shows the previous item's
            // title.
            if (item.dradeLorFeaturesModel.value == null) {
                this.viewBinding.dradeLorTitleTextView.setVisibility(View.GONE);
            } else {
                this.viewBinding.dradeLorTitleTextView.setVisibility(View.VISIBLE);
                this.viewBinding.dradeLorTitleTextView.setText(item.dradeLorFeaturesModel.value);
            }
            // Status 1 and 2 both show the badge but with different backgrounds. Any other status
            // hides the badge and applies the title text appearance instead.
            if (item.dradeLorFeaturesModel.status == 1) {
                this.viewBinding.brandedIncludedImgId.setVisibility(View.VISIBLE);
                this.viewBinding.brandedIncludedImgId.setImageDrawable(ColorUtils.DrawableLoader.getDrawable(this.itemView.getContext(), R.drawable.bg_branded_feature_view_holder));
                return;
            } else if (item.dradeLorFeaturesModel.status == 2) {
                this.viewBinding.brandedIncludedImgId.setVisibility(View.VISIBLE);
                this.viewBinding.brandedIncludedImgId.setImageDrawable(ColorUtils.DrawableLoader.getDrawable(this.itemView.getContext(), R.drawable.bg_branded_feature_view_holder_2));
                return;
            } else {
                this.viewBinding.brandedIncludedImgId.setVisibility(View.GONE);
                this.viewBinding.dradeLorTitleTextView.setTextAppearance(R.style.text_appearance_drade_lor_title);
                return;
            }
        }
        // The shared dates container is made visible when a date is shown and hidden when
        // neither date is present.
        if (item.dateModel.isChangeDate) {
            this.dateViewBinding.datesLayoutId.setVisibility(View.VISIBLE);
            this.dateViewBinding.changeDateLayout.setVisibility(View.VISIBLE);
            this.dateViewBinding.changeLabelTxtViewId.setText(FlightTextUtils.getLocalizedHtml("right_to_change_label"));
            this.dateViewBinding.changeValueTxtViewId.setText(item.dateModel.changeDateStr);
        } else {
            this.dateViewBinding.changeDateLayout.setVisibility(View.GONE);
        }
        // Example: a change date with no cancel date keeps the container visible, because the
        // container is hidden only when both flags are false. With neither date, both rows and the
        // container are hidden.
        if (item.dateModel.isCancelDate) {
            this.dateViewBinding.datesLayoutId.setVisibility(View.VISIBLE);
            this.dateViewBinding.cancelDateLayout.setVisibility(View.VISIBLE);
            this.dateViewBinding.cancelLabelTxtViewId.setText(FlightTextUtils.getLocalizedHtml("right_to_refund_label"));
            this.dateViewBinding.cancelValueTxtViewId.setText(item.dateModel.cancelDateStr);
            // Returning here skips the hide steps below, which run only when no cancel date is
            // shown.
            return;
        }
        this.dateViewBinding.cancelDateLayout.setVisibility(View.GONE);
        if (!item.dateModel.isChangeDate) {
            this.dateViewBinding.datesLayoutId.setVisibility(View.GONE);
        }
    }
}
