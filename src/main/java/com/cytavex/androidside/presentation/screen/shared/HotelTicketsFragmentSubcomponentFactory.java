package com.cytavex.androidside.presentation.screen.shared;

/**
 * The subcomponent factory type the activity's dagger module binds for HotelTicketsFragment: an
 * AndroidInjector.Factory whose factory method is a() (see dagger.android.b_2).
 */
public interface HotelTicketsFragmentSubcomponentFactory extends dagger.android.b_2 {
}
