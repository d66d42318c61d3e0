/*
 * Wraps a single StatusValue and converts it to and from a one-character code through StatusCodec.
 */
package app.measurement;

import android.text.TextUtils;

public final class StatusHolder {
    private final StatusValue status;

    public StatusHolder(StatusValue status) {
        this.status = status;
    }

    public static StatusHolder fromString(String value) {
        StatusValue statusValue;
        // Null, empty or multi-character input yields UNINITIALIZED. For example, "ab" is
        // rejected, while "a" goes to parseStatus.
        if (TextUtils.isEmpty(value) || value.length() > 1) {
            statusValue = StatusValue.UNINITIALIZED;
        } else {
            statusValue = StatusCodec.parseStatus(value.charAt(0));
        }
        return new StatusHolder(statusValue);
    }

    public final StatusValue getStatus() {
        return this.status;
    }

    public final String getStatusCode() {
        return String.valueOf(StatusCodec.statusCode(this.status));
    }
}
