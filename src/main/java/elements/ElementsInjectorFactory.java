package elements;

/** The live support injector under the name its factory uses. */
public final class ElementsInjectorFactory extends ui.elements.ElementInjector {
    public ElementsInjectorFactory(int index) {
        super(index);
    }
}
