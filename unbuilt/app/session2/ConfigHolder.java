/*
 * Builds a one-element static array once at class load from an object made with ConfigHolder's
 * class; the int constructor ignores its argument.
 */
package app.session2;

public final class ConfigHolder {
    public static final nj.h_2[] interceptors;

    static {
        gj.E_2 kClass = new gj.E_2(ConfigHolder.class);
        gj.L_2.h(kClass);
        interceptors = new nj.h_2[]{kClass};
    }

    private ConfigHolder() {
    }

    public ConfigHolder(int marker) {
        this();
    }
}
