// Stand-in for a shortened form (androidx.lifecycle.u0_2) of lifecycle-viewmodel-ktx's ViewModelKt:
// a(viewModel) is the view model's coroutine scope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class u0_2 {
    private u0_2() {}

    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
