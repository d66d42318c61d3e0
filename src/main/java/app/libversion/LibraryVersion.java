/*
 * Immutable value holding a library name and a version string, implementing LibraryVersionInfo
 * with equality by value. equals accepts any LibraryVersionInfo and compares both strings, and
 * hashCode mixes the hashes of the two strings. Together these let instances act as keys in
 * hash-based sets.
 */
package app.libversion;

import text.StringBuilderUtils;

public final class LibraryVersion extends LibraryVersionInfo {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is checked here. A null libraryName is accepted, but equals and hashCode
        // then throw NullPointerException when they call methods on it.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryVersionInfo with an equal name and version counts as equal, not only another
        // LibraryVersion.
        if (!(o instanceof LibraryVersionInfo)) {
            return false;
        }
        LibraryVersionInfo that = (LibraryVersionInfo) o;
        if (!this.libraryName.equals(that.getLibraryName()) || !this.version.equals(that.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the name hash with 1000003, multiplies the result by 1000003 with int overflow
        // wrapping, then XORs in the version hash. The same name and version therefore always give
        // the same value.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Begins the text LibraryVersion{libraryName=…, version=…}; the helper receives the
        // version and the closing brace.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderUtils.appendAndFinish(sb, this.version, "}");
    }
}
