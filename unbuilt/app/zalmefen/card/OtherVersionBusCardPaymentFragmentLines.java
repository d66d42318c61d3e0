package app.zalmefen.card;

import binder.ViewModelBinder;

import consumer.ConsumerAdapter;

/**
 * Lines of app.zalmefen.card.BusCardPaymentFragment written against another version of the bus
 * checkout's view models, card list adapter and Masterpass SDK, split out unchanged (kept out of
 * the build, set-exclude.txt). The fragment now uses this tree's forms in their place: plain values
 * from ZalmeFenViewModel / SharedInstallmentViewModel, CardListAdapter's CardSelectListener and
 * CardPositionListener (CardInputListener, PaymentEventListener) and MPText's
 * CardNumberTextListener (CardInputListener).
 */
abstract class OtherVersionBusCardPaymentFragmentLines extends BusCardPaymentFragment {

    // setupOnCreate (another version's view-model binder; binder.ViewModelBinder / consumer.ConsumerAdapter exist nowhere, and the result was not kept)
    void part1() {
        new ViewModelBinder(this, new ConsumerAdapter(19, this));
    }

    // loadData: the installment choice as a status Resource (this tree's SharedInstallmentViewModel publishes the plain option, observed through getInstallmentSelection below)
    void part2() {
        sharedInstallmentViewModel.getInstallmentChanges().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.status) {
                case SUCCESS: {
                    selectedInstallmentOption = resource.data;
                    if (selectedInstallmentOption != null) {
                        if (session.isLogin) {
                            zalmeFenViewModel.fetchLastInstallmentData();
                        }
                    }
                    break;
                }
            }
        });
    }

    // loadData: partner terminals as a status Resource of AllocateDataPaymentOption with terminalId (this tree's ZalmeFenViewModel publishes the plain List<Partner> of partner/GetPartnerTerminals, which has no terminal id or installment table; its error goes to getPartnerTerminalsResponseError, observed below)
    void part3() {
        zalmeFenViewModel.getPartnerTerminalsResponse().observe(getViewLifecycleOwner(), batpTseResponse -> {
            switch (batpTseResponse.status) {
                case ERROR:
                    allocateDataPaymentOption = null;
                    showInstallmentOptions(null, true);
                    break;

                case SUCCESS:
                    if (batpTseResponse.data != null && !batpTseResponse.data.isEmpty()) {
                        // Only the partner terminal whose id equals SIRBIAN_HALKBANK_TERMINAL_ID
                        // is used. If several match, the first one wins. If none match, the
                        // current allocate option is left as it was.
                        List<AllocateDataPaymentOption> filteredOptions = batpTseResponse.data.stream().filter(option -> option.terminalId == SIRBIAN_HALKBANK_TERMINAL_ID).collect(Collectors.toList());
                        if (!filteredOptions.isEmpty()) {
                            AllocateDataPaymentOption installmentOptionAllocateData = filteredOptions.get(0);
                            allocateDataPaymentOption = installmentOptionAllocateData;
                            allocateDataPaymentOption.isBus = true;
                            showInstallmentOptions(null, true);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    // loadData: installment options as a status Resource (this tree's ZalmeFenViewModel.getInstallmentOptions publishes the plain list; replaced by an observer of it)
    void part4() {
        zalmeFenViewModel.getInstallmentOptions().observe(getViewLifecycleOwner(), response -> {
            switch (response.status) {
                case LOADING:
                    binding.installmentFragmentContainer.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    showInstallmentOptions(response.data, true);
                    break;

                case ERROR:
                    allocateDataPaymentOption = null;
                    showInstallmentOptions(null, true);
                    break;

                default:
                    break;
            }

        });
    }

    // loadData: the card list listeners of another CardListAdapter (typed-number listener (cardNumber, hasUserInput) and (position, action) with EVENT_DELETE_CARD); this tree's adapter takes a CardSelectListener (card to remove) and a CardPositionListener, given as CardInputListener / PaymentEventListener
    void part5() {
        creditCardPaymentOptionListAdapter.setAddNewCardListener((cardNumber, hasUserInput) -> {
            if (cardNumber != null && !cardNumber.isEmpty()) {
                cardNumber = cardNumber.replace(" ", "");
                // Installment options are requested once exactly six digits (the card BIN) have
                // been typed by the user, and only for journeys without branded fares. Spaces are
                // stripped first so that the formatted input counts digits only.
                if (cardNumber.length() == 6 && hasUserInput && galdaVik.brandedFaresForDetail == null) {
                    latestSelectedInstallmentOptionsRequestData = new InstallmentOptionsRequestData(Long.parseLong(cardNumber), ((ZalmeFenActivity) requireActivity()).getTicketDraftFinalPrice(), galdaVik.id);
                    zalmeFenViewModel.fetchInstallmentOptions(latestSelectedInstallmentOptionsRequestData);
                    String[] dct = MasterpassUtils.cardBrandLabel(cardNumber).split("-");
                    session.lastPaymentMethod = dct[0];

                } else if (cardNumber.length() < 6 && galdaVik.brandedFaresForDetail == null) {
                    clearInstallmentState();
                    if (allocateDataPaymentOption != null) {
                        showInstallmentOptions(null, true);
                    }
                }
            }

            // Any edit to the card number resets the chosen installment back to the first option.
            session.selectedInstallmentPosition = 0;
        });

        creditCardPaymentOptionListAdapter.setListener((position, action) -> {
            if (action == CardListAdapter.EVENT_DELETE_CARD) {
                assert cardPaymentOptionViewModels != null;
                showDeleteCardDialog(cardPaymentOptionViewModels.get(position).masterPassCard);
            } else {
                onCardOptionSelected(position);
            }
        });
    }

    // loadData: a card-type callback (isMasterpass, cardType) of another Masterpass SDK; this tree's MPText.setCardTypeCallback takes a CardNumberTextListener, given as CardInputListener
    void part6() {
        binding.creditCardMasterpassInputLayout.getInputEditText().setCardTypeCallback((isMasterpass, cardType) -> {
            onMasterpassModeChanged(isMasterpass);
        });
    }

}
