/*
 * One-argument callback for the billing-information list screen, with its branch fixed by a
 * selector at construction. Selector 0 maps a list of billing records into holders, appends an
 * empty trailing holder and hands the result to the activity's adapter. Any other selector reads a
 * delete outcome, shows a success or error message under the delete title and, on success only,
 * asks the view model to reload.
 */
package app.billing.ui;

import kotlin.Unit;

import app.currency2.FlightTextUtils;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.ui.adapter.BaseListAdapter;

import billing.BillingInfoHolder;

import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BillingInfoListHandler extends Lambda implements Function1 {
    public final int selector;
    public final BillingInfoActivity activity;

    public BillingInfoListHandler(BillingInfoActivity billingInfoActivity, int selector) {
        super(1);
        this.selector = selector;
        this.activity = billingInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                List list = (List) obj;
                BillingInformationMapper billingInformationMapper = BillingInformationMapper.INSTANCE;
                ArrayList arrayList = new ArrayList();
                // Each item goes through the shared mapper, so input order and count are kept. An
                // input of 3 records gives 4 holders once the trailing one is added.
                for (Object item : list) {
                    Intrinsics.checkNotNullParameter(billingInformationMapper, "$tmp0");
                    arrayList.add((BillingInfoHolder) billingInformationMapper.invoke(item));
                }
                // one more holder without billing information at the end of the list
                arrayList.add(new BillingInfoHolder());
                // The adapter must already be set up. A null adapter throws
                // UninitializedPropertyAccessException naming adapter, and the throw null after it
                // is never reached.
                BaseListAdapter adapter = BillingInfoActivity.getAdapter(this.activity);
                if (adapter != null) {
                    adapter.setDataList(arrayList);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean is rejected here rather than treated as a failed delete.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                BillingInfoActivity billingInfoActivity = this.activity;
                if (booleanValue) {
                    billingInfoActivity.showMessage(FlightTextUtils.getLocalizedHtml("billing_info_delete_success_message"), MessageStyle.SUCCESS, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("billing_info_delete_title"));
                    // Reload follows only a successful delete. A failed delete shows the error and
                    // leaves the current list in place.
                    billingInfoActivity.getViewModel().reload();
                } else {
                    billingInfoActivity.showMessage(FlightTextUtils.getLocalizedHtml("billing_info_delete_error_message"), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("billing_info_delete_title"));
                }
                return Unit.INSTANCE;
        }
    }
}
