/*
 * Immutable value holder pairing a campaign's deactivation moment, kept both as a Date and as a
 * LocalDateTime, with the number of days before that moment in which a countdown may be shown. All
 * three fields are set once by the constructor and only read afterwards. equals, hashCode and
 * toString all cover all three fields, so two configs are equal only when both time forms and the
 * threshold match.
 */
package app.campaign4;

import app.runtime.tasks.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.util.Date;

public final class CountdownConfig {
    private final Date deactivationTimeDate;
    private final LocalDateTime deactivationTimeLocal;
    /**
     * Compared by plain int equality and added last into the hash, so a different threshold alone
     * makes two configs unequal.
     */
    private final int countDownDisplayThresholdInDays;

    /**
     * Neither time argument is checked, so either may be null; equals and hashCode both accept
     * that.
     */
    public CountdownConfig(Date date, LocalDateTime localDateTime, int i) {
        this.deactivationTimeDate = date;
        this.deactivationTimeLocal = localDateTime;
        this.countDownDisplayThresholdInDays = i;
    }

    public final int getCountDownDisplayThresholdInDays() {
        return this.countDownDisplayThresholdInDays;
    }

    public final Date getDeactivationTimeDate() {
        return this.deactivationTimeDate;
    }

    public final LocalDateTime getDeactivationTimeLocal() {
        return this.deactivationTimeLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountdownConfig)) {
            return false;
        }
        CountdownConfig countdownConfig = (CountdownConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so a
        // Date missing on both sides still matches.
        if (!Intrinsics.areEqual(this.deactivationTimeDate, countdownConfig.deactivationTimeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deactivationTimeLocal, countdownConfig.deactivationTimeLocal)) {
            return false;
        }
        if (this.countDownDisplayThresholdInDays != countdownConfig.countDownDisplayThresholdInDays) {
            return false;
        }
        return true;
    }

    /**
     * Both the date and the local time are null-guarded here, as equals
     * also accepts them being null.
     */
    @Override
    public final int hashCode() {
        // Worked example: with both times null and a threshold of 3, this gives ((0 * 31 + 0) *
        // 31) + 3 = 3.
        int hashCode = (this.deactivationTimeDate == null ? 0 : this.deactivationTimeDate.hashCode()) * 31;
        LocalDateTime localDateTime = this.deactivationTimeLocal;
        return ((hashCode + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31) + this.countDownDisplayThresholdInDays;
    }

    @Override
    public final String toString() {
        Date date = this.deactivationTimeDate;
        LocalDateTime localDateTime = this.deactivationTimeLocal;
        int i = this.countDownDisplayThresholdInDays;
        return new StringBuilder("CountdownConfig(deactivationTimeDate=").append(date)
                .append(", deactivationTimeLocal=").append(localDateTime)
                .append(", countDownDisplayThresholdInDays=").append(i).append(")").toString();
    }
}
