/*
 * A single callback whose switchId picks one of five behaviours on a CampaignsViewModel: 0 stores
 * a campaign list, 2 shows loading when a Disposable arrives, 3 hides loading and publishes a
 * filtered CampaignResponse, 1 reports a SkipErrorException, and any other id hides loading,
 * raises the user-campaign error flag and reports a SkipErrorException. The value passed to invoke
 * must have the type its id expects, or the cast throws ClassCastException. Every branch returns
 * Unit.INSTANCE.
 */
package app.campaign5;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import androidx.lifecycle.LiveData;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignCode;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CampaignCallback extends Lambda implements Function1 {
    /**
     * Set at construction; every id outside 0 to 3 takes the default branch.
     */
    public final int switchId;
    public final CampaignsViewModel viewModel;

    public CampaignCallback(CampaignsViewModel viewModel, int switchId) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchId) {
            case 0:
                List list = (List) value;
                // A null list throws here, before the view model is touched.
                Intrinsics.checkNotNullParameter(list, "value");
                CampaignsViewModel.setCampaigns(this.viewModel, list);
                return Unit.INSTANCE;
            case 1:
                Throwable it = (Throwable) value;
                // The received Throwable is not passed on; handleError gets a fresh
                // SkipErrorException.
                SkipErrorException error = new SkipErrorException();
                this.viewModel.handleError(error);
                return Unit.INSTANCE;
            case 2:
                Disposable value2 = (Disposable) value;
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            case 3:
                CampaignResponse campaignResponse = (CampaignResponse) value;
                CampaignsViewModel viewModel = this.viewModel;
                // Loading is hidden before filtering, so it stays hidden even if the filter
                // throws.
                viewModel.hideLoading();
                MutableLiveData userCampaignsLiveData = CampaignsViewModel.getMutableUserCampaigns(viewModel);
                Integer userId = campaignResponse.userId;
                List<Campaign> list2 = campaignResponse.campaigns;
                Intrinsics.checkNotNullExpressionValue(list2, "campaigns");
                Iterable<Campaign> iterable = list2;
                Collection collection = new ArrayList();
                // Keeps campaigns with a known coupon flag; coupon campaigns need at least one valid code.
                for (Campaign it2 : iterable) {
                    Boolean hasCoupon = it2.hasCoupon;
                    if (hasCoupon != null) {
                        if (hasCoupon.booleanValue()) {
                            List<OrderCampaign> orderCampaigns = it2.orderCampaigns;
                            // A coupon campaign with a null orderCampaigns list is kept; an empty
                            // list finds no valid code and is dropped.
                            if (orderCampaigns != null) {
                                boolean hasValidCode = false;
                                for (OrderCampaign orderCampaign : orderCampaigns) {
                                    CampaignCode campaignCode = orderCampaign.campaignCode;
                                    if (campaignCode != null) {
                                        Boolean isValid = campaignCode.isValid;
                                        // A null isValid throws NullPointerException here instead
                                        // of counting as invalid.
                                        Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
                                        if (isValid) {
                                            hasValidCode = true;
                                            // Example: codes [null, invalid, valid] keep the
                                            // campaign at the third entry; [null, invalid] drop
                                            // it.
                                            break;
                                        }
                                    }
                                }
                                if (!hasValidCode) {
                                    continue;
                                }
                            }
                        }
                        collection.add(it2);
                    }
                }
                // Publishes a new response with the original userId and only the kept campaigns,
                // in their original order; setValue must run on the main thread.
                userCampaignsLiveData.setValue(new CampaignResponse(userId, (List) collection));
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) value;
                CampaignsViewModel viewModel2 = this.viewModel;
                viewModel2.hideLoading();
                // The error flag is set before handleError runs.
                CampaignsViewModel.getUserCampaignError(viewModel2).setValue(Boolean.TRUE);
                viewModel2.handleError(new SkipErrorException());
                return Unit.INSTANCE;
        }
    }
}
