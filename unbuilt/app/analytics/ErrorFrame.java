/*
 * Builds an analytics error frame from an error fragment and sends it on. sendErrorFrame turns the
 * throwable's stack, plus one level of cause, into text, derives a severity code and a
 * log-attachment code, numbers the frame from a shared counter and wraps it all in ErrorEventData.
 * Uncaught exceptions skip the event bus and go straight to the collector's frame sink, while
 * every other error is posted to the bus.
 */
package app.analytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorFrame
  extends BaseAnalyticsEvent
{
  private static final AtomicInteger frameCounter = new AtomicInteger(0);
  
  public static void sendErrorFrame(BusTicketFragment paramBusTicketFragment)
  {
    // A null fragment is logged and nothing is sent.
    if (paramBusTicketFragment == null)
    {
      LogUtil.e(2, "StreamingErrorFrame", "Error is null, do not send the frame.");
      return;
    }
    // Breadcrumbs are attached only for uncaught exceptions; other errors pass null.
    boolean bool1 = ErrorIdentifier.UNCAUGHT_EXCEPTION_ID.id.equals(paramBusTicketFragment.errorId);
    List localObject1;
    if (bool1) {
      localObject1 = paramBusTicketFragment.breadcrumbs;
    } else {
      localObject1 = null;
    }
    // The atomic increment gives concurrent calls distinct frame numbers, starting at 1.
    int i = frameCounter.incrementAndGet();
    String str1 = paramBusTicketFragment.errorId;
    long l = paramBusTicketFragment.timestamp;
    String str2 = paramBusTicketFragment.message;
    String str3 = paramBusTicketFragment.errorClass;
    Throwable localThrowable = paramBusTicketFragment.throwable;
    String str4;
    if (localThrowable == null)
    {
      // With no throwable, the stack text is empty.
      str4 = "";
    }
    else
    {
      StringBuilder localStringBuilder = new StringBuilder();
      StackTraceElement[] arrayOfStackTraceElement1 = localThrowable.getStackTrace();
      for (StackTraceElement localStackTraceElement : arrayOfStackTraceElement1)
      {
        // Each stack element is followed by the platform line separator.
        localStringBuilder.append(localStackTraceElement);
        localStringBuilder.append(LineBreaks.lineSeparator);
      }
      // Only the direct cause's frames are added, after a "Caused by: " marker with no class name
      // or message; deeper causes are left out.
      if (localThrowable.getCause() != null)
      {
        localStringBuilder.append(LineBreaks.lineSeparator);
        localStringBuilder.append("Caused by: ");
        StackTraceElement[] arrayOfStackTraceElement2 = localThrowable.getCause().getStackTrace();
        for (StackTraceElement localStackTraceElement : arrayOfStackTraceElement2)
        {
          localStringBuilder.append(localStackTraceElement);
          localStringBuilder.append(LineBreaks.lineSeparator);
        }
      }
      str4 = localStringBuilder.toString();
    }
    String str5 = paramBusTicketFragment.errorId;
    int severityCode;
    // With a throwable, an uncaught exception gives code 3 and any other gives 2; without one, a
    // native crash gives 3 and anything else gives 1.
    if (paramBusTicketFragment.throwable != null)
    {
      if (ErrorIdentifier.UNCAUGHT_EXCEPTION_ID.id.equals(str5)) {
        severityCode = ErrorSeverity.UNRECOVERABLE_CRASH.code;
      } else {
        severityCode = ErrorSeverity.CAUGHT_EXCEPTION.code;
      }
    }
    else if (ErrorIdentifier.NATIVE_CRASH.id.equals(str5)) {
      severityCode = ErrorSeverity.UNRECOVERABLE_CRASH.code;
    } else {
      severityCode = ErrorSeverity.RECOVERABLE_ERROR.code;
    }
    // The log code is 2 when a throwable exists and 0 otherwise, so a native crash without a
    // throwable still reports 0.
    int logCode = paramBusTicketFragment.throwable == null ? LogAttachment.NO_LOG.code : LogAttachment.ANDROID_LOG_ATTACHED.code;
    Map<String, String> localObject3 = paramBusTicketFragment.parameters;
    Map<String, String> localObject2 = paramBusTicketFragment.extraParameters;
    int j = StreamingConfig.version;
    ErrorEventData localErrorEventData = new ErrorEventData(i, str1, l, str2, str3, str4, severityCode, logCode, localObject3, localObject2, localObject1, "", "");
    ErrorFrame localErrorFrame = new ErrorFrame(localErrorEventData);
    // Uncaught exceptions go straight to the sink instead of the bus; if no sink is set, the frame
    // is not sent anywhere.
    if (bool1)
    {
      FrameSink localFrameSink = EventBus.getInstance().pipeline.collector.sink;
      if (localFrameSink != null) {
        localFrameSink.send(localErrorFrame);
      }
      return;
    }
    EventBus.getInstance().post(localErrorFrame);
  }
  
  /**
   * Returns the shared counter itself, so callers can read or change the next frame number.
   */
  public static AtomicInteger getFrameCounter()
  {
    return frameCounter;
  }
  
  public final SessionEventType getType()
  {
    return SessionEventType.ANALYTICS_ERROR;
  }
  
  public ErrorFrame(SessionEventData paramErrorEventData)
  {
    super(paramErrorEventData);
  }
}
