package app.injection5;

/**
 * The home (MainActivity) component's fragment injector under the name several fragment
 * factories build it by: ComponentInjector3 (same kinds: 2 language/currency, 3 main account,
 * 4 account menu host, 21 flight ticket list, 25/26 hotel tickets, ...).
 */
public final class MainActivityFragmentInjector extends ComponentInjector3 {
    public MainActivityFragmentInjector(MainActivityInjector component, int injectorId) {
        super(component, injectorId);
    }
}
