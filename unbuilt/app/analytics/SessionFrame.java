/*
 * Session event frame whose payload is session timing data; the static factory wraps the three
 * long values and the int in a timing report, and the frame reports SESSION_ID as its type.
 */
package app.analytics;

public final class SessionFrame
  extends BaseAnalyticsEvent
{
  private static long sessionCounter = 0L;
  
  public static SessionFrame createSessionFrame(long paramLong1, long paramLong2, long paramLong3, int paramInt)
  {
    SessionTimingReport localSessionTimingReport = new SessionTimingReport(paramLong1, paramLong2, paramLong3, paramInt);
    return new SessionFrame(localSessionTimingReport);
  }
  
  public final SessionEventType getType()
  {
    return SessionEventType.SESSION_ID;
  }
  
  public SessionFrame(SessionEventData paramSessionInfo)
  {
    super(paramSessionInfo);
  }
}
