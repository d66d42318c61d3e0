// Stand-in for a shortened form (com.google.android.material.tabs.b_2) of Material's
// TabLayout.OnTabSelectedListener whose methods the app's code names a (reselected), b (selected) and
// c (unselected): the real callbacks hand on to them.
package com.google.android.material.tabs;

public interface b_2 extends TabLayout.OnTabSelectedListener {
    void a(TabLayout.Tab tab);

    void b(TabLayout.Tab tab);

    void c(TabLayout.Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) { b(tab); }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) { c(tab); }

    @Override
    default void onTabReselected(TabLayout.Tab tab) { a(tab); }
}
