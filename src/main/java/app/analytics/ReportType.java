/*
 * Report kinds, each mapped to one of the numeric codes 1, 2 or 3.
 */
package app.analytics;

public enum ReportType {
   AGENT_REPORT_TYPE_MAIN_DEVICE(1),
   AGENT_REPORT_TYPE_WATCH(2),
   AGENT_REPORT_TYPE_INSTANT_APP(3);

   public final int code;

   private ReportType(int code) {
      this.code = code;
   }
}
