/*
 * Re-invokes one of six composables with arguments captured at construction, acting as a restart
 * callback that receives a Composer. The kind field picks the target: 0, 1 and 2 render the
 * BasicElement, OptionElement and LabelElement UIs, 3 shows a dropdown, 4 binds a toggle, and 5 or
 * any other value launches a job. Each call passes the stored flag, both stored objects and the
 * stored change flags with bit 0 set. Nothing is mutated, so one instance can be invoked on every
 * recomposition.
 */
package ui.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.dropdown.DropdownKt;
import app.ui.dropdown.DropdownState;
import controls.ToggleKt;
import coroutines.jobs.JobHandle;
import coroutines.jobs.JobsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.ContentModifier;
import scopes.ScopeProvider;
import widgets.BasicElementUi;

// Restart lambdas that re-invoke a composable with updated change flags; kind selects the composable.
public final class ComposableUpdater implements Function2 {
    /**
     * Boolean passed first to the render and toggle targets, second to the job launch and third to
     * the dropdown.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Change flags from the original call; invoke ORs in 1 before updateChangedFlags, so a stored
     * 6 goes in as 7.
     */
    public final int changed;
    public final int kind;

    /**
     * General constructor, used for kinds 0, 1, 2 and 4: object lands in second and object2 in
     * first. So for kind 4, object must be the Function1 callback and object2 the Function0
     * action, and for kinds 0 to 2 object is the element and object2 the modifier. Any kind value
     * is accepted; one outside 0 to 4 later takes the job-launch branch and casts second to
     * JobHandle.
     */
    public ComposableUpdater(boolean bl2, Object object, Object object2, int n10, int n11) {
        this.kind = n11;
        this.flag = bl2;
        this.second = object;
        this.first = object2;
        this.changed = n10;
    }

    /**
     * Fixes kind 5, which invoke handles in its default branch.
     */
    public ComposableUpdater(JobHandle jobHandle, boolean bl2, ScopeProvider scopeProvider, int n10) {
        this.kind = 5;
        this.second = jobHandle;
        this.flag = bl2;
        this.first = scopeProvider;
        this.changed = n10;
    }

    /**
     * Fixes kind 3; the modifier goes in first and the dropdown state in second, matching the
     * casts in case 3.
     */
    public ComposableUpdater(ContentModifier modifier, DropdownState dropdownState, boolean bl2, int n10) {
        this.kind = 3;
        this.first = modifier;
        this.second = dropdownState;
        this.flag = bl2;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Reached for kind 5 and for any unlisted value such as 6 or -1.
            default: {
                JobHandle jobHandle = (JobHandle) this.second;
                ScopeProvider scopeProvider = (ScopeProvider) this.first;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JobsKt.launchJob(jobHandle, this.flag, scopeProvider, composer, n10);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 callback = (Function1) this.second;
                Function0 action = (Function0) this.first;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToggleKt.bind(this.flag, callback, action, composer, n10);
                return Unit.INSTANCE;
            }
            case 3: {
                ContentModifier modifier = (ContentModifier) this.first;
                DropdownState dropdownState = (DropdownState) this.second;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DropdownKt.display(modifier, dropdownState, this.flag, composer, n10);
                return Unit.INSTANCE;
            }
            case 2: {
                LabelElement element = (LabelElement) this.second;
                ContentModifier modifier = (ContentModifier) this.first;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LabelElementUi.render(this.flag, element, modifier, composer, n10);
                return Unit.INSTANCE;
            }
            case 1: {
                OptionElement element = (OptionElement) this.second;
                ContentModifier modifier = (ContentModifier) this.first;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OptionElementUi.render(this.flag, element, modifier, composer, n10);
                return Unit.INSTANCE;
            }
            case 0: {
                BasicElement element = (BasicElement) this.second;
                ContentModifier modifier = (ContentModifier) this.first;
                Composer composer = (Composer) object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BasicElementUi.render(this.flag, element, modifier, composer, n10);
                return Unit.INSTANCE;
            }
        }
    }
}
