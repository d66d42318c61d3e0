/*
 * Shows a non-fullscreen dialog that lists installment plans grouped by card program. bindView
 * reads a JSON string from the fragment arguments and parses it with Gson into a map from program
 * key to a list of InstallmentModel. Each recognised key becomes an InstallmentSection built from
 * a colour, a remote-config logo key, a localized title and the converted options. The sections go
 * to a TripAdapter on the recycler view. toInstallmentOption does the per-item conversion, and the
 * dialog dismisses itself when parsing yields nothing.
 */
package app.carui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavex.androidside.R;
import com.google.gson.Gson;
import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.car.ui.payment.RentCarInstallmentOptionsDialogFragment$onBindView$$inlined$toModel$1;
import com.cytavex.androidside.domain.entity.InstallmentOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.InstallmentOptionsBinding;
import app.booking.InstallmentSection;
import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.hotel.filter.DispatchingClickListener;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import app.ui.base.BaseDialogFragment;
import app.ui.list.TripAdapter;

/**
 * The binding type fixes what createBinding returns and what getBinding() gives back inside
 * bindView.
 */
public final class InstallmentOptionsDialogFragment
  extends BaseDialogFragment<InstallmentOptionsBinding>{
  @Override
  public final InstallmentOptionsBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    return InstallmentOptionsBinding.inflate(inflater, viewGroup);
  }

  @Override
  public final boolean isFullScreen() {
    return false;
  }

  @Override
  public final void bindView(InstallmentOptionsBinding viewBinding, Bundle savedInstanceState){
    // The type-token instance supplies the full generic Type, so Gson builds lists of
    // InstallmentModel rather than generic maps; the raw Map cast only bridges to the wildcard
    // declaration.
    Map<String, ? extends List<InstallmentModel>> paymentOptions = (Map)(new Gson()).fromJson(
      this.requireArguments().getString(IntentKeys.PAYMENT_OPTIONS), new RentCarInstallmentOptionsDialogFragment$onBindView$$inlined$toModel$1().getType());
    // Gson returns null for a null JSON string, so a missing PAYMENT_OPTIONS argument ends here
    // and nothing is bound.
    if (paymentOptions == null) {
      dismiss();
    } else {
      BaseListAdapter adapter = new TripAdapter(this.getContext(), false);
      // Sized to the entry count because every entry adds one slot, including entries for unknown
      // keys.
      List<InstallmentSection> sections = new ArrayList<>(paymentOptions.size());

      // Sections appear in the map's iteration order, one per entry.
      for (Map.Entry<String, ? extends List<InstallmentModel>> optionsItem : paymentOptions.entrySet()) {
        String bankName = optionsItem.getKey();
        InstallmentSection section;
        String logoKey;
        String title;
        List<InstallmentModel> models;
        ArrayList<InstallmentOption> options;
        // Each known card program gets its logo, title and colour; the first option is shown without an installment fee.
        switch (bankName) {
          case "GARANTIBONUS":
            logoKey = RemoteConfigKeys.GARANTI_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_bonus");
            models = optionsItem.getValue();
            // collectionSizeOrDefault gives the list's size when it is a Collection, and 10
            // otherwise; it is only a capacity hint.
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            // Precondition: each program's list must be non-empty, because get(0) on an empty list
            // throws IndexOutOfBoundsException.
            options.get(0).isNoInstallmentFee = true;
            // Only the colour resource, logo key and title key change between programs; here
            // GARANTIBONUS uses color_installment_section_2.
            section = new InstallmentSection(R.color.color_installment_section_2, logoKey, title, options);
            break;
          case "FINANSBANKCARDFINANS":
            logoKey = RemoteConfigKeys.FINANS_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_finans");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_4, logoKey, title, options);
            break;
          case "AKBANKAXESS":
            logoKey = RemoteConfigKeys.AKBANK_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_axess");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section, logoKey, title, options);
            break;
          case "YAPIKREDIWORLD":
            logoKey = RemoteConfigKeys.YAPIKREDI_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_world");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_8, logoKey, title, options);
            break;
          case "ISBANKMAXIMUM":
            logoKey = RemoteConfigKeys.ISBANK_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_maximum");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_5, logoKey, title, options);
            break;
          case "HALKBANKPARAF":
            logoKey = RemoteConfigKeys.HALKBANK_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_paraf");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_6, logoKey, title, options);
            break;
          case "DENIZBONUS":
            logoKey = RemoteConfigKeys.DENIZ_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_deniz");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_3, logoKey, title, options);
            break;
          case "ZIRAATZIRAAT":
            logoKey = RemoteConfigKeys.ZIRAAT_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_ziraat");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_9, logoKey, title, options);
            break;
          case "VAKIFBANKWORLD":
            logoKey = RemoteConfigKeys.VAKIFBANK_INSTALLMENT_LOGO;
            title = FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_title_vakif");
            models = optionsItem.getValue();
            options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
            for (InstallmentModel it : models) {
              options.add(toInstallmentOption(it));
            }
            options.get(0).isNoInstallmentFee = true;
            section = new InstallmentSection(R.color.color_installment_section_7, logoKey, title, options);
            break;
          default:
            // The String switch matches keys exactly and case-sensitively, so a key such as
            // "garantibonus" in lower case also lands here and yields no section.
            section = null;
        }

        // Nulls are added here too; the list handed to the adapter below is passed through
        // filterNotNull first.
        sections.add(section);
      }

      // filterNotNull returns a new list without the null slots; for example, three entries with
      // one unknown key give two sections.
      adapter.setDataList(kotlin.collections.CollectionsKt.filterNotNull(sections));
      // The header and the description text both come from localized HTML strings, not from the
      // parsed data.
      this.getBinding().installmentOptionsTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_installment_options_header"));
      this.getBinding().installmentOptionsDescriptionTextview.setText(FlightTextUtils.getLocalizedHtml("flight_payment_default_installment_options_info_text"));
      // The adapter already holds its data list when it is attached to the recycler view.
      this.getBinding().installmentOptionsRecyclerView.setAdapter(adapter);
      // The close icon is wired through the shared DispatchingClickListener, with this fragment
      // passed in.
      this.getBinding().closeImageView.setOnClickListener(new DispatchingClickListener(9, this));
    }
  }

  /**
   * Copies the installment count, name, per-installment amount and total from the model;
   * isNoInstallmentFee keeps its default unless the caller sets it, as bindView does for the first
   * option.
   */
  public static InstallmentOption toInstallmentOption(InstallmentModel model) {
    InstallmentOption option = new InstallmentOption();
    option.installmentCount = model.getInstallmentCount();
    option.name = model.getName();
    option.installmentAmount = model.getInstallmentAmount();
    option.totalAmount = model.getInstallmentTotalAmount();
    return option;
  }
}
