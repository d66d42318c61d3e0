// Stand-in for the Masterpass card service that the Masterpass SDK (com.mirovia.turkiye) talks to at
// cytavex.masterpass.baseUrl (no such server is served here): a MockWebServer Dispatcher on a port of this machine.
// Cards are kept per phone number (the account key); a number without cards has no account (ACCOUNT_NOT_FOUND, the
// code the app reads). A card added is kept once its one-time code is verified (add-card answers 5008, the phone
// validation the app asks the SMS code for; verify with that transaction's token answers 0000), under its own first six
// digits (the bin) and last four, which the stand-in reads from the card number the SDK encrypts with the service's
// public key: the stand-in's key pair, whose public half (PUBLIC_KEY) a run gives the app as the setting
// cytavex.masterpass.publicKey; the issuer ICA is that of the bank of travel-data.json's paymentCards with that bin. A
// card whose number the stand-in cannot read is refused, as the service refuses it. A payment answers
// unpaid (declined) unless a test's own call to TravelBackend.approvePayments(true) says otherwise; an approved payment
// asks for the bank's one-time code (0000 with its transaction token), verified as an added card's is (0000).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import javax.crypto.Cipher;

public final class MasterpassBackend extends Dispatcher {
    /** The service's key pair: the app encrypts card numbers with its public half. */
    private static final KeyPair KEYS = keys();
    /** The public key (X.509, Base64) for the app's setting cytavex.masterpass.publicKey. */
    public static final String PUBLIC_KEY = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());

    /** The saved cards of each phone number. */
    private final Map<String, JsonArray> cards = new ConcurrentHashMap<>();
    /** The cards added (with their phone number) and the payments waiting for their one-time code, by transaction token. */
    private final Map<String, JsonObject> pending = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger(1);
    /** The banks of travel-data.json's paymentCards (bin, ICA): an added card of a bank's bin has its issuer ICA. */
    private final JsonArray banks = JsonParser.parseReader(new InputStreamReader(
            TravelBackend.class.getResourceAsStream("travel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("paymentCards");

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().toLowerCase(Locale.ROOT);
        JsonObject body = new JsonObject();
        try {
            JsonElement parsed = JsonParser.parseString(request.getBody().readUtf8());
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // account access sends its values as a query, without a body
        }
        if (path.endsWith("/account/account-access")) {
            String phone = String.valueOf(request.getRequestUrl().queryParameter("AccountKey"));
            if (phone.isEmpty()) {
                return refused("5000", "AccountKey is needed.");
            }
            JsonArray saved = cards.getOrDefault(phone, new JsonArray());
            if (saved.size() == 0) {
                return refused("ACCOUNT_NOT_FOUND", "No Masterpass account has this number.");
            }
            JsonObject account = new JsonObject();
            account.addProperty("accountKey", phone);
            account.addProperty("accountState", "Registered");
            account.add("cards", saved);
            JsonObject information = new JsonObject();
            information.addProperty("isAccountLinked", true);
            account.add("accountInformation", information);
            account.add("recipientCards", new JsonArray());
            return result(account);
        }
        if (path.endsWith("/account/add-card")) {
            String phone = text(body, "accountKey");
            if (phone.isEmpty() || text(body, "cardNumber").isEmpty()) {
                return refused("5000", "An account key and a card are needed.");
            }
            String number = readCardNumber(text(body, "cardNumber"));
            if (!number.matches("[0-9]{12,19}")) {
                return refused("5000", "The card number could not be read.");
            }
            String bin = number.substring(0, 6);
            JsonObject card = new JsonObject();
            String alias = text(body, "accountAliasName").isEmpty() ? "Card " + counter.get() : text(body, "accountAliasName");
            card.addProperty("cardAlias", alias);
            card.addProperty("cardState", "Active");
            card.addProperty("maskedCardNumber", bin + "******" + number.substring(number.length() - 4));
            card.addProperty("cardBin", bin);
            for (JsonElement bank : banks) {
                if (text(bank.getAsJsonObject(), "bin").equals(bin)) {
                    card.addProperty("cardIssuerIcaNumber", text(bank.getAsJsonObject(), "ica"));
                }
            }
            card.addProperty("uniqueCardNumber", "card-" + counter.getAndIncrement());
            card.addProperty("cardType", "Credit");
            card.addProperty("cardValidationType", "3D");
            card.addProperty("isDefaultCard", cards.getOrDefault(phone, new JsonArray()).size() == 0);
            String token = "mp-" + counter.getAndIncrement();
            JsonObject waiting = new JsonObject();
            waiting.addProperty("phone", phone);
            waiting.add("card", card);
            pending.put(token, waiting);
            JsonObject added = new JsonObject();
            added.addProperty("token", token);
            added.addProperty("retrievalReferenceNumber", "rr-" + counter.getAndIncrement());
            added.addProperty("responseCode", "5008");
            return result(added);
        }
        if (path.endsWith("/validate/verify")) {
            JsonObject waiting = pending.remove(text(body, "token"));
            if (waiting == null || !text(body, "otpCode").matches("[0-9]{6}")) {
                return refused("5000", "The code is not valid.");
            }
            JsonObject verified = new JsonObject();
            if (waiting.has("card")) {
                cards.computeIfAbsent(text(waiting, "phone"), key -> new JsonArray()).add(waiting.get("card"));
                verified.addProperty("cardUniqueNumber", text(waiting.getAsJsonObject("card"), "uniqueCardNumber"));
            }
            verified.addProperty("isVerified", true);
            verified.addProperty("token", "mp-" + counter.getAndIncrement());
            verified.addProperty("retrievalReferenceNumber", "rr-" + counter.getAndIncrement());
            verified.addProperty("responseCode", "0000");
            return result(verified);
        }
        if (path.endsWith("/account/remove-card")) {
            JsonArray saved = cards.get(text(body, "accountKey"));
            if (saved != null) {
                for (int i = saved.size() - 1; i >= 0; i--) {
                    if (text(saved.get(i).getAsJsonObject(), "cardAlias").equals(text(body, "cardAlias"))) {
                        saved.remove(i);
                    }
                }
            }
            return result(new JsonObject());
        }
        if (path.contains("/payment/")) {
            if (!TravelBackend.paymentsApproved()) {
                return refused("5000", "The payment was declined.");
            }
            String token = "mp-" + counter.getAndIncrement();
            pending.put(token, new JsonObject());
            JsonObject paid = new JsonObject();
            paid.addProperty("token", token);
            paid.addProperty("retrievalReferenceNumber", "rr-" + counter.getAndIncrement());
            paid.addProperty("responseCode", "0000");
            return result(paid);
        }
        return result(new JsonObject());
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card number the SDK sent: RSA (PKCS#1) with the service's public key, in hex; "" when it cannot be read. */
    private static String readCardNumber(String hex) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] encrypted = new BigInteger(hex, 16).toByteArray();
            int length = (((java.security.interfaces.RSAKey) KEYS.getPublic()).getModulus().bitLength() + 7) / 8;
            byte[] block = new byte[length];
            System.arraycopy(encrypted, Math.max(0, encrypted.length - length), block, Math.max(0, length - encrypted.length),
                    Math.min(length, encrypted.length));
            return new String(cipher.doFinal(block), StandardCharsets.UTF_8).replaceAll("[^0-9]", "");
        } catch (GeneralSecurityException | RuntimeException e) {
            return "";
        }
    }

    private static MockResponse result(JsonObject result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("statusCode", 200);
        envelope.addProperty("message", "ok");
        envelope.add("result", result);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(envelope.toString());
    }

    private static MockResponse refused(String code, String message) {
        JsonObject exception = new JsonObject();
        exception.addProperty("level", "Business");
        exception.addProperty("code", code);
        exception.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("statusCode", 400);
        envelope.addProperty("message", message);
        envelope.add("exception", exception);
        return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json").setBody(envelope.toString());
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
