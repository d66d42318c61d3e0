/*
 * Supplies a ViewPager with fragments, titles and icon ids held in parallel lists indexed by page
 * position, and tracks which page fragments currently exist. instantiateItem records each fragment
 * under its position and destroyItem removes it, so getCachedFragment returns null for pages not
 * currently created. setItems replaces the pages and forces a refresh, while setTitles and
 * setIconResIdList only swap their lists.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> items;
    private List<Integer> iconResIdList;
    private List<String> titles;
    public final SparseArray fragmentCache;

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
        items = new ArrayList<>();
        iconResIdList = new ArrayList<>();
        titles = new ArrayList<>();
        fragmentCache = new SparseArray();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        // Dropped from the cache before the base class destroys the fragment, so a lookup does not
        // return a page that is going away.
        fragmentCache.remove(position);
        super.destroyItem(container, position, obj);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    /**
     * Returning POSITION_NONE makes every page count as changed on a data refresh, so setItems rebuilds all
     * tabs instead of keeping stale fragments.
     */
    @Override
    public final int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment obj = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, obj);
        return obj;
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the stored instance itself rather than building a new fragment per call.
        return items.get(position);
    }

    public final Integer getIconResId(int position) {
        Integer num;
        // A null or empty list yields 0; otherwise the list must cover the position, e.g. three
        // pages with two icons throws for position 2.
        if (iconResIdList != null) {
            num = iconResIdList.isEmpty() ? Integer.valueOf(0) : iconResIdList.get(position);
        } else {
            num = 0;
        }
        return num;
    }

    
    /**
     * Returns the live list, so changes made through it skip notifyDataSetChanged.
     */
    public final List getItems() {
        return this.items;
    }

    
    public final Fragment getCachedFragment(int position) {
        return (Fragment) fragmentCache.get(position);
    }

    
    public final void setIconResIdList(ArrayList iconResIdList) {

        this.iconResIdList = iconResIdList;
    }

    
    public final void setItems(List items) {

        this.items = items;
        notifyDataSetChanged();
    }

    
    public final void setTitles(List titles) {

        this.titles = titles;
    }

    /** The page at position, as set by setItems (the hotel list screen's name for it). */
    public final Fragment getPage(int position) {
        return getItem(position);
    }

    /** The page at position, as set by setItems. */
    public final Fragment getFragment(int position) {
        return getItem(position);
    }
}
