/*
 * Immutable message carrying the agent version, report-previous flag, Play Services status and
 * provider info, as built by the provider's status check.
 */
package app.analytics;

public final class StatusRequest
{
  public final String agentVersion;
  public final ProviderInfo provider;
  public final boolean reportPrevious;
  public final PlayServicesStatus playServicesStatus;
  
  /**
   * The argument order differs from the field order; provider info comes last.
   */
  public StatusRequest(String paramString, boolean paramBoolean, PlayServicesStatus paramPlayServicesStatus, ProviderInfo paramFlurryProvider)
  {
    agentVersion = paramString;
    reportPrevious = paramBoolean;
    playServicesStatus = paramPlayServicesStatus;
    provider = paramFlurryProvider;
  }
}
