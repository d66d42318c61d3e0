/*
 * Accepts file names that wholly match a regular expression; the mode field picks a branch, but
 * both branches apply the same full match.
 */
package app.analytics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter
  implements FilenameFilter
{
  public final int mode;
  public final Pattern pattern;
  
  public PatternFileFilter(Pattern paramPattern, int paramInt)
  {
    mode = paramInt;
    pattern = paramPattern;
  }
  
  public final boolean accept(File paramFile, String paramString)
  {
    switch (mode)
    {
    case 0: 
      // matches() needs the entire name to match, not just part of it.
      return pattern.matcher(paramString).matches();
    default: 
      return pattern.matcher(paramString).matches();
    }
  }
}
