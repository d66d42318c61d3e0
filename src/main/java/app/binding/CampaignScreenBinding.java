/*
 * Binds a screen layout holding a tab layout, a view pager and a toolbar under a RelativeLayout
 * root. Callers either call inflate, which builds R.layout.campaign_screen and passes its root to
 * bind, or call bind directly on a view that is already inflated. bind looks up the three views in
 * a fixed order and builds the binding only when all are present. It casts the root last.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class CampaignScreenBinding implements ViewBinding {
    public final CytavexTabLayout campaignTabLayout;

    public final CytavexViewPager campaignViewPager;

    private final RelativeLayout rootView;

    public final CytavexToolbar toolbar;

    public CampaignScreenBinding(RelativeLayout rootView, CytavexTabLayout campaignTabLayout, CytavexViewPager campaignViewPager, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.campaignTabLayout = campaignTabLayout;
        this.campaignViewPager = campaignViewPager;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * With no parent, the inflater has no container to create layout params from, so the root's
   * layout_ attributes go unused and the view comes back unattached.
   */
  public static CampaignScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the layout root, and bind would search the wrong view. parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.campaign_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CampaignScreenBinding bind(View rootView) {
    CytavexTabLayout campaignTabLayout = rootView.findViewById(R.id.campaign_tabLayout);
    if (campaignTabLayout == null) {
      throw missingView(rootView, R.id.campaign_tabLayout);
    }
    CytavexViewPager campaignViewPager = rootView.findViewById(R.id.campaign_viewPager);
    if (campaignViewPager == null) {
      throw missingView(rootView, R.id.campaign_viewPager);
    }
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    // Runs only after every lookup passed, so a root of another type throws ClassCastException
    // rather than the missing-view error.
    return new CampaignScreenBinding((RelativeLayout) rootView, campaignTabLayout, campaignViewPager, toolbar);
  }

  /**
   * Returns the exception rather than throwing it, so each call site writes throw missingView(...)
   * and the compiler sees that the branch ends.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
