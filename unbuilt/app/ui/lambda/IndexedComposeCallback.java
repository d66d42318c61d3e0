/*
 * Stores the arguments of one of four composable calls in receiver, param1, param2 and callback,
 * and replays that call with the composer it is invoked with. Each constructor fixes the selector
 * and its own mapping of arguments to fields, so invoke must cast each field back to the type its
 * constructor stored. Every branch sets the lowest bit of the captured flags and passes the value
 * from ChangedFlags.update as the last argument.
 */
package app.ui.lambda;

import features.FeatureItemViewHolder;
import features.DropdownState;

import state.ItemsState;

import kotlin.Unit;
import kotlin.enums.EnumEntriesKt;
import runtime.ChangedFlags;
import runtime.Composer;

import com.stripe.android.link.model.LinkAccount;

import kotlin.jvm.functions.Function1;

import scope.ChangeTicketClickListener;

import app.nav.screens.NavScreen;

import app.ui.compose.LinkCardKt;

import composable.ComposableLambda;

import fields.FieldState;
import fields.FieldStateKt;

import kotlin.jvm.functions.Function2;
import functions.ValueProvider;

import modifiers.Modifier;

/** Composable callback that re-invokes one of four composables with the captured arguments. */
public final class IndexedComposeCallback implements Function2 {
    /**
     * 0 calls ChangeTicketClickListener.show, 1 calls EnumEntriesKt.showScreen, 2 calls
     * FieldStateKt.render, and any other value calls LinkCardKt.render.
     */
    public final int selector;
    public final Object receiver, param1, param2;
    public final ValueProvider callback;
    public final int changedFlags;
    /**
     * Selector 2 passes the view holder, dropdown state and field state to FieldStateKt.render in
     * the order given here, with action as the callback.
     */
    public IndexedComposeCallback(FeatureItemViewHolder context, DropdownState dropdown, FieldState field, ValueProvider action, int value) {
        selector = 2; receiver = context; param1 = dropdown; param2 = field; callback = action; changedFlags = value;
    }

    @Override
    public final Object invoke(Object cmp, Object budget) {
        switch (selector) {
            case 0: {
                ((Integer) budget).intValue();
                ChangeTicketClickListener.show(
                        (ItemsState) receiver,
                        (Modifier) param1,
                        callback,
                        (ComposableLambda) param2,
                        (Composer) cmp,
                        ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) budget).intValue();
                // Selector 1 passes callback second and param1 as a Function1. param2 must hold a
                // ValueProvider, as stored by the NavScreen constructor.
                EnumEntriesKt.showScreen(
                        (NavScreen) receiver,
                        callback,
                        (Function1) param1,
                        (ValueProvider) param2,
                        (Composer) cmp,
                        ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) budget).intValue();
                FieldStateKt.render(
                        (FeatureItemViewHolder) receiver,
                        (DropdownState) param1,
                        (FieldState) param2,
                        callback,
                        (Composer) cmp,
                        ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) budget).intValue();
                // The default branch passes receiver and param1 in the opposite order to the other
                // branches: the Modifier first, then the account.
                LinkCardKt.render(
                        (Modifier) param1,
                        (LinkAccount) receiver,
                        callback,
                        (ValueProvider) param2,
                        (Composer) cmp,
                        ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public IndexedComposeCallback(ItemsState r, Modifier l, ValueProvider f, ComposableLambda c, int cf) {
        selector = 0; receiver = r; param1 = l; callback = f; param2 = c; changedFlags = cf;
    }
    public IndexedComposeCallback(NavScreen cb, ValueProvider position, Function1 longPress, ValueProvider iconRes, int changedFlags) {
        selector = 1; receiver = cb; callback = position; param1 = longPress; param2 = iconRes; this.changedFlags = changedFlags;
    }
    /**
     * Selector 3 stores the account in receiver and the Modifier in param1, which is why the
     * default branch swaps them back.
     */
    public IndexedComposeCallback(Modifier b, LinkAccount icon, ValueProvider textSize, ValueProvider alpha, int flags) {
        selector = 3; param1 = b; receiver = icon; callback = textSize; param2 = alpha; changedFlags = flags;
    }
}
