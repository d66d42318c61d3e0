package app.car.detail;

/**
 * Base type of the identity data shown in the driver form.
 */
public abstract class DriverIdentity {

    /** Constructor used by the subclasses; the argument is ignored. */
    public DriverIdentity(int i) {
        // Delegates to the private no-argument constructor.
        this();
    }

    private DriverIdentity() {
    }

}
