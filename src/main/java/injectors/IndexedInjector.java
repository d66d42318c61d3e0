package injectors;

/** The index-only injector of the no-parent subcomponents under the name ResultInjectorFactory and PopupDialogInjectorFactory build it by. */
public final class IndexedInjector extends ui.elements.ElementInjector {
    public IndexedInjector(int index) {
        super(index);
    }
}
