/*
 * Performs RSA in ECB mode with PKCS#1 v1.5 padding. One method decrypts Base64 text with a
 * private key embedded as a Base64 PKCS#8 string. The other encrypts UTF-8 text with a public key
 * and renders the result as uppercase hex through HexFormatter. Both build a fresh Cipher and
 * KeyFactory on each call and keep no state between calls.
 */
package app.callbacks3;

import android.util.Base64;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaCipher {
    // Decrypts Base64 input with the embedded RSA private key.
    public static String decryptWithPrivateKey(String encryptedPin) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "RSA_PRIVATE_KEY_PLACEHOLDER".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException, which is
        // unchecked and not in the throws list.
        byte[] keyBytes = Base64.decode(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "decode(...)");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        Intrinsics.checkNotNullExpressionValue(privateKey, "generatePrivate(...)");
        // Mode 2 is Cipher.DECRYPT_MODE; a mismatched key or damaged ciphertext makes doFinal
        // throw instead of returning.
        cipher.init(2, privateKey);
        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedPin, 0));
        Intrinsics.checkNotNull(decrypted);
        // Bytes that are not valid UTF-8 are replaced with U+FFFD rather than raising an error.
        return new String(decrypted, charset);
    }

    // Encrypts the text with the embedded RSA public key and returns it as uppercase hex.
    public static String encryptWithPublicKey(String text) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(text, "text");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        Charset charset = Charsets.UTF_8;
        // The property is read on every call, so setting it changes the key from the next
        // encryption onward.
        byte[] bytes = System.getProperty("cytavex.masterpass.publicKey", "MIHNMA0GCSqGSIb3DQEBAQUAA4G7ADCBtwKBsQD2GcU6N7qwWcWD2prE4pIP/J1X4AiF6C96CGPerEPOBjdORaFBfayQfGysCvHd8dcVIZL+16HZJVyXvCfkIOB0K5XtPFPGKZX0LLbu23sfvdPk9KSqk1ZQ2oHnY8pwdGkAMvamr3KALMUDlMKvpclFCpkOb5aaOFcci8njgRJdK+7DSK+RnXN0/xDcPgtDZ1Zs6SmtbqMjpHWmd+tBwgtC1E6C6KU91SM02Sc5T8rfCQIBAw==").getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] keyBytes = Base64.decode(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "decode(...)");
        // The key (the Masterpass service's, or the setting cytavex.masterpass.publicKey of the service a run points
        // at) is an X.509 SubjectPublicKeyInfo decoded with Base64 flag 0 (DEFAULT).
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        Intrinsics.checkNotNullExpressionValue(publicKey, "generatePublic(...)");
        // Mode 1 is Cipher.ENCRYPT_MODE; padding takes 11 bytes, so UTF-8 text longer than the
        // modulus size minus 11 bytes makes doFinal throw IllegalBlockSizeException.
        cipher.init(1, publicKey);
        byte[] textBytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(textBytes, "getBytes(...)");
        byte[] encrypted = cipher.doFinal(textBytes);
        Intrinsics.checkNotNull(encrypted);
        // With an empty separator, prefix and postfix and a limit of -1, every byte is joined
        // without truncation, at two hex digits per byte: bytes 0x0A and 0xFF give "0aff", then
        // "0AFF". Locale.ROOT keeps the uppercasing independent of the device locale.
        String upperCase = ArraysKt.joinToString(encrypted, "", "", "", -1, "...", HexFormatter.instance).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }
}
