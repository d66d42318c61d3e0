/*
 * Turns index-based calls into item-based ones: invoking with a number fetches the element at that
 * position of the held list and returns what the block returns for it, for both kinds alike.
 */
package app.payment4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 block;
    public final List items;

    public ListItemLambda(Lambda invokeSuspendHandlerDispatcher, List items, int tag) {
        super(1);
        this.kind = tag;
        // The cast happens at construction, so a lambda that is not a Function1 fails here.
        this.block = (Function1) invokeSuspendHandlerDispatcher;
        this.items = items;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) item).intValue();
                // The index must lie within the list's bounds or get throws.
                Object entry = this.items.get(index);
                return this.block.invoke(entry);
            }
            default: {
                int pos = ((Number) item).intValue();
                Object last = this.items.get(pos);
                return this.block.invoke(last);
            }
        }
    }
}
