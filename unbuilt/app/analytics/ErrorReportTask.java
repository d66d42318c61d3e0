/*
 * Handles a failed HTTP report. If the session executor is active, the error is reported at once;
 * otherwise the code, message and report identifier are saved to preferences.
 */
package app.analytics;

import platform.PreferenceStore;
import reporting.ErrorReporter;
import transport.HttpReport;

public final class ErrorReportTask
  extends BaseSessionTask
{
  public final HttpReport report;
  public final int errorCode;
  public final String message;
  
  public ErrorReportTask(HttpReport paramReport, int paramInt, String paramString)
  {
    report = paramReport;
    errorCode = paramInt;
    message = paramString;
  }
  
  public final void run()
  {
    HttpReport localHttpReport = report;
    Object localObject2 = localHttpReport.payload;
    // The message goes through DataSender.getSdStatus before it is used on either path.
    String str = DataSender.getSdStatus(message);
    String str1 = (String)localHttpReport.identifier;
    boolean bool = SessionAgent.getInstance().executor.active.get();
    int i = errorCode;
    if (bool)
    {
      ErrorReporter.reportHttpError(i, str, str1, true);
      return;
    }
    // Fixed keys are used, so each save overwrites the previously stored error.
    PreferenceStore.saveInt(i, "last_streaming_http_error_code");
    PreferenceStore.saveString("last_streaming_http_error_message", str);
    PreferenceStore.saveString("last_streaming_http_report_identifier", str1);
  }
}
