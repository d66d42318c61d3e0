/*
 * Kinds of log attachment, each holding the integer code stored with an error event.
 */
package app.analytics;

public enum LogAttachment
{
  NO_LOG(0),  ANDROID_LOG_ATTACHED(2),  NATIVE_CRASH_ATTACHED(3);
  
  public int code;
  
  private LogAttachment(int paramInt)
  {
    code = paramInt;
  }
}
