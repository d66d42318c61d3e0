package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op action used when no okay action is given.
public final class DefaultOkAction extends Lambda implements Function0 {
    public static final DefaultOkAction INSTANCE = new DefaultOkAction();

    public DefaultOkAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
