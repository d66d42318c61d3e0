/*
 * Holds a relative layout root with six child views, namely a draggable floating action button,
 * its container, a counter text, a tab layout, a pager and a toolbar, all given through the
 * constructor; it looks nothing up itself. getRoot returns the root as View.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class TicketsBinding2 implements ViewBinding {

    /**
     * No typed accessor returns this root, so callers must cast getRoot's View result to use
     * RelativeLayout methods.
     */
    private final RelativeLayout rootView;

    public final DraggableFloatingActionButton connectToSupportFab;

    public final LinearLayout fabContainer;

    public final CytavexTextView messageCounter;

    public final CytavexTabLayout ticketsTabLayout;

    public final CytavexViewPager ticketsViewPager;

    public final CytavexToolbar toolbar;

    /**
     * Every parameter has a different type, so the compiler rejects any swapped pair of arguments.
     */
    public TicketsBinding2(
            RelativeLayout rootView,
            DraggableFloatingActionButton connectToSupportFab,
            LinearLayout fabContainer,
            CytavexTextView messageCounter,
            CytavexTabLayout ticketsTabLayout,
            CytavexViewPager ticketsViewPager,
            CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.connectToSupportFab = connectToSupportFab;
        this.fabContainer = fabContainer;
        this.messageCounter = messageCounter;
        this.ticketsTabLayout = ticketsTabLayout;
        this.ticketsViewPager = ticketsViewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
