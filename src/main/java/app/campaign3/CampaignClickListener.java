/*
 * Handles one of two clicks on a campaign detail screen, chosen by the constructor that built it.
 * Mode 0 opens the search tab that matches the campaign's primary search module. Any other mode
 * copies the campaign's coupon code to the clipboard and shows a localized toast. The campaign
 * model is read from the shared reference at click time, so whatever was stored in it after
 * construction is what gets used.
 */
package app.campaign3;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.KeyResponseModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.product.ProductType;

import extensions.ViewExtensions;

import app.currency2.UiUtils;

public final class CampaignClickListener implements View.OnClickListener {
    public final int mode;
    public final ObjectRef<KeyResponseModel> keyModel;
    public final CampaignDetailFragment fragment;

    /**
     * Argument order alone picks the behavior: fragment first gives mode 1, the coupon copy.
     */
    public CampaignClickListener(CampaignDetailFragment fragment, ObjectRef<KeyResponseModel> keyModel) {
        this.mode = 1;
        this.keyModel = keyModel;
        this.fragment = fragment;
    }

    /**
     * Model reference first gives mode 0, the search shortcut.
     */
    public CampaignClickListener(ObjectRef<KeyResponseModel> keyModel, CampaignDetailFragment fragment) {
        this.mode = 0;
        this.keyModel = keyModel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ObjectRef<KeyResponseModel> keyModel = this.keyModel;
                Intrinsics.checkNotNullParameter(keyModel, "$keyModel");
                CampaignDetailFragment detailFragment = fragment;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");

                String str = keyModel.element.getPrimarySearchModule();

                // Maps the product type to a search index: bus 0, flight 1, hotel 2, rent car 3,
                // sea 4. For example, a hotel module calls openSearch(2).
                if (Intrinsics.areEqual(str, ProductType.BUS.getType())) {
                    detailFragment.openSearch(0);
                } else if (Intrinsics.areEqual(str, ProductType.FLIGHT.getType())) {
                    detailFragment.openSearch(1);
                } else if (Intrinsics.areEqual(str, ProductType.HOTEL.getType())) {
                    detailFragment.openSearch(2);
                } else if (Intrinsics.areEqual(str, ProductType.RENTCAR.getType())) {
                    detailFragment.openSearch(3);
                } else if (Intrinsics.areEqual(str, ProductType.SEA.getType())) {
                    detailFragment.openSearch(4);
                } else {
                    detailFragment.openSearch(0);
                }
                return;
            }
            default: {
                Fragment detailFragment = fragment;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                ObjectRef<KeyResponseModel> keyModel = this.keyModel;
                Intrinsics.checkNotNullParameter(keyModel, "$keyModel");

                Context context = detailFragment.requireContext();
                String couponCode = keyModel.element.getCouponCode();
                Context titleContext = detailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext(...)");
                // The toast title and the copied message each come from string resources through
                // their own requireContext call, which throws if the fragment is detached.
                String title = ViewExtensions.getString(titleContext, R.string.campaign_coupon_title);
                Context messageContext = detailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext(...)");
                UiUtils.copyToClipboardWithToast(context, couponCode, title, ViewExtensions.getString(messageContext, R.string.common_campaign_code_copied));
                return;
            }
        }
    }
}
