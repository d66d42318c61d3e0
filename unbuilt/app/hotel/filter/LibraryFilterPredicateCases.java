package app.hotel.filter;

import androidx.compose.ui.focus.FocusTargetNode;

// H: Compose focus lookups (modes 4 and the default) split out of app.hotel.filter.FilterPredicate;
// library code (androidx.compose.ui.focus), the app builds modes 0-3, whose last mode now also
// takes the default
final class LibraryFilterPredicateCases {

    public final Object invoke(Object obj) {
        switch (mode) {
            case 4: {
                // Unknown modes behave like mode 4; a null result from the focus lookup counts as
                // false.
                Boolean hasFocus = androidx.compose.ui.focus.f_2.h((FocusTargetNode) obj, this.target);
                return hasFocus != null ? hasFocus.booleanValue() : false;
            }
            default: {
                Boolean hasFocus = androidx.compose.ui.focus.f_2.h((FocusTargetNode) obj, this.target);
                return hasFocus != null ? hasFocus.booleanValue() : false;
            }
        }
    }
}
