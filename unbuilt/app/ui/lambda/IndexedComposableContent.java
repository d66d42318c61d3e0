/*
 * Wraps a composable content lambda and runs it under one of nine selector cases. Every case first
 * checks whether the composer may skip. When the low two bits of the second argument equal 2 and
 * the composer is skipping, the group is skipped and the content is not called. Otherwise most
 * cases call the content with a zero flag. Case 2 provides a theme-derived value around a nested
 * instance with selector 1, and case 3 emits a column node inline before calling the content.
 */
package app.ui.lambda;

import layout.LambdaSingletons;
import layout.LambdaProvider;
import layout.VerticalSpacing;

import measure.ApplierFn;
import measure.ScopeHolder;

import material.ThemeLocals;

import items.ItemRenderer;

import platform.PlatformValue;

import kotlin.Unit;
import kotlin.enums.EnumEntriesKt;
import androidx.lifecycle.ViewModelKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.ProvidedValue;

import kotlin.jvm.internal.Intrinsics;
import modifiers.Alignment;
import modifiers.Modifier;
import modifiers.ModifierCompanion;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import nodes.ComposeNodeFactory;
import nodes.UiNode;

import updates.NodeUpdates;

import builders.BuilderStringHelper;

import kotlin.jvm.functions.Function2;
import functions.ValueProvider;

/** Composable content wrapper; skips when the composer allows it, otherwise runs the content. */
public final class IndexedComposableContent implements Function2 {
    /**
     * Selectors 0, 1, 4 to 7 and any other value behave the same; only 2 and 3 differ.
     */
    public final int selector;
    public final ComposableLambda content;
    public IndexedComposableContent(ComposableLambda c, int selector) { this.selector = selector; this.content = c; }
    @Override public final Object invoke(Object cmp, Object budget) {
        switch (this.selector) {
            case 0: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                // Example: a second argument of 6 gives 6 & 3 = 2, so the group may be skipped,
                // while 3 or 7 give 3, so the content always runs. The cast to ComposerImpl
                // happens only when the bits match.
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else {
                    // Both keys come from ThemeLocals.key(). The value consumed for context is
                    // turned by ItemRenderer.adapt into the value provided for alpha.
                    LocalKey alpha = ThemeLocals.key();
                    LocalKey context = ThemeLocals.key();
                    ComposerImpl composer = (ComposerImpl) co;
                    // The nested instance uses selector 1, so inside the provided scope it runs
                    // the same content behind the same skip check; ProvidedValue.$stable | 48 is
                    // passed as the flags.
                    ViewModelKt.provide(alpha.provides(ItemRenderer.adapt((PlatformValue) composer.consume(context))),
                            ComposableLambdas.create(737422529, new IndexedComposableContent(this.content, 1), composer),
                            composer, ProvidedValue.$stable | 48);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer co = (Composer) cmp;
                int intValue = ((Number) budget).intValue();
                Integer zero = 0;
                ComposerImpl impl;
                if ((intValue & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else {
                    // Column layout emitted inline: group, node creation and node updates, then the content.
                    ComposerImpl composer = (ComposerImpl) co;
                    // Steps run in a fixed order: open a group, build the column policy, read the
                    // compound key and locals, create or reuse the node, apply updates, start the
                    // content, run it, then close with four endGroup calls, the second of them
                    // with true.
                    composer.startGroup(-483455358);
                    ModifierCompanion columnMod = Modifier.Companion;
                    LambdaSingletons.INSTANCE.getClass();
                    VerticalSpacing spacing = LambdaSingletons.vertical();
                    ScopeHolder policy = BuilderStringHelper.columnPolicy(Alignment.Companion, spacing, composer, 0, -1323940314);
                    // The compound key hash is read before the node is started and later compared
                    // with the remembered value to decide whether the key update must run.
                    int currentCompositeKeyHash = composer.compoundKey();
                    LocalMap compositionLocalMap = composer.currentLocals();
                    UiNode.Companion.getClass();
                    ValueProvider factory = ComposeNodeFactory.factory();
                    ComposableLambda materialized = ApplierFn.materialize(columnMod);
                    // When the composer has no applier, EnumEntriesKt.invalidApplier is called
                    // before any node is started.
                    if (composer.applier() == null) {
                        EnumEntriesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A new node is created through the factory only while inserting; on
                    // recomposition the existing node is reused.
                    if (composer.isInserting()) composer.createNode(factory);
                    else composer.useNode();
                    Function2 update = NodeUpdates.updatePolicy(composer, policy, composer, compositionLocalMap);
                    // The key update runs when inserting, or when the remembered value differs
                    // from the current compound key hash, for example after the hash has changed
                    // since an earlier composition.
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        NodeUpdates.updateKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, update);
                    }
                    BuilderStringHelper.startContent(composer, materialized, composer, zero, 2058660585);
                    LambdaProvider scope = LambdaProvider.INSTANCE;
                    // The content is called with flag 0 inside the started content block, after
                    // the node updates have been applied.
                    this.content.invoke(composer, zero);
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
            default: {
                Composer co = (Composer) cmp;
                ComposerImpl impl;
                if ((((Number) budget).intValue() & 3) == 2 && (impl = (ComposerImpl) co).isSkipping()) impl.skipGroup();
                else { this.content.invoke(co, Integer.valueOf(0)); }
                return Unit.INSTANCE;
            }
        }
    }
}
