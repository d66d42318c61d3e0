/*
 * Assigns the injected navigator and presenter to a LiveSupportFragment's package-visible fields;
 * each static method sets one field and has no other effect.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import dagger.MembersInjector;

public abstract class LiveSupportFragmentMembersInjector implements MembersInjector {
    public static void injectNavigator(LiveSupportFragment instance, NoOpHelper navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(LiveSupportFragment instance, SecondaryHelper presenter) {
        instance.presenter = presenter;
    }
}
