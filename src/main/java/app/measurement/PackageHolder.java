/*
 * Wraps one package name string, which is readable only through the static getPackageName
 * accessor.
 */
package app.measurement;

public final class PackageHolder {
    private final String packageName;

    public PackageHolder(String packageName) {
        this.packageName = packageName;
    }

    public static String getPackageName(PackageHolder packageHolder) {
        return packageHolder.packageName;
    }
}
