/*
 * Creates threads that all join one shared thread group, are named after that group plus their
 * thread id, and run at the lowest thread priority.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class HttpThreadFactory
  implements ThreadFactory
{
  private final ThreadGroup group = new ThreadGroup("HttpRequestManager");
  private final int priority = 1;
  
  public HttpThreadFactory() {}
  
  public final Thread newThread(Runnable paramRunnable)
  {
    Thread localThread = new Thread(group, paramRunnable);
    // Thread ids differ between live threads, so each name is distinct, for example
    // "HttpRequestManager:57".
    localThread.setName(group.getName() + ":" + localThread.getId());
    localThread.setPriority(priority);
    return localThread;
  }
}
