package com.cytavex.androidside.presentation.screen.shared;

/**
 * The subcomponent factory type the activity's dagger module binds for HotelTicketsFragment: an
 * AndroidInjector.Factory.
 */
public interface HotelTicketsFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory {
}
