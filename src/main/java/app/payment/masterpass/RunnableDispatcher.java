package app.payment.masterpass;

/**
 * Posted by the phone step when the manager asks to link the Masterpass account: the link card
 * screen takes the phone step's place (kind 11 is the only kind this package posts).
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final PhoneInputFragment owner;

    public RunnableDispatcher(int kind, PhoneInputFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PhoneInputFragment.showFragment(this.owner, new MasterpassLinkCardFragment());
    }
}
