/*
 * Checks whether an affine point satisfies a prime-field elliptic curve's equation.
 */
package app.crypto2;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;

public class CurvePointValidator {
    private CurvePointValidator() {
    }

    // y^2 = x^3 + a*x + b  (mod p)
    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec params) {
        EllipticCurve curve = params.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // The curve field must be an ECFieldFp, or this cast throws.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();

        // Example with p=7, a=0, b=7 and point (1, 1): left is 1, right is 8 mod 7 = 1, so the
        // point passes.
        BigInteger left = y.pow(2).mod(p);
        BigInteger right = x.pow(3).add(a.multiply(x)).add(b).mod(p);

        return left.equals(right);
    }
}
