/*
 * Holds one Companion instance, made in the static initializer; Companion has nothing but its two
 * constructors.
 */
package app.masterpass2;

public final class MasterpassConstants {

    public static final Companion Companion;

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    static {
        Companion = new Companion(0);
    }
}
