/*
 * Toolbar that shows its own inflated layout in place of the built-in title and navigation icon: a
 * header image, a title, a navigation image and a container for an optional custom view. The
 * constructor reads XML attributes before inflating and then applies them through the setters.
 * When a navigation icon is declared, it walks the context wrappers to the hosting activity and
 * hooks a click handler onto the icon, throwing a RuntimeException if no activity is found.
 */
package com.cytavex.androidside.presentation.widget;

import app.journeylist.holder.ClickDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;

public class CytavexToolbar extends Toolbar {

    /**
     * Colors equal to 0 are treated as unset, so a fully transparent color can't be applied
     * through setToolbarBackground or setToolbarTitleTextColor.
     */
    public static final int DEFAULT_VALUE = 0;

    private CytavexImageView headerImage;
    private CytavexImageView navigationImage;
    private CytavexTextView titleText;
    private FrameLayout customViewContainer;
    private ConstraintLayout container;

    private int headerDrawable;
    private String toolbarTitleString;
    private int toolbarTitleColor;
    private int backgroundColor;
    private int customViewResId;
    private View customView;
    private int headerImageWidth;
    private int headerImageHeight;
    private int toolbarNavigationIcon;

    public CytavexToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CytavexToolbar, 0, 0);
            try {
                readAttributes(this, typedArray);
            } finally {
                typedArray.recycle();
            }
        }

        View rootView = View.inflate(getContext(), R.layout.layout_toolbar, this);
        headerImage = rootView.findViewById(R.id.ImageView_Toolbar_Header);
        navigationImage = rootView.findViewById(R.id.ImageView_Toolbar_Navigation);
        titleText = rootView.findViewById(R.id.TextView_Toolbar_Title);
        customViewContainer = rootView.findViewById(R.id.Container_Custom);
        container = rootView.findViewById(R.id.Container_Root);

        setHeaderImage(headerDrawable);
        // Clearing the built-in title and navigation icon leaves only the inflated layout's views
        // visible.
        setTitle("");
        setNavigationIcon(null);
        setToolbarTitle(toolbarTitleString);
        setToolbarTitleTextColor(toolbarTitleColor);
        setToolbarBackground(backgroundColor);
        setCustomView(customViewResId);

        if (toolbarNavigationIcon != -1) {
            // Layout previews skip the activity lookup.
            if (!isInEditMode()) {
                Context c = getContext();
                while (c instanceof ContextWrapper) {
                    // Unwraps the context until an Activity turns up. The return ends the
                    // constructor, which has no steps left after this block.
                    if (c instanceof Activity) {
                        Activity activity = (Activity) c;
                        navigationImage.setImageResource(toolbarNavigationIcon);
                        navigationImage.setOnClickListener(new ClickDispatcher(9, activity));
                        return;
                    }
                    c = ((ContextWrapper) c).getBaseContext();
                }
                throw new RuntimeException("Could not found activity from context!");
            }
        }
    }

    private void setToolbarBackground(int backgroundColor) {

        if (backgroundColor == DEFAULT_VALUE)
            return;

        container.setBackgroundColor(backgroundColor);

    }

    /**
     * The lookup searches only the custom view's subtree.
     */
    public final View findCustomViewById(int id) {
        if (id != -1 && customView != null) {
            return customView.findViewById(id);
        }
        return null;
    }

    public CytavexImageView getNavigationImage() {
        return navigationImage;
    }

    public int getTitleColor() {
        return titleText.getCurrentTextColor();
    }

    public String getToolbarTitle() {
        return toolbarTitleString;
    }

    /**
     * Attribute indices are positions in the styleable. The first four are read only when present,
     * so absent ones keep the field defaults of 0 or null. The last four always take -1 when
     * absent, and later code treats -1 as not declared; for example, no header width gives -1, and
     * setHeaderImage leaves the width as laid out.
     */
    public static void readAttributes(CytavexToolbar cytavexToolbar, TypedArray typedArray) {

        if (typedArray.hasValue(2))
            cytavexToolbar.headerDrawable = typedArray.getResourceId(2, -1);

        if (typedArray.hasValue(6))
            cytavexToolbar.toolbarTitleString = typedArray.getString(6);

        if (typedArray.hasValue(7))
            cytavexToolbar.toolbarTitleColor = typedArray.getColor(7, -1);

        if (typedArray.hasValue(0))
            cytavexToolbar.backgroundColor = typedArray.getColor(0, DEFAULT_VALUE);

        cytavexToolbar.headerImageWidth = typedArray.getDimensionPixelSize(4, -1);
        cytavexToolbar.headerImageHeight = typedArray.getDimensionPixelSize(3, -1);
        cytavexToolbar.customViewResId = typedArray.getResourceId(1, -1);
        cytavexToolbar.toolbarNavigationIcon = typedArray.getResourceId(5, -1);
    }

    public void setCustomView(int customViewResId) {

        // A value of -1 means no custom view was declared. Later calls clear the container before
        // inflating and replace the reference held in customView.
        if (customViewResId == -1) {
            return;
        }

        this.customViewResId = customViewResId;
        customViewContainer.removeAllViews();
        customView = View.inflate(getContext(), customViewResId, customViewContainer);
    }

    public void setHeaderImage(Drawable drawable) {
        headerImage.setImageDrawable(drawable);
    }

    /**
     * Custom width and height apply only when declared, that is not -1, and they change the
     * existing layout params in place.
     */
    public void setHeaderImage(int headerDrawable) {
        headerImage.setImageResource(headerDrawable);

        if (headerImageWidth != -1)
            headerImage.getLayoutParams().width = headerImageWidth;
        if (headerImageHeight != -1)
            headerImage.getLayoutParams().height = headerImageHeight;
    }

    /**
     * A null or empty title is ignored, and the header image stays. Otherwise the header goes
     * INVISIBLE, keeping its space, and the title is stored for getToolbarTitle. Selecting the
     * text lets a marquee ellipsize scroll if the layout sets one.
     */
    public void setToolbarTitle(String title) {

        if (title == null || title.isEmpty()) {
            return;
        }

        headerImage.setVisibility(INVISIBLE);
        titleText.setVisibility(VISIBLE);
        toolbarTitleString = title;
        titleText.setText(title);
        titleText.setSelected(true);
    }

    public void setToolbarTitleTextColor(int color) {

        if (color == DEFAULT_VALUE)
            return;

        titleText.setTextColor(color);
    }
}
