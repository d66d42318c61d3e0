package app.injection5;

/** The index-only injector of the no-parent subcomponents under the name SwitchInjectorFactory2 builds it by. */
public final class MapInjector extends ui.elements.ElementInjector {
    public MapInjector(int index) {
        super(index);
    }
}
