/*
 * Renders one dropdown row per string in the item list inside the menu scope, marking the row
 * whose position equals the current value of selectedIndexState. Each row gets a click handler
 * built from the item listener, its position and indexState; the handler is stored through the
 * composer and reused on later passes unless a change is reported. Rows are drawn by
 * TicketActionClickListener.DropdownItem with the shared menuMargin.
 */
package app.ui.dropdown;

import C.z_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import W.H1_2;
import W.l_2;
import W.m_2;
import W.q_2;
import W.t0_2;
import app.ui.actions.ItemClickAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DropdownItemsContent implements Function3 {
    public final List items;
    public final long menuMargin;
    public final Listener onItemSelected;
    public final H1_2 selectedIndexState;
    public final t0_2 indexState;

    /**
     * The selected-index argument is typed t0_2 but kept in an H1_2 field, where it is read only
     * through getValue.
     */
    public DropdownItemsContent(List items, long menuMargin, Listener onItemSelected, t0_2 selectedIndexState, t0_2 indexState) {
        this.items = items;
        this.menuMargin = menuMargin;
        this.onItemSelected = onItemSelected;
        this.selectedIndexState = selectedIndexState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object changedObj) {
        z_2 columnScope = (z_2) scope;
        m_2 composer = (m_2) value;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        q_2 composerImpl;
        // Skip recomposition when nothing relevant changed
        if ((changed & 0x11) == 16 && (composerImpl = (q_2) composer).b0()) {
            composerImpl.s0();
        } else {
            int index = 0;
            for (Object item : this.items) {
                int nextIndex = index + 1;
                // index only becomes negative after wrapping past Integer.MAX_VALUE, so this
                // throws instead of continuing with a negative position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a String; any other element type fails this cast.
                String itemText = (String) item;
                boolean selected = index == ((Number) this.selectedIndexState.getValue()).intValue();
                q_2 itemComposer = (q_2) composer;
                itemComposer.C0(255097109);
                Listener listener = this.onItemSelected;
                // The non-short-circuit | makes both the s and o calls run on every pass, even
                // when the first already reports true.
                boolean changedFlag = itemComposer.s(listener) | itemComposer.o(index);
                Object rememberedValue = itemComposer.n0();
                // Remembered click handler, recreated when listener or index change
                l1: {
                    if (!changedFlag) {
                        m_2.Companion.getClass();
                        if (rememberedValue != l_2.a()) {
                            break l1;
                        }
                    }
                    // A new handler is built when either check reports true or the remembered
                    // value equals l_2.a().
                    rememberedValue = new ItemClickAction(listener, index, this.indexState);
                    itemComposer.M0(rememberedValue);
                }
                Function0 provider = (Function0) rememberedValue;
                itemComposer.G(false);
                TicketActionClickListener.DropdownItem(itemText, selected, this.menuMargin, provider, itemComposer, 0);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
