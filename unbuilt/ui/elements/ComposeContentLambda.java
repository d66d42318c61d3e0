/*
 * Draws one of five composable contents when invoked with a composer and a changed-flags integer.
 * Kind 0 draws a title, 1 a confirm button, 2 a row of dropdown content, 3 a dropdown given an
 * empty item set, and any other kind a text field. Every branch first checks whether the caller's
 * flags allow skipping and, if the composer is skipping, jumps to the group end instead of
 * drawing. What first and second hold depends on kind and is set by the constructors; invoke casts
 * them back, so a constructor and its branch must change together. Branch 2 drives the composer
 * directly, opening groups and layout nodes that must be closed in matching order on every path.
 */
package ui.elements;

import app.lambdas.HorizontalSpacing;
import app.lambdas.RowRules;
import app.lambdas.RowScopeValue;
import app.lambdas.Spacing;
import app.ui.dropdown.ActionContent;
import app.ui.dropdown.ContentState;
import app.ui.dropdown.ContentViews;
import app.ui.dropdown.DropdownElement;
import app.ui.dropdown.GroupContent;
import app.ui.dropdown.SessionConfig;
import app.ui.dropdown.TitleSpec;
import app.ui.filter.ViewHelpersKt;

import checks.Checks;

import com.stripe.android.uicore.elements.IdentifierSpec;

import composables.ContentLambda;
import composables.ContentLambdas;
import core.Failures;
import core.VoidValue;
import functions.TwoArgFunction;
import functions.ValueProvider;
import helpers.BuilderStringHelper;
import inputs.InputViews;
import keyboard.InputOptions;
import measure.LayoutContent;
import measure.MeasureRule;
import nodes.UiNode;
import nodes.UiNodeFactories;
import runtime.ComposerDefaults;
import runtime.LocalValues;
import runtime.RecomposeContext;
import runtime.RecomposeContextImpl;
import sets.NoItems;
import text.TextAlignment;
import uibase.ModifierRoot;
import uibase.Placement;
import uibase.Placements;
import uibase.UiModifier;
import units.DpFactory;
import units.DpValue;
import widgets.Analytics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda implements TwoArgFunction {
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean enabled;

   /**
    * Fixes kind 3: invoke reads first as the DropdownElement and second as the field identifier.
    */
   public ComposeContentLambda(boolean actionsEnabled, DropdownElement b, IdentifierSpec fieldId) {
      this.kind = 3;
      this.first = b;
      this.second = fieldId;
      this.enabled = actionsEnabled;

   }

   /**
    * Branch 0 reads first as the element and second as an IdentifierSpec. Branch 2 reads them as a
    * ContentState and a Function1. The default branch reads them as an InputSource and the object
    * combined into the field modifier.
    */
   public ComposeContentLambda(int kind, Object first, Object second, boolean enabled) {
      this.kind = kind;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
   }

   /**
    * Fixes kind 1: the click provider goes into first and the button text into second, as branch 1
    * reads them.
    */
   public ComposeContentLambda(String confirmButtonText, boolean enabled, ValueProvider onConfirmClick) {
      this.kind = 1;
      this.first = onConfirmClick;
      this.second = confirmButtonText;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Boxed zero passed to both applyContent calls in branch 2.
      Integer i = 0;
      switch (this.kind) {
         case 0:
            // Skip when the inputs are unchanged and the composer allows skipping.
            if ((((Number) p2).intValue() & 3) == 2 && ((RecomposeContextImpl) p1).isSkipping()) {
               ((RecomposeContextImpl) p1).skipToGroupEnd();
            } else {
               TitleSpec state = ((CarListToFilterAction) this.first).getController().getTitle();
               int alignment;
               // The title is highlighted only when the stored identifier equals the element's own
               // identifier; any other identifier gives the regular alignment.
               if (Checks.areEqual((IdentifierSpec) this.second, ((CarListToFilterAction) this.first).getIdentifier())) {
                  TextAlignment.Companion.getClass();
                  alignment = TextAlignment.highlighted();
               } else {
                  TextAlignment.Companion.getClass();
                  alignment = TextAlignment.regular();
               }

               // Only state, enabled and alignment vary here; the remaining arguments are fixed
               // nulls and numbers.
               ContentViews.showTitle(state, this.enabled, alignment, null, null, 0, 0, null, (RecomposeContext) p1, 0, 248);
            }

            return VoidValue.INSTANCE;
         case 1:
            // Same skip rule as branch 0: the low two bits of p2 must equal 2. For example, 6
            // (binary 110) skips if the composer is skipping, while 7 or 5 always draw.
            if ((((Number) p2).intValue() & 3) == 2 && ((RecomposeContextImpl) p1).isSkipping()) {
               ((RecomposeContextImpl) p1).skipToGroupEnd();
            } else {
               UiModifier modifier = androidx.compose.ui.platform.a_2.a(UiModifier.Companion, "simple_dialog_confirm_button");
               RecomposeContextImpl impl = (RecomposeContextImpl) p1;
               // The replace group brackets the remembered value so the cache slot stays in one
               // place, and endGroup closes it before the button is drawn.
               impl.startReplaceGroup(-1803938456);
               boolean changed = impl.changed(this.first);
               Object cached = impl.rememberedValue();
               // The DelegatingAction is rebuilt only when the provider changed or nothing is
               // cached yet. Otherwise the cached wrapper is reused, so the button keeps the same
               // click object across recompositions.
               if (changed || cached == ComposerDefaults.empty()) {
                  cached = new DelegatingAction((ValueProvider) this.first, 1);
                  impl.updateRememberedValue(cached);
               }

               ValueProvider onClick = (ValueProvider) cached;
               impl.endGroup(false);
               // The button body is a composable lambda built from the button text and the enabled
               // flag. The numeric arguments are constants.
               Analytics.showButton(onClick, modifier, false, null, null, null, ContentLambdas.create(1956887564, new FragmentValraFenBinding(0, (String) this.second, this.enabled), impl), impl, 805306416, 508);
            }

            return VoidValue.INSTANCE;
         case 2:
            if ((((Number) p2).intValue() & 3) == 2 && ((RecomposeContextImpl) p1).isSkipping()) {
               ((RecomposeContextImpl) p1).skipToGroupEnd();
            } else {
               ContentState state = (ContentState) this.first;
               // The callback is used only by the ActionContent branch.
               Function1 function = (Function1) this.second;
               ((RecomposeContextImpl) p1).startReplaceableGroup(693286680);
               ModifierRoot modifier = UiModifier.Companion;
               Spacing.INSTANCE.getClass();
               HorizontalSpacing start = Spacing.start();
               Placement.Companion.getClass();
               // The outer row measures with start arrangement and top placement, the same rule
               // the inner row for GroupContent uses.
               MeasureRule measurePolicy1 = RowRules.measureRule(start, Placements.top(), (RecomposeContextImpl) p1, 0);
               ((RecomposeContextImpl) p1).startReplaceableGroup(-1323940314);
               int i1 = ((RecomposeContextImpl) p1).compositeKeyHash();
               LocalValues slotTable1 = ((RecomposeContextImpl) p1).localValues();
               UiNode.Companion.getClass();
               ValueProvider factory1 = UiNodeFactories.nodeConstructor();
               ContentLambda composable1 = LayoutContent.materializer(modifier);
               // Without an applier the composer cannot emit nodes. missingApplier is called, and
               // the throw ends the branch.
               if (((RecomposeContextImpl) p1).applier() == null) {
                  Failures.missingApplier();
                  throw null;
               }
               ((RecomposeContextImpl) p1).startReusableNode();
               // A node is created only while inserting; on recomposition the existing node is
               // reused. This start must pair with the closing calls after the content.
               if (((RecomposeContextImpl) p1).isInserting()) {
                  ((RecomposeContextImpl) p1).createNode(factory1);
               } else {
                  ((RecomposeContextImpl) p1).useNode();
               }

               TwoArgFunction function1 = ViewHelpersKt.buildCompositeFlow((RecomposeContextImpl) p1, measurePolicy1, (RecomposeContextImpl) p1, slotTable1);
               // The composite key hash is written again only on insert or when it differs from
               // the remembered value, so an unchanged hash causes no write.
               if (((RecomposeContextImpl) p1).isInserting() || !Checks.areEqual(((RecomposeContextImpl) p1).rememberedValue(), (Object) i1)) {
                  ViewHelpersKt.setIndexAndAdd(i1, (RecomposeContextImpl) p1, i1, function1);
               }

               BuilderStringHelper.applyContent((RecomposeContextImpl) p1, composable1, (RecomposeContextImpl) p1, i, 2058660585);
               RowScopeValue rowScope = RowScopeValue.INSTANCE;
               boolean enabled = this.enabled;
               // Each content type opens and closes its own replaceable group with a distinct key,
               // so a change of type replaces that group's slots instead of reusing the other
               // type's.
               if (state instanceof SessionConfig) {
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-292524798);
                  ContentViews.showItem((SessionConfig) state, enabled, null, (RecomposeContextImpl) p1, 0, 4);
                  ((RecomposeContextImpl) p1).endGroup(false);
               } else if (state instanceof GroupContent) {
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-292375936);
                  DpFactory compan1 = DpValue.Companion;
                  // The inner row for a group gets its own modifier, built from the outer modifier
                  // and 10.
                  UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 10);
                  ((RecomposeContextImpl) p1).startReplaceableGroup(693286680);

                  MeasureRule measurePolicy2 = RowRules.measureRule(Spacing.start(), Placements.top(), (RecomposeContextImpl) p1, 0);
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-1323940314);
                  int i2 = ((RecomposeContextImpl) p1).compositeKeyHash();
                  LocalValues slotTable2 = ((RecomposeContextImpl) p1).localValues();
                  ValueProvider factory2 = UiNodeFactories.nodeConstructor();
                  ContentLambda composable2 = LayoutContent.materializer(paddedModifier);
                  if (((RecomposeContextImpl) p1).applier() == null) {
                     Failures.missingApplier();
                     throw null;
                  }
                  ((RecomposeContextImpl) p1).startReusableNode();
                  if (((RecomposeContextImpl) p1).isInserting()) {
                     ((RecomposeContextImpl) p1).createNode(factory2);
                  } else {
                     ((RecomposeContextImpl) p1).useNode();
                  }

                  TwoArgFunction function11 = ViewHelpersKt.buildCompositeFlow((RecomposeContextImpl) p1, measurePolicy2, (RecomposeContextImpl) p1, slotTable2);
                  if (((RecomposeContextImpl) p1).isInserting() || !Checks.areEqual(((RecomposeContextImpl) p1).rememberedValue(), (Object) i2)) {
                     ViewHelpersKt.setIndexAndAdd(i2, (RecomposeContextImpl) p1, i2, function11);
                  }

                  BuilderStringHelper.applyContent((RecomposeContextImpl) p1, composable2, (RecomposeContextImpl) p1, i, 2058660585);
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-56269033);
                  GroupContent group = (GroupContent) state;

                  // Each session is drawn in list order with the same enabled flag. An empty list
                  // draws no items and leaves only the trailing content.
                  for (SessionConfig session : (List<SessionConfig>) group.getItems()) {
                     ContentViews.showItem(session, enabled, null, (RecomposeContextImpl) p1, 0, 4);
                  }

                  ((RecomposeContextImpl) p1).endGroup(false);
                  // Trailing content comes after the items, inside the inner row. The calls that
                  // follow close the item group and the inner row in reverse order of opening.
                  ContentViews.showTrailing(group.getTrailing(), enabled, (RecomposeContextImpl) p1, 0);
                  ((RecomposeContextImpl) p1).endGroup(false);
                  BuilderStringHelper.endGroups((RecomposeContextImpl) p1, true, false, false, false);
               } else if (state instanceof ActionContent) {
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-291956320);
                  ContentViews.showAction((ActionContent) state, enabled, function, (RecomposeContextImpl) p1, 0);
                  ((RecomposeContextImpl) p1).endGroup(false);
               } else {
                  ((RecomposeContextImpl) p1).startReplaceableGroup(-147984848);
                  ((RecomposeContextImpl) p1).endGroup(false);
                  throw new NoWhenBranchMatchedException();
               }

               // Runs after every branch that returns normally and closes the outer row started
               // above.
               BuilderStringHelper.endGroups((RecomposeContextImpl) p1, false, true, false, false);
            }

            return VoidValue.INSTANCE;
         case 3:
            if ((((Number) p2).intValue() & 3) == 2 && ((RecomposeContextImpl) p1).isSkipping()) {
               ((RecomposeContextImpl) p1).skipToGroupEnd();
            } else {
               DropdownElement dropdown = (DropdownElement) this.first;
               NoItems emptyList = NoItems.INSTANCE;
               IdentifierSpec fieldId = (IdentifierSpec) this.second;
               // With both $stable values 0, flags is 384. A DropdownElement.$stable of 1 adds 8,
               // giving 392.
               int flags = DropdownElement.$stable << 3 | 384 | IdentifierSpec.$stable << 9;

               // The dropdown gets the empty NoItems set as its item set.
               Analytics.showDropdown(this.enabled, dropdown, emptyList, fieldId, (RecomposeContext) p1, flags);
            }

            return VoidValue.INSTANCE;
         default:
            if ((((Number) p2).intValue() & 3) == 2 && ((RecomposeContextImpl) p1).isSkipping()) {
               ((RecomposeContextImpl) p1).skipToGroupEnd();
            } else {
               InputState state = ((InputSource) this.first).getState();
               // The field modifier is built from the companion with 1.0F and then combined with
               // second, which must be of the cast type or the cast fails.
               UiModifier fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.e(UiModifier.Companion, 1.0F), (androidx.compose.ui.focus.e_2) this.second);
               NoItems emptyList = NoItems.INSTANCE;
               InputOptions.Companion.getClass();
               int keyboardOption = InputOptions.keyboardOption();
               int flags = InputOptions.imeOption();
               // With all three $stable values 0, changedFlags is 27648. Each nonzero value adds
               // its own bits; for example, an InputSource.$stable of 1 gives 27656.
               int changedFlags = InputSource.$stable << 3 | 27648 | IdentifierSpec.$stable << 9 | InputState.$stable << 21;

               // getClass throws NullPointerException if getState returned null, so the field is
               // never drawn with a null state.
               state.getClass();
               // The enabled flag is passed through as is, so a disabled lambda passes false to the field.
               InputViews.showField(state, this.enabled, (InputSource) this.first, fieldModifier, emptyList, null, keyboardOption, flags, (RecomposeContext) p1, changedFlags);
            }

            return VoidValue.INSTANCE;
      }
   }
}
