package app.injection5;

/**
 * Ids 5 and 7 of app.injection5.SwitchingProvider, split out unchanged: the factories of the
 * bill address dialog (app.billing.BillAddressDialogFragment) and of another no-parent screen,
 * neither of which this tree holds. No set file builds a SwitchingProvider with these ids.
 */
final class OtherVersionSwitchingProviderCases {
    private OtherVersionSwitchingProviderCases() {
    }

    static Object get(int id) {
        switch (id) {
            case 5:
                return new SubcomponentBuilderQ();
            case 7:
                return new SubcomponentBuilderR();
        }
        return null;
    }
}
