/*
 * Identifier kinds, each with a fixed numeric code and a persistent flag; only
 * AndroidInstallationId has the flag false.
 */
package app.analytics;

public enum ProviderIdType {
   DeviceId(0, true),
   AndroidAdvertisingId(13, true),
   AndroidInstallationId(14, false),
   a1Cookie(1001, true),
   a3Cookie(1002, true),
   bCookie(1003, true);

   public final int code;
   public final boolean persistent;

   private ProviderIdType(int code, boolean persistent) {
      this.code = code;
      this.persistent = persistent;
   }
}
