/*
 * Shows a dialog that lists the card installment options for a payment. When created, it reads the
 * payment options as JSON from its arguments, builds one section for each card program that has
 * options, in a fixed order, and hands the sections to a list adapter. Once the view exists, it
 * sets the localized header and description, attaches that adapter and wires the close button.
 */
package app.obdevik;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;

import java.util.ArrayList;

import app.binding.InstallmentOptionsBinding;
import app.booking.InstallmentSection;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.settings.RemoteConfigKeys;
import app.ui.list.TripAdapter;

public class InstallmentOptionsFragment extends BaseDialogFragment<InstallmentOptionsBinding> {

    /**
     * Built in onCreated and attached in onViewReady, so onCreated must run first or the list
     * receives a null adapter.
     */
    public TripAdapter installmentAdapter;

    @Override
    public final InstallmentOptionsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InstallmentOptionsBinding.inflate(inflater, container);
    }

    @Override
    public final void onCreated() {
        // The arguments must carry a JSON string under PAYMENT_OPTIONS; the parsed object supplies
        // the bus flag for the adapter and decides which sections appear.
        var data = (AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS));
        installmentAdapter = new TripAdapter(getContext(), data.isBus);

        // Each card program gets a section only when its list is non-null and non-empty; for
        // example, options with entries only for Axess and Ziraat yield two sections, with Axess
        // first.
        ArrayList<InstallmentSection> installmentSections = new ArrayList<>();
        if (data.akBankAxess != null && !data.akBankAxess.isEmpty()) {
            // A section holds a local drawable, a remote config key for the logo, a localized
            // title and the program's option list; that list comes from parsing the same argument
            // string again.
            installmentSections.add(new InstallmentSection(R.drawable.ico_axess, RemoteConfigKeys.AKBANK_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_axess"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).akBankAxess));
        }
        if (data.finansBankCardFinans != null && !data.finansBankCardFinans.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_finans, RemoteConfigKeys.FINANS_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_finans"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).finansBankCardFinans));
        }
        if (data.garantiBonus != null && !data.garantiBonus.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_garanti, RemoteConfigKeys.GARANTI_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_bonus"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).garantiBonus));
        }
        if (data.halkBankParaf != null && !data.halkBankParaf.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_halkbank, RemoteConfigKeys.HALKBANK_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_paraf"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).halkBankParaf));
        }
        if (data.isBankMaximum != null && !data.isBankMaximum.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_isbank, RemoteConfigKeys.ISBANK_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_maximum"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).isBankMaximum));
        }
        if (data.vakifBankWorld != null && !data.vakifBankWorld.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_vakifbank, RemoteConfigKeys.VAKIFBANK_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_vakif"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).vakifBankWorld));
        }
        if (data.denizBonus != null && !data.denizBonus.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_denizbank, RemoteConfigKeys.DENIZ_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_deniz"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).denizBonus));
        }
        if (data.yapiKrediWorld != null && !data.yapiKrediWorld.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_yapikredibank, RemoteConfigKeys.YAPIKREDI_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_world"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).yapiKrediWorld));
        }
        if (data.ziraatZiraat != null && !data.ziraatZiraat.isEmpty()) {
            installmentSections.add(new InstallmentSection(R.drawable.ico_ziraatbank, RemoteConfigKeys.ZIRAAT_INSTALLMENT_LOGO, FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_ziraat"), ((AllocateDataPaymentOption) fromJson(AllocateDataPaymentOption.class, getArguments().getString(IntentKeys.PAYMENT_OPTIONS))).ziraatZiraat));
        }
        // All sections are set at once; when no program has options, the list is empty and the
        // dialog shows only its texts and the close button.
        installmentAdapter.setDataList(installmentSections);
    }

    @Override
    public final void onViewReady() {
        binding.installmentOptionsTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_installment_options_header"));
        binding.installmentOptionsDescriptionTextview.setText(FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_info_text"));
        binding.installmentOptionsRecyclerView.setAdapter(installmentAdapter);
        binding.closeImageView.setOnClickListener(v -> dismiss());
    }
}
