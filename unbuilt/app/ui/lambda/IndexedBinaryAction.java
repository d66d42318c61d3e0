/*
 * Holds the arguments of one of four composable calls in shared Object fields and replays that
 * call when invoked with a composer. Each constructor fixes the selector and decides which
 * argument goes into slot, first, second and third, so invoke must cast them back in the same
 * order for that selector. Selectors 0 to 2 treat changed as the flags word to update and pass
 * defaults through. Selector 3 instead treats defaults as the flags word and passes changed as a
 * plain argument.
 */
package app.ui.lambda;

import layout.ButtonContent;

import items.ItemModel;
import items.ItemRenderer;
import items.ItemState;
import items.ItemStyle;

import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;

import app.overscroll.StreamTarget;

import labels.IconLabel;

import modifiers.Modifier;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;
/** Composable two-argument callback; the selector chooses which composable is re-invoked. */
public final class IndexedBinaryAction implements Function2 {
    /**
     * Set only by the constructors: 0 is TwoSlotLayout, 1 is ItemRenderer, 2 is IconLabel and 3 is
     * LabeledButton. Any value other than 0 to 2 reaches the LabeledButton branch.
     */
    public final int selector;
    public final Object slot;
    public final Object second;
    public final Object first;
    public final int changed;
    public final Object third;
    public final int defaults;
    /**
     * Selector 3 stores the button content in slot and keeps the integer i in changed. That
     * integer reaches LabeledButton as an ordinary argument, and mask is used as the changed
     * flags.
     */
    public IndexedBinaryAction(ButtonContent modifier, Modifier state, String contentDescription, int i, String backgroundKey, int mask) {
        this.selector = 3; this.slot = modifier; this.second = state; this.first = contentDescription; this.changed = i; this.third = backgroundKey; this.defaults = mask;
    }
    public IndexedBinaryAction(ComposableLambda icon, ComposableLambda label, Modifier color, StreamTarget modifier, int i, int mask) {
        this.selector = 0; this.slot = icon; this.first = label; this.second = color; this.third = modifier; this.changed = i; this.defaults = mask;
    }
    public IndexedBinaryAction(ItemModel state, ItemState properties, ItemStyle baseStyle, ComposableLambda content, int i, int mask) {
        this.selector = 1; this.first = state; this.second = properties; this.third = baseStyle; this.slot = content; this.changed = i; this.defaults = mask;
    }
    public IndexedBinaryAction(Integer content, String cloud, Modifier select, ComposableLambda label, int i, int mask) {
        this.selector = 2; this.first = content; this.third = cloud; this.second = select; this.slot = label; this.changed = i; this.defaults = mask;
    }
    @Override
    public final Object invoke(Object cmp, Object i) {
        switch (this.selector) {
            case 0:
                Composer depthCode = (Composer) cmp;
                ((Integer) i).intValue();
                int changedFlags = ChangedFlags.update(this.changed | 1);
                slots.TwoSlotLayout.render(
                        (ComposableLambda) this.slot,
                        (ComposableLambda) this.first,
                        (Modifier) this.second,
                        (StreamTarget) this.third,
                        depthCode,
                        changedFlags,
                        this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer depthCode2 = (Composer) cmp;
                ((Integer) i).intValue();
                int changedFlags2 = ChangedFlags.update(this.changed | 1);
                ItemRenderer.render(
                        (ItemModel) this.first,
                        (ItemState) this.second,
                        (ItemStyle) this.third,
                        (ComposableLambda) this.slot,
                        depthCode2,
                        changedFlags2,
                        this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer depthCode3 = (Composer) cmp;
                ((Integer) i).intValue();
                int changedFlags3 = ChangedFlags.update(this.changed | 1);
                IconLabel.render(
                        (Integer) this.first,
                        (String) this.third,
                        (Modifier) this.second,
                        (ComposableLambda) this.slot,
                        depthCode3,
                        changedFlags3,
                        this.defaults);
                return Unit.INSTANCE;
            default:
                Composer depthCode4 = (Composer) cmp;
                ((Integer) i).intValue();
                // Example: with defaults 4, the flags passed on are ChangedFlags.update(5), while
                // changed goes to LabeledButton unchanged.
                int changedFlags4 = ChangedFlags.update(this.defaults | 1);
                buttons.LabeledButton.render(
                        (ButtonContent) this.slot,
                        (Modifier) this.second,
                        (String) this.first,
                        this.changed,
                        (String) this.third,
                        depthCode4,
                        changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
