/*
 * Holds typed references to an account screen's views under a ConstraintLayout root: a toolbar, a
 * title text, a button, two more ConstraintLayouts, a FrameLayout and a RecyclerView. Only a
 * constructor is given, so the caller finds each view and passes it in the declared order. getRoot
 * returns the root as a plain View; unlike several sibling bindings, there is no typed root
 * accessor here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class MainAccountBinding implements ViewBinding {
    public final FrameLayout frameMainAccountLayout;

    public final CytavexButton loginButtonMainAccount;

    public final ConstraintLayout loginTitleLayoutMainAccount;

    public final ConstraintLayout mainAccountLayout;

    public final CytavexRecyclerView multiLanguageAndMultiCurrencyRecyclerView;

    private final ConstraintLayout rootView;

    public final CytavexTextView titleMainAccount;

    public final CytavexToolbar toolbarMainAccount;

    /**
     * rootView, loginTitleLayoutMainAccount and mainAccountLayout are all ConstraintLayout, so the
     * compiler accepts them in any order. Only parameter position decides which field each one
     * lands in.
     */
    public MainAccountBinding(ConstraintLayout rootView, FrameLayout frameMainAccountLayout, CytavexButton loginButtonMainAccount, ConstraintLayout loginTitleLayoutMainAccount, ConstraintLayout mainAccountLayout, CytavexRecyclerView multiLanguageAndMultiCurrencyRecyclerView, CytavexTextView titleMainAccount, CytavexToolbar toolbarMainAccount) {
        this.rootView = rootView;
        this.frameMainAccountLayout = frameMainAccountLayout;
        this.loginButtonMainAccount = loginButtonMainAccount;
        this.loginTitleLayoutMainAccount = loginTitleLayoutMainAccount;
        this.mainAccountLayout = mainAccountLayout;
        this.multiLanguageAndMultiCurrencyRecyclerView = multiLanguageAndMultiCurrencyRecyclerView;
        this.titleMainAccount = titleMainAccount;
        this.toolbarMainAccount = toolbarMainAccount;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
