/*
 * Builds a user agent string of space-separated name/version tokens. The constructor joins the
 * given set once and keeps the result. Each getUserAgent call then appends the current contents of
 * the registry, which it reads afresh every time.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder {
    private final LibraryVersionRegistry gamesSDKRegistrar;
    private final String javaSDKVersionUserAgent;

    public UserAgentBuilder(Set<LibraryVersionInfo> appliedPlayServices, LibraryVersionRegistry gamesSDKRegistrar) {
        // Computed once here, so later changes to appliedPlayServices do not appear in the user
        // agent.
        this.javaSDKVersionUserAgent = joinVersions(appliedPlayServices);
        this.gamesSDKRegistrar = gamesSDKRegistrar;
    }

    public final String getUserAgent() {
        // With an empty registry the result is exactly the constructor's string, with no trailing
        // space.
        if (this.gamesSDKRegistrar.getRegisteredInfos().isEmpty()) {
            return this.javaSDKVersionUserAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.javaSDKVersionUserAgent);
        sb.append(' ');
        sb.append(joinVersions(this.gamesSDKRegistrar.getRegisteredInfos()));
        return sb.toString();
    }

    /**
     * Writes name/version for each entry, separated by single spaces, in the set's iteration
     * order. Entries a with version 1 and b with version 2 give a/1 b/2 or b/2 a/1, and an empty
     * set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersionInfo> registeredInfos) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersionInfo> it = registeredInfos.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo info = it.next();
            stringBuilder.append(info.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(info.getVersion());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }
}
