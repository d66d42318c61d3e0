/*
 * Opens the campaign detail sheet for a given SEO name as a full-screen dialog hosted by a
 * fragment's child fragment manager, through a static method on a Companion holder.
 */
package app.helpers;

import app.campaign3.CampaignDetailFragment;

import androidx.fragment.app.Fragment;

public final class SeoDialogLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public static void showSeoDialog(Fragment fragment, String seoName) {
            CampaignDetailFragment detailFragment = new CampaignDetailFragment();
            detailFragment.setSeoName(seoName);
            detailFragment.setOrderCampaigns(null);
            detailFragment.setActionRequired(false);
            detailFragment.setCouponRecuring(false);
            detailFragment.setFullScreen(true);
            // The tag comes from the new fragment's getTag(), which is null before the fragment is
            // added, so the dialog is shown without a tag.
            detailFragment.show(fragment.getChildFragmentManager(), detailFragment.getTag());
        }
    }
}
