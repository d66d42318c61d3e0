/*
 * Holds one immutable snapshot of the hotel note and facility-notes part of checkout. It has two
 * open/closed flags, eight int visibility values, a drawable resource id and two display strings.
 * A state comes from the eleven-argument constructor, from the defaults that the no-argument and
 * int constructors supply, or from copy, whose bit mask picks which fields carry over from an
 * existing state. equals, hashCode and toString cover all eleven fields, so two states built from
 * the same values compare equal. The localized see-all label is fetched again each time a default
 * state is built.
 */
package app.hotel.checkout;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;

import app.currency2.FlightTextUtils;
import app.runtime.tasks.ListUtils;
import text.StringBuilderUtils;

/**
 * Has no setters, so each change to the section means building a new instance through copy or a
 * constructor.
 */
public final class HotelNoteUiState {
    private final int checkIconNoteHotelReservationVisibility;
    private final int facilityNotesShadowViewVisibility;
    private final int hotelFacilityNotesVisibility;
    /**
     * Holds a drawable resource id, not a visibility value; the default constructor sets it to
     * R.drawable.ic_icon_hotel_total_price.
     */
    private final int iconHotelNoteCheckoutDrawable;
    /**
     * Both open flags start false in the default state and change only through copy or the full
     * constructor.
     */
    private final boolean isOpenHotelFacility;
    private final boolean isOpenNote;
    private final int noteTextContainerHotelReservationVisibility;
    private final String noteHotelReservationNumberTextText;
    private final int seeAllFacilityNotesTextViewVisibility;
    private final String seeAllFacilityNotesTextViewText;
    private final int subtitleHotelNoteCheckoutVisibility;

    /**
     * Same as HotelNoteUiState(0); that constructor never reads its int, so the result is always
     * the default state.
     */
    public HotelNoteUiState() {
        this(0);
    }

    // Each set bit of defaults keeps the value of state for that position instead of the given one.
    public static HotelNoteUiState copy(HotelNoteUiState state, boolean isOpenNote, boolean isOpenHotelFacility, int subtitleHotelNoteCheckoutVisibility, int iconHotelNoteCheckoutDrawable, int noteTextContainerHotelReservationVisibility, String noteHotelReservationNumberTextText, int checkIconNoteHotelReservationVisibility, int hotelFacilityNotesVisibility, int facilityNotesShadowViewVisibility, int seeAllFacilityNotesTextViewVisibility, String seeAllFacilityNotesTextViewText, int defaults) {
        // Example: defaults = 5 (bits 1 and 4) keeps isOpenNote and
        // subtitleHotelNoteCheckoutVisibility from state and takes every other argument as passed;
        // defaults = 0 takes every argument, and 2047 (all eleven bits) rebuilds state field for
        // field.
        if ((defaults & 1) != 0) {
            isOpenNote = state.isOpenNote;
        }
        if ((defaults & 2) != 0) {
            isOpenHotelFacility = state.isOpenHotelFacility;
        }
        if ((defaults & 4) != 0) {
            subtitleHotelNoteCheckoutVisibility = state.subtitleHotelNoteCheckoutVisibility;
        }
        if ((defaults & 8) != 0) {
            iconHotelNoteCheckoutDrawable = state.iconHotelNoteCheckoutDrawable;
        }
        if ((defaults & 16) != 0) {
            noteTextContainerHotelReservationVisibility = state.noteTextContainerHotelReservationVisibility;
        }
        if ((defaults & 32) != 0) {
            noteHotelReservationNumberTextText = state.noteHotelReservationNumberTextText;
        }
        if ((defaults & 64) != 0) {
            checkIconNoteHotelReservationVisibility = state.checkIconNoteHotelReservationVisibility;
        }
        if ((defaults & 128) != 0) {
            hotelFacilityNotesVisibility = state.hotelFacilityNotesVisibility;
        }
        if ((defaults & 256) != 0) {
            facilityNotesShadowViewVisibility = state.facilityNotesShadowViewVisibility;
        }
        if ((defaults & 512) != 0) {
            seeAllFacilityNotesTextViewVisibility = state.seeAllFacilityNotesTextViewVisibility;
        }
        if ((defaults & 1024) != 0) {
            seeAllFacilityNotesTextViewText = state.seeAllFacilityNotesTextViewText;
        }
        // The null checks run after the mask is applied. A null text argument is therefore
        // accepted when its bit (32 or 1024) is set and state supplies the value; otherwise the
        // Kotlin check throws.
        Intrinsics.checkNotNullParameter(noteHotelReservationNumberTextText, "noteHotelReservationNumberTextText");
        Intrinsics.checkNotNullParameter(seeAllFacilityNotesTextViewText, "seeAllFacilityNotesTextViewText");
        // Always builds a new object; state itself is left unchanged.
        return new HotelNoteUiState(isOpenNote, isOpenHotelFacility, subtitleHotelNoteCheckoutVisibility, iconHotelNoteCheckoutDrawable, noteTextContainerHotelReservationVisibility, noteHotelReservationNumberTextText, checkIconNoteHotelReservationVisibility, hotelFacilityNotesVisibility, facilityNotesShadowViewVisibility, seeAllFacilityNotesTextViewVisibility, seeAllFacilityNotesTextViewText);
    }

    public final int getSeeAllFacilityNotesTextViewVisibility() {
        return this.seeAllFacilityNotesTextViewVisibility;
    }

    public final String getSeeAllFacilityNotesTextViewText() {
        return this.seeAllFacilityNotesTextViewText;
    }

    public final int getSubtitleHotelNoteCheckoutVisibility() {
        return this.subtitleHotelNoteCheckoutVisibility;
    }

    public final int getIconHotelNoteCheckoutDrawable() {
        return this.iconHotelNoteCheckoutDrawable;
    }

    public final int getNoteTextContainerHotelReservationVisibility() {
        return this.noteTextContainerHotelReservationVisibility;
    }

    public final String getNoteHotelReservationNumberTextText() {
        return this.noteHotelReservationNumberTextText;
    }

    public final int getCheckIconNoteHotelReservationVisibility() {
        return this.checkIconNoteHotelReservationVisibility;
    }

    public final int getHotelFacilityNotesVisibility() {
        return this.hotelFacilityNotesVisibility;
    }

    public final int getFacilityNotesShadowViewVisibility() {
        return this.facilityNotesShadowViewVisibility;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelNoteUiState)) {
            return false;
        }
        HotelNoteUiState hotelNoteUiState = (HotelNoteUiState) other;
        // The two strings are compared with Intrinsics.areEqual and every other field with ==, so
        // the order of the checks only affects which mismatch is found first.
        return this.isOpenNote == hotelNoteUiState.isOpenNote && this.isOpenHotelFacility == hotelNoteUiState.isOpenHotelFacility && this.subtitleHotelNoteCheckoutVisibility == hotelNoteUiState.subtitleHotelNoteCheckoutVisibility && this.iconHotelNoteCheckoutDrawable == hotelNoteUiState.iconHotelNoteCheckoutDrawable && this.noteTextContainerHotelReservationVisibility == hotelNoteUiState.noteTextContainerHotelReservationVisibility && Intrinsics.areEqual(this.noteHotelReservationNumberTextText, hotelNoteUiState.noteHotelReservationNumberTextText) && this.checkIconNoteHotelReservationVisibility == hotelNoteUiState.checkIconNoteHotelReservationVisibility && this.hotelFacilityNotesVisibility == hotelNoteUiState.hotelFacilityNotesVisibility && this.facilityNotesShadowViewVisibility == hotelNoteUiState.facilityNotesShadowViewVisibility && this.seeAllFacilityNotesTextViewVisibility == hotelNoteUiState.seeAllFacilityNotesTextViewVisibility && Intrinsics.areEqual(this.seeAllFacilityNotesTextViewText, hotelNoteUiState.seeAllFacilityNotesTextViewText);
    }

    public int hashCode() {
        // Uses a 31-multiplier chain in constructor order, with the booleans counted as 1 or 0.
        // The running value, 31 and noteHotelReservationNumberTextText go to
        // ListUtils.combineHash, and the chain continues on its result.
        // seeAllFacilityNotesTextViewText's hash is added last, after the final multiply by 31.
        return this.seeAllFacilityNotesTextViewText.hashCode() + ((((((((ListUtils.combineHash((((((((((this.isOpenNote ? 1 : 0) * 31) + (this.isOpenHotelFacility ? 1 : 0)) * 31) + this.subtitleHotelNoteCheckoutVisibility) * 31) + this.iconHotelNoteCheckoutDrawable) * 31) + this.noteTextContainerHotelReservationVisibility) * 31, 31, this.noteHotelReservationNumberTextText) + this.checkIconNoteHotelReservationVisibility) * 31) + this.hotelFacilityNotesVisibility) * 31) + this.facilityNotesShadowViewVisibility) * 31) + this.seeAllFacilityNotesTextViewVisibility) * 31);
    }

    public final boolean getIsOpenHotelFacility() {
        return this.isOpenHotelFacility;
    }

    public final boolean getIsOpenNote() {
        return this.isOpenNote;
    }

    /**
     * Prints every field as name=value inside HotelNoteUiState(...), in constructor order. The
     * StringBuilderUtils calls each take one value, the next label, the next value and the label
     * after that.
     */
    public String toString() {
        boolean isOpenNote = this.isOpenNote;
        boolean isOpenHotelFacility = this.isOpenHotelFacility;
        int subtitleHotelNoteCheckoutVisibility = this.subtitleHotelNoteCheckoutVisibility;
        int iconHotelNoteCheckoutDrawable = this.iconHotelNoteCheckoutDrawable;
        int noteTextContainerHotelReservationVisibility = this.noteTextContainerHotelReservationVisibility;
        String noteHotelReservationNumberTextText = this.noteHotelReservationNumberTextText;
        int checkIconNoteHotelReservationVisibility = this.checkIconNoteHotelReservationVisibility;
        int hotelFacilityNotesVisibility = this.hotelFacilityNotesVisibility;
        int facilityNotesShadowViewVisibility = this.facilityNotesShadowViewVisibility;
        int seeAllFacilityNotesTextViewVisibility = this.seeAllFacilityNotesTextViewVisibility;
        String seeAllFacilityNotesTextViewText = this.seeAllFacilityNotesTextViewText;
        StringBuilder builder = new StringBuilder();
        builder.append("HotelNoteUiState(isOpenNote=");
        builder.append(isOpenNote);
        builder.append(", isOpenHotelFacility=");
        builder.append(isOpenHotelFacility);
        builder.append(", subtitleHotelNoteCheckoutVisibility=");
        StringBuilderUtils.appendStrings(builder, subtitleHotelNoteCheckoutVisibility, ", iconHotelNoteCheckoutDrawable=", iconHotelNoteCheckoutDrawable, ", noteTextContainerHotelReservationVisibility=");
        StringBuilderUtils.appendStrings(builder, noteTextContainerHotelReservationVisibility, ", noteHotelReservationNumberTextText=", noteHotelReservationNumberTextText, ", checkIconNoteHotelReservationVisibility=");
        StringBuilderUtils.appendStrings(builder, checkIconNoteHotelReservationVisibility, ", hotelFacilityNotesVisibility=", hotelFacilityNotesVisibility, ", facilityNotesShadowViewVisibility=");
        StringBuilderUtils.appendStrings(builder, facilityNotesShadowViewVisibility, ", seeAllFacilityNotesTextViewVisibility=", seeAllFacilityNotesTextViewVisibility, ", seeAllFacilityNotesTextViewText=");
        return StringBuilderUtils.appendAndFinish(builder, seeAllFacilityNotesTextViewText, ")");
    }

    /**
     * Stores each argument as given, with no null checks of its own; only copy checks the two
     * strings.
     */
    public HotelNoteUiState(boolean isOpenNote, boolean isOpenHotelFacility, int subtitleHotelNoteCheckoutVisibility, int iconHotelNoteCheckoutDrawable, int noteTextContainerHotelReservationVisibility, String noteHotelReservationNumberTextText, int checkIconNoteHotelReservationVisibility, int hotelFacilityNotesVisibility, int facilityNotesShadowViewVisibility, int seeAllFacilityNotesTextViewVisibility, String seeAllFacilityNotesTextViewText) {
        this.isOpenNote = isOpenNote;
        this.isOpenHotelFacility = isOpenHotelFacility;
        this.subtitleHotelNoteCheckoutVisibility = subtitleHotelNoteCheckoutVisibility;
        this.iconHotelNoteCheckoutDrawable = iconHotelNoteCheckoutDrawable;
        this.noteTextContainerHotelReservationVisibility = noteTextContainerHotelReservationVisibility;
        this.noteHotelReservationNumberTextText = noteHotelReservationNumberTextText;
        this.checkIconNoteHotelReservationVisibility = checkIconNoteHotelReservationVisibility;
        this.hotelFacilityNotesVisibility = hotelFacilityNotesVisibility;
        this.facilityNotesShadowViewVisibility = facilityNotesShadowViewVisibility;
        this.seeAllFacilityNotesTextViewVisibility = seeAllFacilityNotesTextViewVisibility;
        this.seeAllFacilityNotesTextViewText = seeAllFacilityNotesTextViewText;
    }

    /**
     * Builds the default state: both flags false, every visibility field 8, the total-price hotel
     * icon, empty reservation number text and the localized see-all label. The int argument is not
     * read.
     */
    public HotelNoteUiState(int ignored) {
        this(false, false, 8, R.drawable.ic_icon_hotel_total_price, 8, "", 8, 8, 8, 8, seeAllDetailText());
    }

    // Localized label for the "see all" facility notes link.
    private static String seeAllDetailText() {
        // Looked up by key through FlightTextUtils on every call; the result is not cached in this
        // class.
        String text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text");
        // Throws if the lookup returns null, so a default state never holds a null label.
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
}
