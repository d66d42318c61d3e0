package app.hotel;

import androidx.compose.ui.focus.FocusTargetNode;
import app.lazylist.content.ContentHolder;
import app.lazylist.content.ItemContent;
import app.lazylist.content.LazyItemProvider;
import kotlin.jvm.internal.Ref.ObjectRef;
// H: Compose lazy-list item rendering and focus-move lambdas (actions 1 and default) split out of app.hotel.MultiActionFunction; the app builds action 0 (hotel comment report) and 2
final class LibraryMultiActionCases {

    // cases of public final Object invoke(Object obj) (H: Compose lazy-list item rendering and focus-move lambdas (actions 1 and default) split out of app.hotel.MultiActionFunction; the app builds action 0 (hotel comment report) and 2)
    void cases40() {
        switch (kind) {
            case 1:
                androidx.compose.foundation.lazy.layout.d0_2 scope = (androidx.compose.foundation.lazy.layout.d0_2) obj;
                ContentHolder contentHolder = LazyItemProvider.getContentHolder((LazyItemProvider) this.target);
                g0.l_2.Companion.getClass();
                g0.l_2 snapshot = g0.k_2.a();
                Function1 readObserver = snapshot != null ? snapshot.h() : null;
                // Runs the snapshot step with the current read observer before rendering, so state
                // read during render is observed.
                g0.k_2.f(snapshot, g0.k_2.c(snapshot), readObserver);
                ((ItemContent) contentHolder).render(scope, this.index);
                break;
            default:
                FocusTargetNode node = (FocusTargetNode) obj;
                ObjectRef objectRef = (ObjectRef) this.target;
                Boolean moveFocus = androidx.compose.ui.focus.f_2.h(node, this.index);
                // The raw result, which may be null, is kept for the caller. The return value maps
                // null to false.
                objectRef.element = moveFocus;
                return Boolean.valueOf(moveFocus != null ? moveFocus.booleanValue() : false);
        }
    }

}
