package ui.elements;

/** The index-only injector of the no-parent subcomponents under the name StubInjectorFactory builds it by. */
public final class StubInjector extends ElementInjector {
    public StubInjector(int index) {
        super(index);
    }
}
