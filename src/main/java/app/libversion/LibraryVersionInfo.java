package app.libversion;

/**
 * Abstract pair of library name and version, read by UserAgentBuilder when it joins versions.
 */
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
