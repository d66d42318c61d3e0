package divider;

import android.content.Context;

/**
 * Settings of a horizontal divider between list rows: its left and right insets (dimension
 * resources), colour and thickness, and whether the last row gets one too.
 */
public class HorizontalDividerBuilder {

    final Context context;
    int startMargin;
    int endMargin;
    int color = 0x1F000000;
    int size = 1;
    boolean showLastDivider = true;

    public HorizontalDividerBuilder(Context context) {
        this.context = context;
    }

    /** Left and right insets, as dimension resources. */
    public HorizontalDividerBuilder setDimensions(int startMarginResId, int endMarginResId) {
        this.startMargin = this.context.getResources().getDimensionPixelSize(startMarginResId);
        this.endMargin = this.context.getResources().getDimensionPixelSize(endMarginResId);
        return this;
    }

    /** Line thickness, as a dimension resource. */
    public HorizontalDividerBuilder setSize(int sizeResId) {
        this.size = Math.max(1, this.context.getResources().getDimensionPixelSize(sizeResId));
        return this;
    }

    /** Line colour, as a colour resource. */
    public HorizontalDividerBuilder setColor(int colorResId) {
        this.color = androidx.core.content.ContextCompat.getColor(this.context, colorResId);
        return this;
    }

    /** A one-pixel line (at least one dp) in a light translucent grey. */
    public HorizontalDividerBuilder applyDefaultStyle() {
        this.color = 0x1F000000;
        this.size = Math.max(1, Math.round(this.context.getResources().getDisplayMetrics().density));
        return this;
    }

    /** No divider after the last row. */
    public HorizontalDividerBuilder applyDefaultVisibility() {
        this.showLastDivider = false;
        return this;
    }
}
