/*
 * Error severity levels, each holding the integer code stored with an error event.
 */
package app.analytics;

public enum ErrorSeverity
{
  RECOVERABLE_ERROR(1),  CAUGHT_EXCEPTION(2),  UNRECOVERABLE_CRASH(3);
  
  public int code;
  
  private ErrorSeverity(int paramInt)
  {
    code = paramInt;
  }
}
