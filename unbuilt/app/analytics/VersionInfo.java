/*
 * Lazily created singleton holding the SDK user-agent string and the app's version name.
 * getVersionName prefers a non-empty override, then a cached value, and otherwise reads the
 * package info, falling back to the numeric version code or "Unknown".
 */
package app.analytics;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import platform.PackageInfoHelper;

public final class VersionInfo
{
  private static VersionInfo instance;
  /**
   * Fills fixed numbers into the pattern; with both suffixes empty and a locale using Western
   * digits it yields "Flurry_Android_345_14.4.0".
   */
  public String userAgent = String.format(Locale.getDefault(), "Flurry_Android_%d_%d.%d.%d%s%s", new Object[] { Integer.valueOf(345), Integer.valueOf(14), Integer.valueOf(4), Integer.valueOf(0), "", "" });
  public String versionOverride;
  private String cachedVersionName;
  
  private VersionInfo() {}
  
  public static synchronized VersionInfo getInstance()
  {
    if (instance == null) {
      instance = new VersionInfo();
    }
    return instance;
  }
  
  /**
   * Synchronized so that reading the override and filling the cache stay consistent across
   * threads.
   */
  public final synchronized String getVersionName()
  {
    if (!TextUtils.isEmpty(versionOverride)) {
      return versionOverride;
    }
    if (!TextUtils.isEmpty(cachedVersionName)) {
      return cachedVersionName;
    }
    PackageInfo localPackageInfo = PackageInfoHelper.getPackageInfo(AppContextHolder.getContext());
    String str;
    if (localPackageInfo != null)
    {
      str = localPackageInfo.versionName;
      // A null versionName falls back to the version code; getLongVersionCode needs API 28, so
      // older devices read the int field.
      if (str == null)
      {
        long l;
        if (Build.VERSION.SDK_INT >= 28) {
          l = localPackageInfo.getLongVersionCode();
        } else {
          l = localPackageInfo.versionCode;
        }
        // A code of 0 counts as missing; for example, code 42 gives "42", but 0 gives "Unknown".
        if (l != 0L) {
          str = String.valueOf(l);
        } else {
          str = "Unknown";
        }
      }
    }
    else
    {
      str = "Unknown";
    }
    // Any result, including "Unknown", is cached, so later calls skip the package lookup unless an
    // override is set.
    cachedVersionName = str;
    return cachedVersionName;
  }
}
