package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op action used when no cancel action is given.
public final class DefaultCancelAction extends Lambda implements Function0 {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    public DefaultCancelAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
