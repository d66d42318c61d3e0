package app.injectors;

/** The live support injector under the name its factory uses. */
public final class IdInjector extends ui.elements.ElementInjector {
    public IdInjector(int index) {
        super(index);
    }
}
