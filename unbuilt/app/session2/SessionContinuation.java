/*
 * Continuation that resumes InstallationIdSource.create after a suspension, holding the state
 * machine's label, the resumed result and a saved first argument.
 */
package app.session2;

public final class SessionContinuation extends Xi.c_2 {
    public Object firstArgument;
    public Object result;
    public int label;
    public final InstallationIdSource owner;

    public SessionContinuation(InstallationIdSource installationIdSource, Xi.c_2 completion) {
        super(completion);
        this.owner = installationIdSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters create with a null first argument and this continuation, so create resumes
        // from the label and result stored here.
        return this.owner.create(null, this);
    }
}
