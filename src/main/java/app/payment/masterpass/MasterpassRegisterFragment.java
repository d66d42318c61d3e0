/*
 * Dialog that hosts one Masterpass step at a time in its container and stacks later steps on top
 * of earlier ones. setViewType, called before the view is ready, picks the first step: the card
 * list, the link-card form, or by default the phone input pre-filled from the session. Children
 * are added rather than replaced and each goes on the back stack, so the back button shows only
 * while more than one child is present, and goBack removes the top child. The close button,
 * closeContent and reloadData all dismiss the whole dialog.
 */
package app.payment.masterpass;

import app.currency2.FlightTextUtils;

import app.dialog.BaseDialogFragment;

import app.insurance.BaseMvpFragment;

import app.binding.MasterpassBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.HashSet;
import java.util.Iterator;

public class MasterpassRegisterFragment extends BaseDialogFragment<MasterpassBinding> {
    /**
     * 0 by default, distinct from the other two view types.
     */
    public static int VIEW_TYPE_CARD_LIST;
    public static int VIEW_TYPE_LINK_CARD = 2;
    public static int VIEW_TYPE_REGISTER_CARD = 1;
    /**
     * -1 matches none of the three view types, so without a call to setViewType the phone input
     * step is shown.
     */
    private int viewType = -1;

    @Override // app.dialog.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.masterpass, viewGroup, false);
        // i holds the id being checked, so the exception names the first missing view.
        int i = R.id.back_image_view;
        CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.back_image_view);
        if (cytavexImageView != null) {
            i = R.id.close_image_view;
            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.close_image_view);
            if (cytavexImageView2 != null) {
                i = R.id.masterpass_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.masterpass_container);
                if (frameLayout != null) {
                    i = R.id.title_text_view;
                    CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.title_text_view);
                    if (cytavexTextView != null) {
                        return new MasterpassBinding((LinearLayout) inflate, cytavexImageView, cytavexImageView2, frameLayout, cytavexTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.dialog.BaseDialogFragment
    public final void onViewReady() {
        this.binding.titleTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_register_card_title"));
        int i = this.viewType;
        if (i == VIEW_TYPE_CARD_LIST) {
            this.binding.titleTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_add_different_card_title"));
            replaceChildFragment(new MasterpassCardListFragment());
        } else if (i == VIEW_TYPE_LINK_CARD) {
            this.binding.titleTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_add_different_card_title"));
            replaceChildFragment(new MasterpassLinkCardFragment());
        } else {
            this.binding.titleTextView.setText(FlightTextUtils.getLocalizedHtml("masterpass_register_card_label"));
            PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
            // The phone input starts with the session's Masterpass number.
            phoneInputFragment.phoneNumber = this.session.masterpassMsisdn;
            replaceChildFragment(phoneInputFragment);
        }
        // Runs after the first child is queued; updateBackButton flushes pending transactions so
        // the count includes that child and the back button starts hidden.
        updateBackButton();
        this.binding.closeImageView.setOnClickListener(new RegisterFragmentClickListener(this, 0));
        this.binding.backImageView.setOnClickListener(new RegisterFragmentClickListener(this, 1));
    }

    public final void replaceChildFragment(BaseMvpFragment baseMvpFragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        // The same slide animations are used for enter and exit and for pop enter and pop exit.
        beginTransaction.setCustomAnimations(com.cytavex.androidside.R.anim.slide_left_enter, com.cytavex.androidside.R.anim.slide_left_exit, com.cytavex.androidside.R.anim.slide_left_enter, com.cytavex.androidside.R.anim.slide_left_exit);
        // add keeps earlier steps in the container underneath, and the new step is drawn on top.
        beginTransaction.add(R.id.masterpass_container, baseMvpFragment, null);
        // The back-stack entry name is the fragment's tag, which is null here because the fragment
        // was added without one.
        beginTransaction.addToBackStack(baseMvpFragment.getTag());
        // commit is asynchronous; callers that need the new child counted call updateBackButton,
        // which executes pending transactions.
        beginTransaction.commit();
    }

    public final void setViewType(int i) {
        this.viewType = i;
    }

    public final void updateBackButton() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.executePendingTransactions();
        // Example: phone input then card form gives 2 children, so back shows; after goBack
        // removes the form, 1 remains and back hides.
        if (getChildFragmentManager().getFragments().size() > 1) {
            this.binding.backImageView.setVisibility(View.VISIBLE);
        } else {
            this.binding.backImageView.setVisibility(View.GONE);
        }
    }

    public final void goBack() {
        // The fragment manager returns the most recently added fragment in the container, which is
        // the top step; an empty container does nothing.
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.masterpass_container);
        if (findFragmentById != null) {
            BaseMvpFragment baseMvpFragment = (BaseMvpFragment) findFragmentById;
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            // Only enter and exit animations are set because the removal is a plain remove, not a
            // back-stack pop.
            beginTransaction.setCustomAnimations(com.cytavex.androidside.R.anim.slide_in, com.cytavex.androidside.R.anim.slide_out, 0, 0);
            beginTransaction.remove(baseMvpFragment);
            beginTransaction.commit();
            // updateBackButton executes the queued removal before recounting the children.
            updateBackButton();
        }
    }

    /** The card is registered: the dialog closes, leaving the host's payment screen. */
    public final void closeContent() {
        dismissDialog();
    }

    /**
     * The saved cards arrived after linking: the dialog closes so the host's payment screen shows
     * them.
     */
    public final void reloadData() {
        dismissDialog();
    }
}
