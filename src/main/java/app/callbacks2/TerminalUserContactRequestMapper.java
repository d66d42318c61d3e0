package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of MasterpassViewModel.registerTerminalUserContact: a registered contact needs
 * no follow-up, so no status holder is written.
 */
public final class TerminalUserContactRequestMapper extends Lambda implements Function1 {
    public static final TerminalUserContactRequestMapper INSTANCE = new TerminalUserContactRequestMapper();

    public TerminalUserContactRequestMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
