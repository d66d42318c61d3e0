package divider;

import android.content.Context;

/**
 * Settings of a vertical divider between the columns of a horizontal list: its top and bottom
 * insets (dimension resources), colour and thickness.
 */
public class VerticalDividerBuilder {

    final Context context;
    int topMargin;
    int bottomMargin;
    int color = 0x1F000000;
    int size = 1;

    public VerticalDividerBuilder(Context context) {
        this.context = context;
    }

    /** Top and bottom insets, as dimension resources. */
    public VerticalDividerBuilder setDimensions(int topMarginResId, int bottomMarginResId) {
        this.topMargin = this.context.getResources().getDimensionPixelSize(topMarginResId);
        this.bottomMargin = this.context.getResources().getDimensionPixelSize(bottomMarginResId);
        return this;
    }
}
