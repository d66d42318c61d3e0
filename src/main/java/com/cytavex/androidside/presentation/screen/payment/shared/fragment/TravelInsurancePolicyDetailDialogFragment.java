/*
 * Shows the policy details of a travel insurance offer in a dialog. setupContent reads a JSON
 * string stored in the arguments under IntentKeys.UPSELL_OFFER_DATA and parses it into key/value
 * entries. Each entry is then sorted by the text in its key: cover entries become AssuranceItem
 * rows for the recycler view's adapter, and action-name and declare values are joined and shown as
 * HTML with clickable links. The bound views must be set before setupContent runs, since it writes
 * to them directly.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.text.Html;
import android.text.method.LinkMovementMethod;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;
import app.common.model.IntentKeys;
import app.client.core.presentation.screen.payment.insurance.adapter.AssuranceDetailAdapter;
import app.client.core.presentation.screen.payment.insurance.item.AssuranceItem;
import app.client.core.presentation.screen.payment.insurance.model.AssuranceModel;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class TravelInsurancePolicyDetailDialogFragment extends BaseDialogFragment {

    /**
     * Entries parsed from the argument JSON; stays null when the arguments or the string are
     * missing or empty.
     */
    public List<KeyValueModel<String>> upsellOfferDataModels;

    @BindView(R.id.travel_insurance_assurance_detail_recyclerView) public CytavexRecyclerView recyclerView;
    @BindView(R.id.travel_insurance_terms_textView) public CytavexTextView termsTextView;
    @BindView(R.id.travel_insurance_terms_detail_textView) public CytavexTextView termsDetailTextView;
    @BindView(R.id.dialog_travel_insurance_close_imageView) public CytavexImageView closeImageView;

    public AssuranceDetailAdapter adapter;

    @Override
    public void setupContent() {

        // The labeled block lets the loop's break skip the rest of the setup while still reaching
        // the close listener below.
        content:
        if (getArguments() != null) {
            String upsellOfferData = getArguments().getString(IntentKeys.UPSELL_OFFER_DATA);

            if (!StringResources.isNullOrEmpty(upsellOfferData)) {
                // The anonymous TypeToken subclass keeps the full generic list type, which erasure
                // would otherwise lose.
                upsellOfferDataModels = parseJson(upsellOfferData, new TypeToken<List<KeyValueModel<String>>>() { });
                adapter = new AssuranceDetailAdapter(getContext());
                recyclerView.setAdapter(adapter);

                // Values are appended rather than assigned, so several matching entries are joined
                // in the order they appear.
                String actionName = "";
                String actionOptIn = "";
                String actionOptOut = "";
                String declare = "";

                List<AssuranceItem> assuranceItems = new ArrayList<>();

                for (KeyValueModel<String> model : upsellOfferDataModels) {
                    // An entry without key or value leaves the dialog content unset
                    if (model.key == null || model.value == null) {
                        break content;
                    }
                    // The checks use contains, not a prefix test, and run in this order, so a key
                    // matching several patterns takes the first branch; for example
                    // "cover:baggage" gives a cover type of "baggage".
                    if (model.key.contains("cover:")) {
                        String coverType = model.key.replace("cover:", "");
                        String coverAmount = model.value;
                        // The cover value is a JSON object with escaped quotes; removing every
                        // backslash turns {\"amount\":...} into {"amount":...} so fromJson can
                        // parse it.
                        String jsonAssurance = coverAmount.replace("\\", "");
                        AssuranceModel assuranceModel = fromJson(jsonAssurance, AssuranceModel.class);
                        assuranceItems.add(new AssuranceItem(assuranceModel.category, coverType, assuranceModel.amount));
                    } else if (model.key.contains("action:name")) {
                        actionName += model.value;

                    } else if (model.key.contains("action:opt-in")) {
                        actionOptIn += model.value;

                    } else if (model.key.contains("action:opt-out")) {
                        actionOptOut += model.value;
                    }
                    else if (model.key.contains("declare:")) {
                        declare += model.value;
                    }
                }

                // LinkMovementMethod makes the links produced by Html.fromHtml respond to taps.
                termsTextView.setText(Html.fromHtml(actionName));
                termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
                termsDetailTextView.setText(Html.fromHtml(declare));
                termsDetailTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // Cover rows reach the adapter in the order their entries appeared in the data.
                adapter.setItems(assuranceItems);

            }
        }

        // Set after the labeled block so the dialog can be closed even when there were no
        // arguments or the loop broke out early.
        closeImageView.setOnClickListener(view -> dismissDialog());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_travel_insurance_policty_detail;
    }

}
