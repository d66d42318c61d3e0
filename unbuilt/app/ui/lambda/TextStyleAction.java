/*
 * Holds eight values captured at construction and forwards them in constructor order to a render
 * call, followed by the composer and flags. Only changedFlags is altered on the way.
 */
package app.ui.lambda;

import analytics.Analytics;

import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;

import modifiers.Modifier;

import kotlin.jvm.functions.Function2;
import functions.ValueProvider;

/** Composable callback that re-invokes Analytics.render with the captured arguments. */
public final class TextStyleAction implements Function2 {
    public final String text;
    public final boolean enabled;
    public final ValueProvider onClick;
    public final Modifier colors;
    public final boolean flagEnabled, flagVisible;
    public final int changedFlags, defaultFlags;
    public TextStyleAction(String text, boolean enabled, ValueProvider onClick, Modifier colors,
                           boolean flagEnabled, boolean flagVisible, int changedFlags, int defaultFlags) {
        this.text = text; this.enabled = enabled; this.onClick = onClick; this.colors = colors;
        this.flagEnabled = flagEnabled; this.flagVisible = flagVisible;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object cmp, Object budget) {
        Composer depthCode = (Composer) cmp;
        ((Integer) budget).intValue();
        // Sets the lowest bit of changedFlags before ChangedFlags.update; defaultFlags goes
        // through unchanged as the last argument.
        int hashColor = ChangedFlags.update(changedFlags | 1);
        Analytics.render(text, enabled, onClick, colors, flagEnabled, flagVisible, depthCode, hashColor, defaultFlags);
        return Unit.INSTANCE;
    }
}
