/*
 * Holds the suspended state of LinkAccountManager.await as a Kotlin continuation. When resumed, it
 * stores the incoming result and calls await again with itself.
 */
package app.link;

public final class AwaitSuspendContinuation extends Xi.c_2 {
    public final LinkAccountManager self;
    public LinkAccountManager owner;
    public LinkAccountManager outerOwner;
    public int state;
    public Object result;

    public AwaitSuspendContinuation(final LinkAccountManager manager, final Xi.c_2 completion) {
        super(completion);
        this.self = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit while leaving the low bits of state unchanged, then re-enters await
        // with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return this.self.await(null, this);
    }
}
