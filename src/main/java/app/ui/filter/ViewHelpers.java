package app.ui.filter;

/**
 * ViewHelpersKt's inflate and text helpers under the shorter name some adapters import.
 */
public abstract class ViewHelpers extends ViewHelpersKt {
}
