package app.veldavex;

import javax.inject.Inject;

/**
 * Has no state or behaviour; it exists only as an injectable type.
 */
public class SecondaryHelper {
    @Inject
    public SecondaryHelper() {
    }
}
