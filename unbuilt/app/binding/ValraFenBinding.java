package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the child views of one inflated layout so callers reach them without repeated lookups; the
 * constructor stores what it is given and checks nothing.
 */
public final class ValraFenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CytavexImageView valraFenCloseImageView;
    public final CytavexTextView valraFenFromWhereLabel;
    public final ConstraintLayout valraFenHeaderConstraintLayout;
    public final CytavexRecyclerView valraFenLocationRecyclerView;
    public final CytavexImageView valraFenPinImageView;
    public final CytavexSearchEditText valraFenSearchEditText;
    public final ProgressBar progress;

    /**
     * Every argument is kept as passed, so a null here stays null in the public field and only
     * fails later when that field is used.
     */
    public ValraFenBinding(ConstraintLayout rootView, CytavexImageView valraFenCloseImageView,
            CytavexTextView valraFenFromWhereLabel, ConstraintLayout valraFenHeaderConstraintLayout,
            CytavexRecyclerView valraFenLocationRecyclerView, CytavexImageView valraFenPinImageView,
            CytavexSearchEditText valraFenSearchEditText, ProgressBar progress) {
        this.rootView = rootView;
        this.valraFenCloseImageView = valraFenCloseImageView;
        this.valraFenFromWhereLabel = valraFenFromWhereLabel;
        this.valraFenHeaderConstraintLayout = valraFenHeaderConstraintLayout;
        this.valraFenLocationRecyclerView = valraFenLocationRecyclerView;
        this.valraFenPinImageView = valraFenPinImageView;
        this.valraFenSearchEditText = valraFenSearchEditText;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
