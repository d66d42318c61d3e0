package app.security.jws;

import jose.JwsAlgorithm;
import jose.JwsHeader;
import jose.JwsVerifier;

import jose.verifiers.EcdsaVerifier;
import jose.verifiers.MacVerifier;
import jose.verifiers.RsaVerifier;

import jose.providers.JcaVerifier;
import jose.providers.EcdsaAlgorithms;
import jose.providers.MacAlgorithms;
import jose.providers.RsaAlgorithms;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.KeyTypeException;

import crypto.CryptoProviders;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Builds a verifier from the algorithm named in the JWS header and the supplied key. Every
 * verifier it creates uses this factory's JCA provider.
 */
public class JwsVerifierFactory
{
  /**
   * The supported JSON Web Signature algorithms, combining MACs and
   * signature algorithms.
   */
  public static final Set<JwsAlgorithm> SUPPORTED_ALGORITHMS;


  static {
    // A LinkedHashSet keeps the MAC, then RSA, then ECDSA order when iterating. An algorithm
    // listed by more than one family appears only once.
    Set<JwsAlgorithm> algs = new LinkedHashSet<JwsAlgorithm>();
    algs.addAll(MacAlgorithms.SUPPORTED_ALGORITHMS);
    algs.addAll(RsaAlgorithms.SUPPORTED_ALGORITHMS);
    algs.addAll(EcdsaAlgorithms.SUPPORTED_ALGORITHMS);
    // Read-only view, so callers cannot change which algorithms count as supported.
    SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(algs);
  }

  /**
   * The JCA context.
   */
  private final CryptoProviders jcaContext = new CryptoProviders();


  /**
   * Creates a new JWS verifier.
   *  @param header    The JWS header. It indicates the algorithm to use.
   * @param publicKey The key: a SecretKey for MAC, otherwise an RSA or EC
   *                  public key.
   */
	public final JwsVerifier createVerifier(final JwsHeader header, final Key publicKey) throws JOSEException {

    JwsVerifier verifier;

		// The first family whose set holds the algorithm decides the verifier, so this branch
		// order is the precedence.
		if (MacAlgorithms.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {
			// The key type is checked before the cast. A mismatched key then raises
			// KeyTypeException, naming the expected type, rather than ClassCastException.
			if (!(publicKey instanceof SecretKey)) {
        throw new KeyTypeException(SecretKey.class);
      }
			verifier = new MacVerifier((SecretKey) publicKey);

		} else if (RsaAlgorithms.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {
			if (!(publicKey instanceof RSAPublicKey)) {
        throw new KeyTypeException(RSAPublicKey.class);
      }
			verifier = new RsaVerifier((RSAPublicKey) publicKey);

		} else if (EcdsaAlgorithms.SUPPORTED_ALGORITHMS.contains(header.getAlgorithm())) {
			if (!(publicKey instanceof ECPublicKey)) {
        throw new KeyTypeException(ECPublicKey.class);
      }
			verifier = new EcdsaVerifier((ECPublicKey) publicKey);
		} else {
			// Reached only when no family lists the algorithm; no verifier is built.
			throw new JOSEException("Unsupported JWS algorithm: " + header.getAlgorithm());
		}

		((JcaVerifier)verifier).getJcaContext().setProvider(jcaContext.getProvider());

		return verifier;
	}


  /**
   * Gets the JCA context for JWS verification.
   *
   * @return The JCA context.
   */
  public final CryptoProviders getJcaContext() {

		// Returns the factory's own context, not a copy. A provider set on it applies to verifiers
		// created after that.
		return jcaContext;
	}
}
