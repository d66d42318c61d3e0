/*
 * Immutable holder pairing AES-CMAC parameters with secret key bytes, an output prefix and an ID
 * requirement. The constructor stores each argument as given, and the overrides return the stored
 * prefix and parameters.
 */
package app.crypto;

public final class AesCmacKey extends KeyBase {

  private final AesCmacParameters parameters;
  private final keybytes.SecretBytes aesKeyBytes;
  private final keybytes.OutputPrefix outputPrefix;
  /**
   * Boxed Integer, so it can hold null.
   */
  private final Integer idRequirement;

  public AesCmacKey(
      AesCmacParameters parameters,
      keybytes.SecretBytes aesKeyBytes,
      keybytes.OutputPrefix outputPrefix,
      Integer idRequirement) {
    this.parameters = parameters;
    this.aesKeyBytes = aesKeyBytes;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  @Override
  public final keybytes.OutputPrefix getOutputPrefix() {
    return outputPrefix;
  }

  @Override
  public final AbstractKey getParameters() {
    return parameters;
  }

}
