/*
 * Accepts only file names that begin with the agent's fixed dotted prefix, for use in directory
 * listings.
 */
package app.analytics;

import java.io.File;
import java.io.FilenameFilter;

public final class AgentFileFilter
  implements FilenameFilter
{
  public AgentFileFilter() {}
  
  public final boolean accept(File paramFile, String paramString)
  {
    return paramString.startsWith(".flurryagent.");
  }
}
