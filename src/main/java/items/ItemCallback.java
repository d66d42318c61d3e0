package items;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that CallbackConsumer passes each value to (see its kinds).
 */
public interface ItemCallback extends Function1 {
}
