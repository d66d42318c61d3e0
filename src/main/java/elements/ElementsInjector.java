package elements;

/** The live support injector under the name its factory uses. */
public final class ElementsInjector extends ui.elements.ElementInjector {
    public ElementsInjector(int index) {
        super(index);
    }
}
