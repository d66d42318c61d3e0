package app.ui.base;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of BaseDialogFragment: hands the dialog the injector its child fragments are
 * injected from (the field BaseDialogFragment.androidInjector() returns).
 */
public final class BaseDialogFragment_MembersInjector {
    private BaseDialogFragment_MembersInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectMChildFragmentInjector(BaseDialogFragment<?> instance, DispatchingAndroidInjector injector) {
        instance.mChildFragmentInjector = injector;
    }
}
