/*
 * Pages through a list of Information objects, building one InformationFragment for each position.
 * The page count comes from the current list. Each page's fragment gets its Information through a
 * public field rather than through fragment arguments.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cytavex.androidside.domain.entity.Information;

import java.util.ArrayList;
import java.util.List;

import ui.banner.InformationFragment;

public final class InformationPagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Starts empty, so getCount returns 0 until setInfos is called.
   */
  private List<Information> infos = new ArrayList<Information>();

  public InformationPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public final Fragment getItem(int position) {
    final Information information = infos.get(position);
    // A new fragment is made each time the pager asks for a position. The Information is set
    // directly on its field.
    InformationFragment informationFragment = new InformationFragment();
    informationFragment.information = information;
    return informationFragment;
  }

  @Override
  public final int getCount() {
    return infos.size();
  }

  /**
   * The given list is stored itself, not copied. This method calls no notifyDataSetChanged, so the
   * pager sees the new size only when it is notified.
   */
  public final void setInfos(List infos) {
    this.infos = infos;
  }
}
