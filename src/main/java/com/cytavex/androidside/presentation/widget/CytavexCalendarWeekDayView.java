/*
 * Lays out one text label per string as a horizontal ConstraintLayout chain across the view.
 * setItems creates the labels with ids 1 to n and links neighbours both ways. It then pins the
 * first label to the parent's left edge and the last to its right edge, styles the chain and
 * applies the set. Labels take their color from textColorRes, which is read only while they are
 * being created.
 */
package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cytavex.androidside.R;
import java.util.List;

import android.view.ContextThemeWrapper;

import compat.ColorUtils;

public class CytavexCalendarWeekDayView extends ConstraintLayout {
    private List<String> items;
    private int textColorRes = R.color.color_callback_dispatcher;

    public CytavexCalendarWeekDayView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * An empty list is stored but adds no labels. Call setTextColor before this, because each
     * label takes its color when it is created.
     */
    public void setItems(final List<String> items) {
        this.items = items;
        if (items.isEmpty()) {
            return;
        }
        int[] chain = new int[2];
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        // Ids start at 1 because 0 is ConstraintSet.PARENT_ID, which the connects here use for the
        // parent; side 1 is LEFT and 2 is RIGHT. With a single item, the same label is both first
        // and last.
        for (int i = 1; i < this.items.size() + 1; i++) {
            String item = this.items.get(i - 1);
            CytavexTextView textView = new CytavexTextView(new ContextThemeWrapper(getContext(), R.style.style_themed_context), null);
            textView.setTextAppearance(R.style.text_appearance);
            textView.setId(i);
            textView.setTextColor(ColorUtils.ContextColors.getColor(getContext(), textColorRes));
            textView.setText(item);
            addView(textView);
            constraintSet.clear(textView.getId());
            constraintSet.constrainWidth(textView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            constraintSet.constrainHeight(textView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 1) {
                chain[0] = textView.getId();
                constraintSet.connect(textView.getId(), 1, 0, 1, 0);
            }
            if (i == this.items.size()) {
                chain[1] = textView.getId();
                constraintSet.connect(textView.getId(), 2, 0, 2, 0);
                break;
            }
        }

        // Links each adjacent pair of children in both directions. For labels 1, 2 and 3: 1.right
        // goes to 2.left and 2.left to 1.right, then 2 and 3 are linked the same way. The last
        // child ends the loop.
        for (int i = 0; i < getChildCount(); i++) {
            if (i == getChildCount() - 1) break;
            constraintSet.connect(getChildAt(i).getId(), 2, getChildAt(i + 1).getId(), 1, 0);
            constraintSet.connect(getChildAt(i + 1).getId(), 1, getChildAt(i).getId(), 2, 0);
        }

        // Chain the first and last labels to the parent edges
        constraintSet.setHorizontalChainStyle(chain[0], 1);

        constraintSet.connect(chain[0], 1, 0, 1, -1);
        // With exactly two labels, the links between them are set again here with margin -1,
        // matching the parent links around them.
        if (this.items.size() == 2) {
            constraintSet.connect(chain[1], 1, chain[0], 2, -1);
            constraintSet.connect(chain[0], 2, chain[1], 1, -1);
        }
        constraintSet.connect(chain[1], 2, 0, 2, -1);
        constraintSet.applyTo(this);
        setConstraintSet(null);
        requestLayout();
    }

    /**
     * Stores only a color resource id; labels that already exist keep their color until setItems
     * creates new ones.
     */
    public void setTextColor(final int colorRes) {
        this.textColorRes = colorRes;
    }
}
