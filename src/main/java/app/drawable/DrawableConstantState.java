/*
 * Wraps one existing Drawable as its constant state, so every newDrawable call hands back that
 * same instance instead of building a fresh one.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final Drawable drawable;

    public DrawableConstantState(Drawable busTicketsFragment) {
        this.drawable = busTicketsFragment;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return this.drawable;
    }
}
