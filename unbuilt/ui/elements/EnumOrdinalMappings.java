/*
 * Builds two static int tables once, at class initialisation, mapping each Capitalization and
 * KeyboardType ordinal to a fixed 1-based case number used as a switch key; a slot left at 0
 * matches no case.
 */
package ui.elements;

// Ordinal lookup tables for switches over Capitalization and KeyboardType.
public abstract class EnumOrdinalMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the constant count, so every ordinal is a valid index; if Words had ordinal 2,
        // slot 2 would get 3.
        int[] is = new int[Capitalization.values().length];
        try {
            // Each assignment is guarded alone: if a constant is absent at run time, the
            // NoSuchFieldError is swallowed, its slot stays 0 and the later entries are still
            // filled.
            is[Capitalization.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Capitalization.Characters.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Capitalization.Words.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Capitalization.Sentences.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Same scheme for KeyboardType, with cases 1 to 8 from Text through NumberPassword.
        int[] is1 = new int[KeyboardType.values().length];
        try {
            is1[KeyboardType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Ascii.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Phone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Uri.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.Password.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[KeyboardType.NumberPassword.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
