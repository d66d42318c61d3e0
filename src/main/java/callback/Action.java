package callback;

/**
 * The no-argument action that util.misc.NoOpFunctions keeps as its no-op.
 */
public interface Action {
}
