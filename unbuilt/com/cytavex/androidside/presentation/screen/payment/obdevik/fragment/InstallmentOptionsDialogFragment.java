/*
 * Shows a dialog listing payment instalment choices: a single-payment row for the total, then one
 * group per card-program list found in the payment options. setupData reads the total and a JSON
 * string from the fragment arguments and parses the string into an AllocateDataPaymentOption. It
 * then fills a new InstallmentAdapter through buildInstallmentItems and addInstallmentItems.
 * setupViews attaches that adapter to the list and wires the close icon, so it depends on
 * setupData having run first, because the adapter field is only created there.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.common.model.BundleKeys;
import app.client.core.ui.base.BaseDialogFragment;
import app.cards2.InstallmentAdapter;
import app.core.base.presentation.screen.payment.installment.model.InstallmentItem;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class InstallmentOptionsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.close_imageView) public CytavexImageView closeImageView;
    @BindView(R.id.installment_options_recyclerView) public CytavexRecyclerView installmentOptionsRecyclerView;

    /**
     * Read from the arguments in setupData and used only for the first, single-payment row.
     * Bundle.getDouble gives 0.0 when the key is absent.
     */
    public double totalPrice;
    public InstallmentAdapter installmentAdapter;

    @Override
    public void setupData() {
        totalPrice = getArguments().getDouble(BundleKeys.TOTAL_PRICE);

        installmentAdapter = new InstallmentAdapter(getContext());

        String data = getArguments().getString(BundleKeys.PAYMENT_OPTIONS);
        // The payment options arrive as a JSON string under PAYMENT_OPTIONS and are turned into an
        // object before any rows are built.
        AllocateDataPaymentOption allocateDataPaymentOption = fromJson(data, AllocateDataPaymentOption.class);
        installmentAdapter.setItems(buildInstallmentItems(allocateDataPaymentOption));
    }

    @Override
    public void setupViews() {
        installmentOptionsRecyclerView.setAdapter(installmentAdapter);

        closeImageView.setOnClickListener(v -> dismissDialog());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_installment_options_dialog;
    }

    /**
     * Rows come out in a fixed order. The single-payment row for totalPrice is always first. The
     * card-program lists follow in the order checked below, and each is added only when it is
     * non-null and non-empty. A group is a header row built from a title and a colour resource,
     * followed by that list's options. For example, a total of 1200 with one non-empty list
     * holding counts 1 and 3 gives three rows: the total, that list's header, and the 3-count
     * option.
     */
    public List<InstallmentItem> buildInstallmentItems(AllocateDataPaymentOption allocateDataPaymentOption) {
        List<InstallmentItem> result = new ArrayList<>();
        result.add(new InstallmentItem(StringResources.getString("one_installment_label"), CurrencyFormatter.formatWithSymbolRounded(totalPrice)));
        if (allocateDataPaymentOption.akBankAxess != null && !allocateDataPaymentOption.akBankAxess.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_axess"), R.color.installment_option_axess_color));
            addInstallmentItems(result, allocateDataPaymentOption.akBankAxess);
        }
        if (allocateDataPaymentOption.finansBankCardFinans != null && !allocateDataPaymentOption.finansBankCardFinans.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_finans"), R.color.installment_option_finans_color));
            addInstallmentItems(result, allocateDataPaymentOption.finansBankCardFinans);
        }
        if (allocateDataPaymentOption.garantiBonus != null && !allocateDataPaymentOption.garantiBonus.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_bonus"), R.color.installment_option_bonus_color));
            addInstallmentItems(result, allocateDataPaymentOption.garantiBonus);
        }
        if (allocateDataPaymentOption.halkBankParaf != null && !allocateDataPaymentOption.halkBankParaf.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_paraf"), R.color.installment_option_paraf_color));
            addInstallmentItems(result, allocateDataPaymentOption.halkBankParaf);
        }
        if (allocateDataPaymentOption.isBankMaximum != null && !allocateDataPaymentOption.isBankMaximum.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_maximum"), R.color.installment_option_maximum_color));
            addInstallmentItems(result, allocateDataPaymentOption.isBankMaximum);
        }
        if (allocateDataPaymentOption.vakifBankWorld != null && !allocateDataPaymentOption.vakifBankWorld.isEmpty()) {
            result.add(new InstallmentItem(StringResources.getString("flight_payment_default_installment_options_title_world"), R.color.installment_option_world_color));
            addInstallmentItems(result, allocateDataPaymentOption.vakifBankWorld);
        }
        return result;
    }

    /**
     * Appends, in list order, only the options whose installmentCount is above 1. Each row is
     * labelled with the count and per-instalment amount and shows the option's own totalAmount.
     * Options with a count of 1 or less are dropped, so the header added just before may end up
     * with no rows under it.
     */
    public void addInstallmentItems(List<InstallmentItem> result, List<InstallmentOption> bankOptions) {
        for (InstallmentOption bankOption : bankOptions) {
            if (bankOption.installmentCount > 1) {
                result.add(new InstallmentItem(formatInstallmentLabel(bankOption.installmentCount, bankOption.installmentAmount),
                        CurrencyFormatter.formatWithSymbolRounded(bankOption.totalAmount)));
            }
        }
    }

    /**
     * Builds the row label from the count and the rounded per-instalment amount. For example, 3
     * and 400.0 give "3 x " followed by the formatted 400.
     */
    public String formatInstallmentLabel(int numberOfInstallments, double amount) {
        return String.format("%d x %s", numberOfInstallments, CurrencyFormatter.formatWithSymbolRounded(amount));
    }
}
