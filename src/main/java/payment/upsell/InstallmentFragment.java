/*
 * Drives a three-column grid of installment options on a payment screen and keeps the chosen
 * option in step with the session, a SharedInstallmentViewModel and an InstallmentAdapter. The
 * setters supply the sorted option list, the last used installment data and the display flags, and
 * loadData then reads them, so they must be set before it runs. loadData picks a starting
 * installment count, marks the matching option, and shows either every option or only the first
 * three behind a toggle row. selectInstallment and updateSelectedList both rely on the adapter and
 * view model that loadData creates, and selectInstallment reuses whatever list updateSelectedList
 * last computed.
 */
package payment.upsell;

import com.cytavex.androidside.R;
import kotlin.collections.CollectionsKt;

import app.currency2.FlightTextUtils;
import app.insurance.BaseMvpFragment;
import app.binding.InstallmentSelectionBinding4;
import app.cards2.InstallmentAdapter;
import app.cards2.InstallmentItemListener;
import app.cards2.PriceUpdateListener;
import app.common.model.IntentKeys;
import app.localstorage.StorageKeys;
import app.obdevik.InstallmentOptionsFragment;
import app.ui.filter.ViewHelpersKt;
import app.payment.ui.SharedInstallmentViewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class InstallmentFragment extends BaseMvpFragment implements InstallmentItemListener, PriceUpdateListener {

    private final LastInstallmentVertical lastInstallmentVertical;
    private final PelvoVelModel pelvoVelModel;
    /**
     * Number of options hidden behind the toggle row, which is the list size minus three; it is
     * set only when there are more than three options.
     */
    private int installmentCountX;
    private AllocateDataPaymentOption allocateDataPaymentOption;
    private List<InstallmentOption> installmentOption;
    /**
     * Position of the chosen option in the sorted list; a value above 2 forces the full list to
     * show and hides the toggle row.
     */
    private int selectedIndex;
    private InstallmentAdapter installmentSelectionAdapter;
    private boolean isCardNumberEnteredForInstallments;
    /**
     * Whether the next tap on the toggle row expands the list; it starts true and flips after each
     * tap.
     */
    private boolean openInstallments = true;
    private boolean showAllInstallments;
    private SharedInstallmentViewModel viewModel;
    private LastInstallmentDataResponse lastInstallmentData;
    /**
     * The list currently handed to the adapter, either the whole option list or its first three
     * entries.
     */
    private List<? extends InstallmentOption> selectedList;

    public InstallmentFragment(final LastInstallmentVertical lastInstallmentVertical, final PelvoVelModel pelvoVelModel) {

        this.lastInstallmentVertical = lastInstallmentVertical;
        this.pelvoVelModel = pelvoVelModel;
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        return InstallmentSelectionBinding4.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {

        // Scoped to the activity, so other fragments of the same activity that request this view
        // model see the same selected installment.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedInstallmentViewModel.class);

        ((InstallmentSelectionBinding4) binding).installmentSelectionText.setText(FlightTextUtils.getString("installment_selection_title"));

        ((InstallmentSelectionBinding4) binding).entryInstallmentSelectionText.setText(FlightTextUtils.getString("installment_selection_empty_title"));

        final String cardsText = FlightTextUtils.getString("installment_selection_according_to_cards");
        final SpannableString spannableString = new SpannableString(cardsText);
        // Underlines the whole text, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        ((InstallmentSelectionBinding4) binding).installmentSelectionCardsText.setText(spannableString);

        // Once a card number has been entered, the grid is hidden and only the empty-state text
        // shows; the cards link below gets its click handler in both branches.
        if (!isCardNumberEnteredForInstallments) {
            ((InstallmentSelectionBinding4) binding).installmentSelectionRecyclerView.setVisibility(View.VISIBLE);
            ((InstallmentSelectionBinding4) binding).entryInstallmentSelectionText.setVisibility(View.GONE);

            final Context context = requireContext();
            installmentSelectionAdapter = new InstallmentAdapter(context, this, this, pelvoVelModel);

            if (installmentOption != null) {

                int i = 0;

                for (InstallmentOption option : installmentOption) {
                    // Only the first option shows its total price unless showAllInstallments is
                    // set; with three options and the flag off, only index 0 gets true.
                    option.isVisibilityTotalPrice = showAllInstallments || i == 0;
                    i++;
                }
            }

            ((InstallmentSelectionBinding4) binding).installmentSelectionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ((InstallmentSelectionBinding4) binding).installmentSelectionRecyclerView.setAdapter(installmentSelectionAdapter);

            // Without a known installment count, fall back to the count stored for this vertical.
            Integer selectedInstallmentCount = Objects.nonNull(lastInstallmentData) ? lastInstallmentData.getInstallmentCount() : null;

            // When neither lastInstallmentData nor its count is present, a default object is built
            // and passed to localStorage together with the storage key for this vertical, and the
            // count of the returned object is used.
            if (Objects.isNull(selectedInstallmentCount)) {
                LastInstallmentDataResponse defaultInstallmentData = new LastInstallmentDataResponse(1, Integer.valueOf(lastInstallmentVertical.getStr()), null);

                // Ordinals 0, 1 and 2 pick the bus, flight and hotel keys; any other ordinal keeps
                // the freshly built default.
                switch (lastInstallmentVertical.ordinal()) {
                    case 0:
                        defaultInstallmentData = (LastInstallmentDataResponse) localStorage.getObject(defaultInstallmentData, LastInstallmentDataResponse.class, StorageKeys.BUS_INSTALLMENT_DATA);
                        break;
                    case 1:
                        defaultInstallmentData = (LastInstallmentDataResponse) localStorage.getObject(defaultInstallmentData, LastInstallmentDataResponse.class, StorageKeys.FLIGHT_INSTALLMENT_DATA);
                        break;
                    case 2:
                        defaultInstallmentData = (LastInstallmentDataResponse) localStorage.getObject(defaultInstallmentData, LastInstallmentDataResponse.class, StorageKeys.HOTEL_LAST_INSTALLMENT_DATA);
                        break;
                }

                selectedInstallmentCount = defaultInstallmentData.getInstallmentCount();
            }

            /*
             * If the selected option lies beyond the first 3, all options are displayed;
             * otherwise only the first 3 are displayed.
             * */

            boolean isAnySelected = false;
            boolean isExpandedForSelection = false;

            if (Objects.nonNull(installmentOption)) {

                for (final InstallmentOption option : installmentOption) {

                    // An option is marked only when a count is known and matches it; every other
                    // option is cleared here.
                    option.isSelectedInstallment = (Objects.nonNull(selectedInstallmentCount) && option.installmentCount == selectedInstallmentCount);

                    final int selectedInstallmentOrder = Objects.nonNull(installmentOption) ? installmentOption.indexOf(option) : 0;

                    if (option.isSelectedInstallment) {
                        // The position is recorded in both the session and this fragment, because
                        // selectInstallment and updateSelectedList read them later.
                        session.selectedInstallmentPosition = selectedInstallmentOrder;
                        selectedIndex = selectedInstallmentOrder;
                        isAnySelected = true;
                    }

                    // With more than three options and the match at index 3 or later, the list
                    // opens in full. For six options and a match at index 4,
                    // hideOtherInstallments(false) passes the full list because selectedIndex 4 is
                    // above 2, and the toggle row is hidden because selectedIndex is not below 3.
                    if (option.isSelectedInstallment && (Objects.nonNull(installmentOption) ? installmentOption.size() : 0) > 3 && selectedIndex > 2) {
                        hideOtherInstallments(false);
                        selectInstallment(session.selectedInstallmentPosition);
                        isExpandedForSelection = true;
                        break;
                    }
                }
            }

            // Covers a match within the first three, no match at all, and an empty or missing
            // list.
            if (!isExpandedForSelection) {
                if (!isAnySelected) {
                    // An empty list has no first option.
                    final InstallmentOption firstOption = Objects.nonNull(installmentOption) && !installmentOption.isEmpty() ? installmentOption.get(0) : null;

                    if (Objects.nonNull(firstOption)) {
                        // Marks the first option when no count matched.
                        firstOption.isSelectedInstallment = true;
                    }
                }

                // Starts collapsed: with five options and selectedIndex 1, installmentCountX
                // becomes 2 for the toggle text and the adapter gets the first three options.
                showOtherInstallments(false);
                if (Objects.isNull(installmentOption) || !installmentOption.isEmpty()) {
                    // selectInstallment clears every flag, then marks the option at
                    // session.selectedInstallmentPosition and pushes it to the view model.
                    selectInstallment(session.selectedInstallmentPosition);
                }
            }

            ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionLayout.setOnClickListener(v -> {
                // The first tap, with openInstallments true, shows the full list. The next tap
                // passes false and collapses the list back to three, unless showAllInstallments is
                // set or selectedIndex is above 2.
                if (openInstallments) {
                    hideOtherInstallments(openInstallments);
                } else {
                    showOtherInstallments(openInstallments);
                }
                openInstallments = !openInstallments;
            });

        } else {
            ((InstallmentSelectionBinding4) binding).installmentSelectionRecyclerView.setVisibility(View.GONE);
            ((InstallmentSelectionBinding4) binding).entryInstallmentSelectionText.setVisibility(View.VISIBLE);
        }

        ((InstallmentSelectionBinding4) binding).installmentSelectionCardsText.setOnClickListener(v -> showPaymentOptionsDialog());
    }

    private void showPaymentOptionsDialog() {

        final InstallmentOptionsFragment dialog = new InstallmentOptionsFragment();
        dialog.setCancelable(false);

        final Bundle bundle = new Bundle();
        final GaldaVik selectedGaldaVik = session.selectedGaldaVik;

        // The total comes from the selected GaldaVik's internet price if one is set, otherwise
        // from the flight allocation's net price; if neither exists, the bundle carries no total.
        if (Objects.nonNull(selectedGaldaVik)) {
            bundle.putDouble(IntentKeys.TOTAL_PRICE, selectedGaldaVik.journey.internetPrice.doubleValue());
        } else {
            final AllocateData flightAllocateData = session.flightAllocateData;

            if (Objects.nonNull(flightAllocateData)) {
                bundle.putDouble(IntentKeys.TOTAL_PRICE, flightAllocateData.journey.price.getNet().doubleValue());
            }
        }

        // Payment options reach the dialog as a JSON string produced by gson.
        bundle.putString(IntentKeys.PAYMENT_OPTIONS, gson.toJson(allocateDataPaymentOption));
        dialog.setArguments(bundle);
        dialog.show(getParentFragmentManager(), dialog.getTag());
    }

    public void showOtherInstallments(boolean openInstallments) {

        ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionImage.setImageResource(R.drawable.bg_saved_other_masterpass_cards_text_view_id);
        ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionText.setText(FlightTextUtils.getString("other_installment_options_subtitle"));

        // Only lists longer than three get a count text; for example, seven options put 4 into the
        // formatted string.
        if ((Objects.nonNull(installmentOption) ? installmentOption.size() : 0) > 3) {
            installmentCountX = (Objects.nonNull(installmentOption) ? installmentOption.size() : 0) - 3;
            ViewHelpersKt.setFormattedText(new Object[]{installmentCountX}, 1, FlightTextUtils.getString("other_installment_options"), ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionText);
        }

        updateOtherInstallmentVisibility();
        updateSelectedList(openInstallments);
    }

    public void updateOtherInstallmentVisibility() {
        // The toggle row shows only when some options are hidden: there are more than three
        // options, showAllInstallments is off, and the selection lies within the first three.
        final boolean shouldShowLayout = (Objects.nonNull(installmentOption) ? installmentOption.size() : 0) > 3 && !showAllInstallments && selectedIndex < 3;

        if (shouldShowLayout) {
            ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionLayout.setVisibility(View.VISIBLE);
        } else {
            ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * position must be a valid index of the option list, because List.get throws otherwise. The
     * adapter receives selectedList as last built by updateSelectedList, not a freshly computed
     * list.
     */
    public void selectInstallment(int position) {

        if (Objects.nonNull(installmentOption)) {
            for (final InstallmentOption option : installmentOption) {
                option.isSelectedInstallment = false;
            }
        }

        session.selectedInstallmentPosition = position;
        selectedIndex = position;

        final InstallmentOption selectedOption = Objects.nonNull(installmentOption) ? installmentOption.get(position) : null;

        if (Objects.nonNull(selectedOption)) {
            selectedOption.isSelectedInstallment = true;
            // Publishes the choice to the shared view model.
            viewModel.setSelectedInstallment(selectedOption);
        }

        updateOtherInstallmentVisibility();
        installmentSelectionAdapter.setDataList(Objects.nonNull(selectedList) ? selectedList : Collections.emptyList());
        installmentSelectionAdapter.notifyDataSetChanged();
    }

    public void hideOtherInstallments(boolean openInstallments) {

        ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionImage.setImageResource(R.drawable.bg_saved_other_masterpass_cards_text_view_id_2);
        ((InstallmentSelectionBinding4) binding).otherInstallmentSelectionText.setText(FlightTextUtils.getString("other_installment_options_subtitle"));

        updateOtherInstallmentVisibility();
        updateSelectedList(openInstallments);
    }

    public void setCardNumberEntered(boolean cardNumberEntered) {
        this.isCardNumberEnteredForInstallments = cardNumberEntered;
    }

    public void setAllocateDataPaymentOption(AllocateDataPaymentOption allocateDataPaymentOption) {
        this.allocateDataPaymentOption = allocateDataPaymentOption;
    }

    public void setInstallmentOptions(List<InstallmentOption> installmentOptions) {
        // Keeps a new mutable list sorted by InstallmentCountComparator, so positions used
        // elsewhere refer to this sorted order rather than the caller's order.
        installmentOption = CollectionsKt.toMutableList(CollectionsKt.sortedWith(installmentOptions, new InstallmentCountComparator()));
    }

    public void setLastInstallmentData(LastInstallmentDataResponse lastInstallmentData) {
        this.lastInstallmentData = lastInstallmentData;
    }

    public void setShowAllInstallments(boolean showAllInstallments) {
        this.showAllInstallments = showAllInstallments;
    }

    public void updateSelectedList(boolean openInstallments) {

        // The full list is used when showAllInstallments is set, when the selection sits beyond
        // index 2, or when openInstallments is true. Otherwise the first three options are used,
        // or null when there is no list, which the adapter receives as an empty list.
        selectedList = showAllInstallments || selectedIndex > 2 || openInstallments ? installmentOption : Objects.nonNull(installmentOption) ? CollectionsKt.take(installmentOption, 3) : null;
        installmentSelectionAdapter.setDataList(Objects.nonNull(selectedList) ? selectedList : Collections.emptyList());
        installmentSelectionAdapter.notifyDataSetChanged();
    }
}
