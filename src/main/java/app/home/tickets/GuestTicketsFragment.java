/*
 * A screen shown to signed-out users with a login button and a PNR search button. createBinding
 * inflates the layout and builds its binding, failing loudly if any required child view is absent.
 * onDataReady attaches GuestTicketsClickListener instances (0 for login, 1 for PNR search) and
 * sets the localized texts. onRefresh forwards a refresh to whichever child screen is in the guest
 * tickets container. TicketsAuthStateCallback creates this screen and sets ticketsFragment before
 * pushing it.
 */
package app.home.tickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.PnrSearchBinding2;
import app.binding.TicketsBinding2;
import app.currency2.FlightTextUtils;
import app.home.HomeCallbacks;
import app.insurance.BaseFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MembershipFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Intrinsics;
public class GuestTicketsFragment extends BaseFragment<PnrSearchBinding2> implements HomeCallbacks {
    /**
     * The host that child screens are pushed onto. It is assigned by the creator right after
     * construction.
     */
    public HomeTicketsFragment ticketsFragment;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent, as the binding pattern requires. The caller
        // places the root view itself.
        View inflate = layoutInflater.inflate(R.layout.pnr_search2, viewGroup, false);
        // viewId always holds the id currently being looked up, so the exception names the first
        // child that was not found. For example, if the dividers exist but login_button does not,
        // viewId is R.id.login_button when the lookup fails.
        int viewId = R.id.divider_left;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.divider_left);
        if (findChildViewById != null) {
            viewId = R.id.divider_right;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.divider_right);
            if (findChildViewById2 != null) {
                viewId = R.id.login_button;
                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.login_button);
                if (cytavexButton != null) {
                    viewId = R.id.or_label_text_view;
                    CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.or_label_text_view);
                    if (cytavexTextView != null) {
                        viewId = R.id.pnr_search_button;
                        CytavexButton cytavexButton2 = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.pnr_search_button);
                        if (cytavexButton2 != null) {
                            viewId = R.id.pnr_search_title_description;
                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.pnr_search_title_description);
                            if (cytavexTextView2 != null) {
                                viewId = R.id.toolbar;
                                CytavexToolbar cytavexToolbar = (CytavexToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (cytavexToolbar != null) {
                                    return new PnrSearchBinding2((ConstraintLayout) inflate, findChildViewById, findChildViewById2, cytavexButton, cytavexTextView, cytavexButton2, cytavexTextView2, cytavexToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message carries the resource name of that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDataReady() {
        // Action 0 maps to login and 1 to PNR search in GuestTicketsClickListener.
        this.binding.loginButton.setOnClickListener(new GuestTicketsClickListener(this, 0));
        this.binding.pnrSearchButton.setOnClickListener(new GuestTicketsClickListener(this, 1));
        // The description uses the application-level lookup with HTML enabled, while the other
        // labels use getLocalizedHtml.
        this.binding.pnrSearchTitleDescription.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "pnr_search_login_text_label", true));
        this.binding.loginButton.setText(FlightTextUtils.getLocalizedHtml("pnr_search_login_text"));
        this.binding.orLabelTextView.setText(FlightTextUtils.getLocalizedHtml("or_label"));
        this.binding.pnrSearchButton.setText(FlightTextUtils.getLocalizedHtml("pnr_search_button_text"));
    }

    @Override // app.home.HomeCallbacks
    public final void onRefresh() {
        // No context means the fragment is not attached, so there is nothing to refresh.
        if (getContext() == null) {
            return;
        }
        // Looks only inside this fragment's child manager. A pager pushed onto the host elsewhere
        // is not found here.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.guest_tickets_fragment_view_2);
        if (fragment instanceof HomeTicketsPagerFragment) {
            HomeTicketsPagerFragment homeTicketsPagerFragment = (HomeTicketsPagerFragment) fragment;
            ViewBinding pagerBinding = homeTicketsPagerFragment.binding;
            // Throws if the pager's view binding is already gone. Otherwise the pager re-tracks
            // the tab it is currently showing.
            Intrinsics.checkNotNull(pagerBinding);
            homeTicketsPagerFragment.trackTabScreen(((TicketsBinding2) pagerBinding).ticketsViewPager.getCurrentItem());
            return;
        }
        if (fragment instanceof MembershipFragment) {
            ((MembershipFragment) fragment).onRefresh();
        }
    }

    /**
     * Tab changes need no handling on this screen.
     */
    @Override // app.home.HomeCallbacks
    public final void onTabSelected(int position) {
    }
}
