/*
 * Captures every text-field setting and, when invoked with a composer, passes them unchanged to
 * DropdownContentKt.TextFieldContent. The fields are fixed at construction, so each invocation
 * renders the same configuration and only the composer differs between calls.
 */
package app.ui.dropdown;

import H.w0_2;
import H.y0_2;
import kotlin.Unit;
import W.J0_2;
import W.m_2;
import W0.V_2;
import W0.i0_2;
import kotlin.jvm.functions.Function2;
import i0.r_2;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function2 {
    public final V_2 viewState;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final String label;
    public final String hint;
    public final TextFieldColors colors;
    public final boolean isError;
    public final boolean isFocused;
    public final r_2 textStyle;
    public final i0_2 shape;
    public final y0_2 leadingIcon;
    public final w0_2 trailingIcon;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;

    /**
     * The trailing int parameter is accepted but never stored or read; every other argument is
     * kept as given in its matching final field.
     */
    public ContentLambda(V_2 viewState, boolean isEnabled, boolean isReadOnly, String label, String hint, TextFieldColors colors, boolean isError, boolean isFocused, r_2 textStyle, i0_2 shape, y0_2 leadingIcon, w0_2 trailingIcon, Function1 onValueChange, Function1 onFocusChange, int unused) {
        this.viewState = viewState;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.label = label;
        this.hint = hint;
        this.colors = colors;
        this.isError = isError;
        this.isFocused = isFocused;
        this.textStyle = textStyle;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        m_2 composer = (m_2) value;
        ((Integer) changed).getClass();
        // The incoming change argument is only cast to Integer, failing on null or another type,
        // and is never read; the flags passed on come from J0_2.a(1) instead.
        int flags = J0_2.a(1);
        DropdownContentKt.TextFieldContent(this.viewState, this.isEnabled, this.isReadOnly, this.label, this.hint, this.colors, this.isError, this.isFocused, this.textStyle, this.shape, this.leadingIcon, this.trailingIcon, this.onValueChange, this.onFocusChange, composer, flags);
        // Unit is returned because the call matters for its effect through the composer, not for a
        // value.
        return Unit.INSTANCE;
    }
}
