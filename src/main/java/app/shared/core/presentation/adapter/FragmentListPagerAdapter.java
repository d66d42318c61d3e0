package app.shared.core.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over a list of fragments set by the screen, with an optional page title and icon
 * resource for each page (the older screens' tabs).
 */
public class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> icons = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Replaces the pages. */
    public void setFragments(List<? extends T> fragments) {
        this.fragments = new ArrayList<>(fragments);
        notifyDataSetChanged();
    }

    public List<T> getFragments() {
        return fragments;
    }

    public T getFragment(int position) {
        return fragments.get(position);
    }

    public int getFragmentCount() {
        return fragments.size();
    }

    /** The pages' titles, in page order. */
    public void setTitles(List<String> titles) {
        this.titles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    /** The pages' icon resources, in page order. */
    public void setIcons(List<Integer> icons) {
        this.icons = new ArrayList<>(icons);
    }

    /** The page's icon resource, or 0 when none was set. */
    public int getIcon(int position) {
        return position < icons.size() ? icons.get(position) : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
