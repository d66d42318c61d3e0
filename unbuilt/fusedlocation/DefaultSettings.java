/*
 * Stateless shared ButtonClickListener; LocationCallbackHolder.execute casts its settings to this
 * type.
 */
package fusedlocation;

public final class DefaultSettings implements ButtonClickListener {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }
}
