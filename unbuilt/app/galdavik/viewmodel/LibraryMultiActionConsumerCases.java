package app.galdavik.viewmodel;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

import menu.NavigationItem;

// The bottom-navigation callback (ui.TabSelectionListener.onNavItemSelected) split out of
// app.galdavik.viewmodel.MultiActionConsumer: MainActivity handles its own navigation items and
// nothing passes a MultiActionConsumer as a navigation listener, so this stays out of the build
// (set-exclude.txt), kept as decompiled.
final class LibraryMultiActionConsumerCases {
    Object target;

    @Override
    public void onNavItemSelected(NavigationItem navigationItem) {
        // Assumes target is a MainActivity regardless of kind.
        MainActivity mainActivity = (MainActivity) this.target;
        int i = MainActivity.DEFAULT_INDEX;
        mainActivity.onNavItemSelected(navigationItem);
    }
}
