/*
 * Callback pair for a refresh request and a tab selection given by position.
 */
package app.home;

public interface HomeCallbacks {
    void onRefresh();

    void onTabSelected(int position);
}
