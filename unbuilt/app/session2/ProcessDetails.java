/*
 * Immutable record of one running process: its name, pid, importance and whether it is the app's
 * default process. ProcessInfoProvider.getSameUidProcesses creates these. Equality compares all
 * four fields, hashCode mixes them in a fixed order, and toString prints them in constructor
 * order.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.filter.ViewHelpersKt;

public final class ProcessDetails {
    private final int importance;
    /**
     * ProcessInfoProvider sets this by comparing the process name with the application's own
     * processName.
     */
    private final boolean isDefaultProcess;
    private final int pid;
    private final String processName;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final int getPid() {
        return this.pid;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final boolean isDefaultProcess() {
        return this.isDefaultProcess;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Compares the names first with Kotlin's null-tolerant areEqual, then the two ints, then
        // the flag; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For name hash h, pid p, importance i and flag f (1 when true), the result is ((h*31 +
        // p)*31 + i)*31 + f, and int overflow wraps. Example: h=1, p=2, i=3, true gives
        // ((31+2)*31+3)*31+1 = 31807.
        return (((this.importance + (((this.processName.hashCode() * 31) + this.pid) * 31)) * 31) + (this.isDefaultProcess ? 1 : 0));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProcessDetails(processName=");
        sb2.append(this.processName);
        sb2.append(", pid=");
        sb2.append(this.pid);
        sb2.append(", importance=");
        sb2.append(this.importance);
        sb2.append(", isDefaultProcess=");
        return ViewHelpersKt.appendAndClose(sb2, this.isDefaultProcess, ')');
    }
}
