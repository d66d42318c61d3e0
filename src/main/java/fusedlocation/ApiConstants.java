/*
 * Has no fields or methods; the public constructor takes an int and ignores it.
 */
package fusedlocation;

public final class ApiConstants {
    private ApiConstants() {
    }

    public ApiConstants(int i) {
    }
}
