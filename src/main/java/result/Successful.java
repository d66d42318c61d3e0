/*
 * The success Result without payload. The private constructor makes INSTANCE the only instance, so
 * equals is a type check and the hash is a fixed constant.
 */
package result;

public final class Successful implements Result {
    public static final Successful INSTANCE = new Successful();

    private Successful() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Successful)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -125777234;
    }

    @Override
    public final String toString() {
        return "Successful";
    }
}
