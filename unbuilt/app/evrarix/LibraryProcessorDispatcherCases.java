/*
 * Each interface call is routed through a switch on the final kind field, so one class supplies
 * many small callbacks. These include predicates over rectangles, locations, seats and currencies;
 * functions that turn cursor rows into transport contexts, count selected filter items or label a
 * ticket list; a task continuation that reads a registration bundle; and Tink key parsers. No
 * instance holds state besides kind, and no method calls another, so the methods can be called in
 * any order. Most methods cast their argument to the type their branch expects, so a kind paired
 * with the wrong input fails with ClassCastException.
 */
package app.evrarix;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import evrarix.EvraRixItem;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.hotel.filter2.HotelLocationLevel;

import aead.AesEaxKeyBuilder;
import aead.AesEaxParameters;
import aead.AesEaxParametersBuilder;
import aead.AesEaxProtoSerialization;
import aead.AesGcmKeyBuilder;
import aead.AesGcmParameters;
import aead.AesGcmParametersBuilder;
import aead.AesGcmProtoSerialization;
import aead.AesGcmSivKeyBuilder;
import aead.AesGcmSivParameters;
import aead.AesGcmSivParametersBuilder;
import aead.AesGcmSivProtoSerialization;
import aead.ChaCha20Poly1305Key;
import aead.ChaCha20Poly1305ProtoSerialization;
import aead.ChaCha20Poly1305Variant;
import aead.XChaCha20Poly1305Key;
import aead.XChaCha20Poly1305ProtoSerialization;
import aead.XChaCha20Poly1305Variant;

import components.ComponentContainer;
import components.ComponentFactory;

import eventstore.CursorFunction;

import functions.Condition;

import geometry.Rect;

import handler.ResultHandler;

import keys.Key;
import keys.SecretKeyAccess;

import mapping.MappingHost;
import mapping.SourceValueMapper;

import priority.PriorityMapping;

import proto.AesEaxKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import proto.XChaCha20Poly1305KeyProto;

import io.reactivex.Single;
import secret.SecretBytes;

import serialization.KeyParsingFunction;
import serialization.ProtoKeySerialization;

import source.SourceValue;

import spatial.RectPredicate;

import state.StateListener;

import tasks.Continuation;
import tasks.Task;

import tracking.TrackingSwitch;

import transform.Transformation;

import transport.TransportContext;
import transport.TransportContextBuilder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.TabSelectionListener;

/**
 * The library kinds split out of app.evrarix.ProcessorDispatcher (an R8-merged class): Firebase
 * transport cursor reads (2, 3), geometry predicates (4, 5), Firebase messaging task continuations
 * (7, 8 and default), the mapping host kind (10), source-value mapping (11), Tink AEAD key parsers
 * (12-15 and default), the tracking switch and the Firebase Performance component factory. The app
 * builds none of them; kept for reference only (set-excluded).
 */
public final class LibraryProcessorDispatcherCases implements TabSelectionListener, com.annimon.stream.function.Predicate, CursorFunction, RectPredicate, Continuation, Transformation, StateListener, KeyParsingFunction, ResultHandler, ComponentFactory, Condition {
    /**
     * Chooses which branch each interface method takes. Values not matched in a method fall
     * through to that method's default.
     */
    public final int kind;
    /**
     * kind is the only state and is final, so an instance takes the same branch in every method
     * for its whole lifetime.
     */
    public LibraryProcessorDispatcherCases(int kind){
        this.kind = kind;
    }

    @Override
    public boolean matches(Rect candidate, Rect bounds) {
        switch (this.kind) {
            case 4:
                // Kind 4 matches any overlap. Kind 5 needs candidate to lie fully inside non-empty
                // bounds. Any other kind tests the candidate's centre.
                return candidate.overlaps(bounds);
            case 5:
                // Each edge comparison is inclusive, so a candidate equal to bounds counts as
                // inside. With bounds (0,0)-(100,100) and candidate (90,90)-(110,110), kind 4
                // matches because they overlap, but kind 5 fails because the right edge 110
                // exceeds 100. Empty bounds reject every candidate before any edge is read.
                return !bounds.isEmpty() && candidate.getLeft() >= bounds.getLeft() && candidate.getRight() <= bounds.getRight() && candidate.getTop() >= bounds.getTop() && candidate.getBottom() <= bounds.getBottom();
            default:
                return bounds.contains(candidate.getCenter());
        }
    }

    /**
     * Only kinds 0, 2, 3 and 11 return from the switch. Every other kind, including kinds meant
     * for other methods, falls past it into the ticket branch, so the input must then be a ticket
     * list.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind){
            case 0:
                // Kind 0 counts the selected filter items. An empty list gives 0.
                List<EvraRixItem> filterItemList1 = (List<EvraRixItem>)  input;
                // For example, three items with two selected return 2. A null element throws
                // NullPointerException when its flag is read.
                int selected = 0;
                for (EvraRixItem item : filterItemList1) {
                    if (item.isSelected) {
                        selected++;
                    }
                }
                return selected;

            case 3:
                // Only getCount is read, so the cursor's position is left unchanged for the
                // caller.
                Cursor movies3 = (Cursor) input;
                // Kind 3 reports whether the cursor has at least one row.
                boolean nonEmpty = movies3.getCount() > 0;
                return nonEmpty;

            case 2:
                Cursor cursor = (Cursor) input;

                // Rows are read from the cursor's current position onward, so a fresh cursor at
                // position -1 yields every row. A cursor with no rows returns an empty list, not
                // null.
                ArrayList<TransportContext> items = new ArrayList<>();
                // Kind 2 reads columns 1 to 3 of each row: backend name, priority and an optional
                // Base64 extras blob. A null blob leaves extras null.
                while (cursor.moveToNext()) {
                    TransportContextBuilder streamItem2 = TransportContext.builder();
                    streamItem2.setBackendName(cursor.getString(1));
                    streamItem2.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    // set the blob
                    String blob = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
                    // IllegalArgumentException and ends the whole read.
                    streamItem2.setExtras(blob == null ? null : Base64.decode(blob, 0));
                    items.add(streamItem2.build());
                }
                return items;

            case 11:
                SourceValue tab = (SourceValue) input;
                return SourceValueMapper.map(tab);
        }

        // Any other kind treats input as a ticket list. An empty list throws at get(0).
        List<BusTicketOrderResponse> response = (List<BusTicketOrderResponse>) input;

        // Departure strings must follow this pattern, with a literal T between date and time. The
        // first ticket is tested on its own, before the loop, so that only it can receive the
        // incoming header.
        Date firstDate = DateUtils2.parseDateSafe(response.get(0).departure, "yyyy-MM-dd'T'HH:mm:ss");
        // The incoming header goes on the first ticket only when that ticket departs in the
        // future.
        if (System.currentTimeMillis() < firstDate.getTime()) {
            // The title is set on the list element in place. The same list object is wrapped at
            // the end, so subscribers see the change.
            response.get(0).title = FlightTextUtils.getLocalizedHtml("tickets_incoming_tickets_header_label");
        }

        // Only the first ticket whose departure has already passed gets the past header, so the
        // loop stops there.
        for (BusTicketOrderResponse item : response) {
            // Each departure is re-parsed and compared with a fresh clock reading. The two tests
            // are strict opposites, so a ticket departing at exactly the current millisecond gets
            // neither header, and the first ticket gets the passed header only when it is not in
            // the future.
            Date dateItem = DateUtils2.parseDateSafe(item.departure, "yyyy-MM-dd'T'HH:mm:ss");
            if (System.currentTimeMillis() > dateItem.getTime()) {
                item.title = FlightTextUtils.getLocalizedHtml("tickets_passed_tickets_header_label");
                break;
            }
        }

        // Single.just wraps a value that is already computed. Parsing and labelling happen when
        // apply runs, not when a subscriber arrives, and each subscriber gets the same list.
        return Single.just(response);
    }

    @Override
    public boolean test(Object input) {

        switch (this.kind){
            // Kind 1 accepts city-level locations, and kind 27 accepts seats on floor 1.
            case 1:
                GeoLocation geoLocation1 = (GeoLocation) input;
                // The level is compared with the CITY constant's numeric value, so only an exact
                // int match passes.
                return geoLocation1.level == HotelLocationLevel.CITY.getValue();

            case 27:
                GaldaVikDetailsCell seat = (GaldaVikDetailsCell) input;

                return seat.floor == 1;

            // Kinds 19 to 25 all accept the currency whose code is "TRY".
            case 19:
                // equals is called on the response's code, so a null code throws
                // NullPointerException. The match is case-sensitive, so a lower-case code fails.
                ActiveCurrencyResponse u2 = (ActiveCurrencyResponse) input;
                return u2.code.equals("TRY");

            case 20:
                ActiveCurrencyResponse activeCurrencyResponse = (ActiveCurrencyResponse) input;
                return activeCurrencyResponse.code.equals("TRY");

            case 21:
                ActiveCurrencyResponse u3 = (ActiveCurrencyResponse) input;
                return u3.code.equals("TRY");

            case 22:
                ActiveCurrencyResponse currencyResponse = (ActiveCurrencyResponse) input;
                return currencyResponse.code.equals("TRY");

            case 23:
                ActiveCurrencyResponse u1 = (ActiveCurrencyResponse) input;
                return u1.code.equals("TRY");

            case 24:
                ActiveCurrencyResponse currencyResponse1 = (ActiveCurrencyResponse) input;
                return currencyResponse1.code.equals("TRY");

            case 25:
                ActiveCurrencyResponse u = (ActiveCurrencyResponse) input;
                return u.code.equals("TRY");
            default:
                // Default: keeps the rate from the session's reference currency to the localized
                // currency abbreviation.
                CurrencyResponseModel currencyResponseModel = (CurrencyResponseModel) input;
                // The two conditions are checked left to right, so to is read only when from
                // matches. The result can change with the session and the locale without any
                // change to the input.
                return currencyResponseModel.from.equals(CytavexApplication.sInstance.session.currencyReferenceCode) && currencyResponseModel.to.equals(FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"));
        }
    }

    /**
     * kind is ignored here, so every instance switches tracking the same way. true enables it and
     * any false value disables it.
     */
    @Override
    public void onChanged(boolean enabled) {
        if (enabled) {
            TrackingSwitch.enable();
            return;
        }
        TrackingSwitch.disable();
    }

    /**
     * Kind 12 parses AES-EAX, 13 AES-GCM, 14 AES-GCM-SIV, 15 ChaCha20Poly1305, and every other
     * kind XChaCha20Poly1305. Each branch keeps the same order. A wrong type URL is rejected with
     * IllegalArgumentException before any parsing. The proto is then parsed with an empty
     * extension registry, and only version 0 is accepted. Parameters come from the key bytes and
     * the serialization's output prefix type, and secret access is required before the bytes are
     * copied.
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        switch (kind){
            case 14:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesGcmSivParametersBuilder builder = new AesGcmSivParametersBuilder(0);
                    // The key size is taken from the stored byte length, so a 32-byte key value
                    // produces parameters for 32 bytes. Whatever length the proto carries reaches
                    // the builder unchanged.
                    builder.setKeySizeBytes(keyProto.getKeyValue().size());
                    builder.setVariant(AesGcmSivProtoSerialization.toVariant(serialization.getOutputPrefixType()));
                    AesGcmSivParameters parameters = builder.build();
                    AesGcmSivKeyBuilder keyBuilder = new AesGcmSivKeyBuilder(0);
                    keyBuilder.setParameters(parameters);
                    byte[] keyValue = keyProto.getKeyValue().toByteArray();
                    // Secret access is checked before the key bytes are wrapped.
                    SecretKeyAccess.requireAccess(access);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyValue, access));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());

                    // Returns the built key. A protobuf parse error is rethrown as
                    // GeneralSecurityException.
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }


            case 15:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaCha20Poly1305KeyProto proto_key2 = ChaCha20Poly1305KeyProto.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto_key2.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // ChaCha20Poly1305 has no size settings, so the variant from the output prefix
                    // type is the whole parameter set. The key is created directly instead of
                    // through a builder.
                    ChaCha20Poly1305Variant parameters = ChaCha20Poly1305ProtoSerialization.toVariant(serialization.getOutputPrefixType());
                    byte[] keyBytes = proto_key2.getKeyValue().toByteArray();
                    SecretKeyAccess.requireAccess(access);
                    return ChaCha20Poly1305Key.create(parameters, SecretBytes.copyFrom(keyBytes, access), serialization.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            case 13:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    AesGcmParametersBuilder builder = new AesGcmParametersBuilder(0);
                    builder.setKeySizeBytes(keyProto.getKeyValue().size());
                    // AES-GCM uses the default IV and tag sizes. AES-EAX below reads its IV size
                    // from the key params.
                    builder.setDefaultIvSize();
                    builder.setDefaultTagSize();
                    builder.setVariant(AesGcmProtoSerialization.toVariant(serialization.getOutputPrefixType()));
                    AesGcmParameters parameters = builder.build();
                    AesGcmKeyBuilder keyBuilder = new AesGcmKeyBuilder(0);
                    keyBuilder.setParameters(parameters);
                    byte[] keyValue = keyProto.getKeyValue().toByteArray();
                    SecretKeyAccess.requireAccess(access);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyValue, access));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());

                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 12:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    AesEaxParametersBuilder builder = new AesEaxParametersBuilder(0);
                    builder.setKeySizeBytes(keyProto.getKeyValue().size());
                    builder.setIvSizeBytes(keyProto.getParams().getIvSize());
                    builder.setDefaultTagSize();
                    builder.setVariant(AesEaxProtoSerialization.toVariant(serialization.getOutputPrefixType()));
                    AesEaxParameters parameters = builder.build();
                    AesEaxKeyBuilder keyBuilder = new AesEaxKeyBuilder(0);
                    keyBuilder.setParameters(parameters);
                    byte[] keyValue = keyProto.getKeyValue().toByteArray();
                    SecretKeyAccess.requireAccess(access);
                    keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyValue, access));
                    keyBuilder.setIdRequirement(serialization.getIdRequirementOrNull());

                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }

            default:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaCha20Poly1305KeyProto proto_key = XChaCha20Poly1305KeyProto.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (proto_key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // As in kind 15, only the variant is needed, and create receives the copied
                    // bytes together with the ID requirement from the serialization.
                    XChaCha20Poly1305Variant parameters = XChaCha20Poly1305ProtoSerialization.toVariant(serialization.getOutputPrefixType());
                    byte[] keyBytes = proto_key.getKeyValue().toByteArray();
                    SecretKeyAccess.requireAccess(access);
                    return XChaCha20Poly1305Key.create(parameters, SecretBytes.copyFrom(keyBytes, access), serialization.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
        }
    }

    /**
     * Kinds 7 and 8 return Integer constants, while other kinds return a String or throw, so
     * callers must expect a result type that depends on kind.
     */
    @Override
    public Object then(Task task) throws IOException {
        // Kind 8 returns -1 and kind 7 returns 403, both without reading the task.
        switch (kind){
            case 8:
                return -1;
            case 7:
                return 403;
        }
        // getResult rethrows an IOException carried by the task. A null bundle counts as service
        // not available.
        Bundle bundle = (Bundle) task.getResult(IOException.class);

        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }

        // Checks keys in order: registration_id, then unregistered, then error. A reset error, any
        // other error, and no known key each throw.
        String registrationId = bundle.getString("registration_id");
        // registration_id is checked first, so it is returned even when the bundle also carries an
        // unregistered or error entry.
        if (registrationId != null) {
            return registrationId;
        } else {
            registrationId = bundle.getString("unregistered");
            if (registrationId != null) {
                // An unregistered value is returned the same way as a registration id, so the
                // String result alone does not show which key supplied it.
                return registrationId;
            } else {
                registrationId = bundle.getString("error");
                // "RST".equals(...) is null-safe, so an absent error key falls through to the null
                // check instead of throwing here.
                if ("RST".equals(registrationId)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (registrationId != null) {
                    throw new IOException(registrationId);
                } else {
                    // The new Throwable adds a stack trace to the log entry next to the full
                    // bundle. The exception thrown afterwards is the same one used for a null
                    // bundle.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }

    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind is ignored here, and every instance creates the same component.
        return FirebasePerfRegistrar.a(container);
    }

    /**
     * host goes unused, and the kind is fixed at 10.
     */
    public LibraryProcessorDispatcherCases(MappingHost host) {
        kind = 10;
    }
}
