/*
 * Implements several callback methods whose behaviour is picked by the integer kind: turning on
 * crash handling, error-report upload and log collection; turning serialized key data into
 * AES-CMAC or HMAC key objects; creating components and completed tasks; and serializing a message
 * to an exact-size byte array. Crash-handler setup runs while holding the CrashHandler.Companion
 * monitor, so two concurrent toggles can't both see no instance and both install a handler. Key
 * parsing runs in a fixed order: type URL check, protobuf parse, version check, parameters
 * builder, then key builder.
 */
package app.crypto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import sdk.SdkCallback;
import sdk.SdkSettings;
import sdk.SdkState;
import cryptokeys.OpenTicketActions;
import android.util.Log;
import features.CampaignObserver;
import features.DataProcessing;
import features.Feature;
import features.NameFilter;
import features.NavigationAction;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import comparators.SortComparator;
import crashreport.CrashHandler;
import crashreport.CrashReportSender;
import errorreport.ErrorReport;
import errorreport.ErrorReportHandler;
import instrument.ReportStorage;
import keyproto.AesCmacKeyProto;
import keyproto.ValsanixReportExistFlowBlock;
import listutils.Lists;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import org.json.JSONArray;

// H: library lambdas (Facebook SDK crash/error reporting toggles, Tink AES-CMAC/HMAC key parsing, Firebase components, GMS tasks, protobuf serialization) split out of app.crypto.MultiModeHandler; the app builds kinds 29 (bus ticket cancel rows), the Masterpass response checks 4-13 and the city-location predicate
final class LibraryMultiModeCases {

    @Override
    public void onCrashReportingToggled(boolean enabled) {
        // kind 15 sets up crash handling, 16 uploads stored error reports, and any other value
        // starts log collection; all three do nothing when enabled is false.
        switch (kind) {
            case 15: {
                instrument.CrashReporter crashReporter = instrument.CrashReporter.INSTANCE;
                if (enabled) {
                    synchronized (CrashHandler.Companion) {
                        SdkSettings sdkSettings = SdkSettings.INSTANCE;
                        // Pending crash reports are sent only once the SDK is initialized. This
                        // runs inside the lock and before the handler check, so it also happens
                        // when a handler is already installed.
                        if (SdkState.isInitialized()) {
                            CrashReportSender.send();
                        }
                        // A non-null stored instance means a handler was already set up; only a
                        // warning is logged, and the current default handler is left in place.
                        if (CrashHandler.getInstance() != null) {
                            Log.w(CrashHandler.getTag(), "Already enabled!");
                        } else {
                            // Chains the previous default handler behind the installed one.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler.setInstance(new CrashHandler(defaultUncaughtExceptionHandler));
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
                        }
                    }
                    NavigationAction navigationAction = NavigationAction.INSTANCE;
                    // Each feature flag is read on its own, whether or not the crash handler was
                    // newly installed. CrashShield installs both the shield and the signal
                    // handler, and ThreadCheck installs the thread monitor.
                    boolean isEnabled = NavigationAction.isEnabled(Feature.CrashShield);
                    if (isEnabled) {
                        instrument.ShieldInstaller.install();
                        signals.SignalHandler.install();
                    }
                    boolean threadCheckEnabled = NavigationAction.isEnabled(Feature.ThreadCheck);
                    if (threadCheckEnabled) {
                        threadcheck.ThreadMonitor.install();
                    }
                }
                break;
            }
            case 16: {
                instrument.CrashReporter crashReporter = instrument.CrashReporter.INSTANCE;
                if (enabled) {
                    ErrorReportHandler errorReportHandler = ErrorReportHandler.INSTANCE;
                    SdkSettings sdkSettings = SdkSettings.INSTANCE;
                    // Uploading needs an initialized SDK and unrestricted data processing;
                    // otherwise no report file is read or sent.
                    if (SdkState.isInitialized() && !DataProcessing.isRestricted()) {
                        File reportDir = ReportStorage.getReportDir();
                        int i = 0;
                        File[] files;
                        // A missing report directory and a failed listing both become an empty
                        // array, so the loop below needs no null checks. listFiles returns null
                        // when the path is not a directory or an I/O error occurs.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new NameFilter(4));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList<ErrorReport> reports = new ArrayList<>();
                        for (File file : files) {
                            ErrorReport report = new ErrorReport(file);
                            // Files that don't form a valid ErrorReport are dropped here and never
                            // reach the callback's list.
                            if (report.isValid()) {
                                reports.add(report);
                            }
                        }
                        // Sorting before the cap decides which reports go out when there are too
                        // many. With 1200 valid files, only the first 1000 in SortComparator(15)
                        // order are put into the array.
                        Lists.sortWith(reports, new SortComparator(15));
                        JSONArray array = new JSONArray();
                        // Sends at most 1000 reports.
                        for (; i < reports.size() && i < 1000; i++) {
                            array.put(reports.get(i));
                        }
                        // The callback gets the whole sorted list, including any reports past the
                        // first 1000 that were not put into the array.
                        ReportStorage.sendReports("error_reports", array, new SdkCallback(4, reports));
                    }
                }
                break;
            }
            default: {
                instrument.CrashReporter crashReporter = instrument.CrashReporter.INSTANCE;
                if (enabled) {
                    logcollect.LogCollector.start();
                }
                break;
            }
        }
    }

    @Override
    public cryptokeys.BaseKey parseKey(keyparsing.KeyData keyData, OpenTicketActions openTicketActions) throws GeneralSecurityException {
        // kind 1 parses AES-CMAC keys; every other value parses HMAC keys.
        switch (kind) {
            case 1: {
                int version = AesCmacProtoSerialization.version;
                // A non-matching type URL is thrown as IllegalArgumentException outside the try
                // block, so it is not turned into GeneralSecurityException.
                if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKeyProto aesCmacKeyProtoG = AesCmacKeyProto.parseFrom(keyData.getValue(), com.google.crypto.tink.shaded.protobuf.x_2.b());
                        // This GeneralSecurityException is thrown inside the try. The catch only
                        // takes protobuf and IllegalArgumentException failures, so this message
                        // reaches the caller unchanged.
                        if (aesCmacKeyProtoG.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }

                        AesCmacParametersBuilder aesCmacParametersBuilder = new AesCmacParametersBuilder(0);
                        // Key size is the length of the stored key bytes; a 32-byte key value
                        // yields key size 32. The variant comes from the key's params and the
                        // prefix from keyData's output prefix.
                        aesCmacParametersBuilder.setKeySize(aesCmacKeyProtoG.getKeyValue().size());
                        aesCmacParametersBuilder.setVariant(aesCmacKeyProtoG.getParams().getVariant());
                        aesCmacParametersBuilder.setPrefix(AesCmacProtoSerialization.parsePrefix(keyData.getOutputPrefix()));
                        AesCmacParameters aesCmacParametersA = aesCmacParametersBuilder.build();

                        AesCmacKeyBuilder aesCmacKeyBuilder = new AesCmacKeyBuilder(0);
                        aesCmacKeyBuilder.setParameters(aesCmacParametersA);
                        // requireAccess runs on the access token before the secret bytes are
                        // copied with that same token.
                        OpenTicketActions.requireAccess(openTicketActions);
                        aesCmacKeyBuilder.setKeyBytes(keybytes.SecretBytes.copyFrom(aesCmacKeyProtoG.getKeyValue().u(), openTicketActions));
                        aesCmacKeyBuilder.setIdRequirement(keyData.getIdRequirement());
                        return aesCmacKeyBuilder.build();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed");
                    }
                }
                throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
            }
            default: {
                int version = HmacProtoSerialization.version;

                // Same steps as kind 1, but here the type URL is checked before the try. A
                // mismatch escapes as IllegalArgumentException naming
                // HmacProtoSerialization.parseKey.
                if (!keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {

                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {


                    ValsanixReportExistFlowBlock valsanixReportExistFlowBlock = ValsanixReportExistFlowBlock.parseFrom(keyData.getValue(), com.google.crypto.tink.shaded.protobuf.x_2.b());

                    if (valsanixReportExistFlowBlock.getVersion() != 0) {

                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParametersBuilder hmacParametersBuilder = new HmacParametersBuilder(0);
                    hmacParametersBuilder.setKeySize(valsanixReportExistFlowBlock.getKeyValue().size());
                    hmacParametersBuilder.setHash(valsanixReportExistFlowBlock.getParams().getHash());
                    // The tag size comes from the params' tag via HmacProtoSerialization.tagSize,
                    // and the variant from keyData's output prefix. The AES-CMAC branch instead
                    // reads its variant from the params and maps the output prefix to a prefix.
                    hmacParametersBuilder.setTagSize(HmacProtoSerialization.tagSize(valsanixReportExistFlowBlock.getParams().getTag()));
                    hmacParametersBuilder.setVariant(HmacProtoSerialization.variantFrom(keyData.getOutputPrefix()));
                    HmacParameters hmacParametersA = hmacParametersBuilder.build();
                    HmacKeyBuilder hmacKeyBuilder = new HmacKeyBuilder(0);

                    hmacKeyBuilder.setParameters(hmacParametersA);
                    OpenTicketActions.requireAccess(openTicketActions);
                    hmacKeyBuilder.setKeyBytes(keybytes.SecretBytes.copyFrom(valsanixReportExistFlowBlock.getKeyValue().u(), openTicketActions));
                    hmacKeyBuilder.setIdRequirement(keyData.getIdRequirement());
                    return hmacKeyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    @Override
    public Object createComponent(components.CampaignObserver campaignObserver) {
        // kind 25 passes the observer to AbtRegistrar.a. Any other kind builds a RegistryComponent
        // from the observer's RegistryEntry provider and the EntryStore instance.
        switch (kind) {
            case 25:
                return AbtRegistrar.a(campaignObserver);
            default:
                return new registry.RegistryComponent(campaignObserver.getProvider(registry.RegistryEntry.class), registry.EntryStore.getInstance());
        }
    }

    @Override
    public void handleEvent(tasks.CampaignObserver campaignObserver) {
        int splashValue = SplashScreen.DEFAULT_INT;
    }

    @Override
    public Task createCompletedTask(Object obj) {
        // Both branches cast obj to the request type for the kind, so a mismatched object throws
        // ClassCastException before any task exists. Either way, the task completes with a null
        // result.
        switch (kind) {
            case 27:
                requests.CardRequest createCardUscRequest = (requests.CardRequest) obj;
                return tasks.TaskResults.completed(null);
            default:
                requests.OrderRequest createOrderUscRequest = (requests.OrderRequest) obj;
                return tasks.TaskResults.completed(null);
        }
    }

    // cases of public Object apply(Object obj) (library default of app.crypto.MultiModeHandler.apply)
    void cases96() {
        switch (kind) {
            default: {
                // The getClass() call makes a null message fail with NullPointerException before
                // any size is computed.
                messages.SerializableMessage iMessageLite = (messages.SerializableMessage) obj;
                iMessageLite.getClass();
                try {
                    // The buffer is sized to exactly getSerializedSize(null) bytes, and that same
                    // count is passed to the q_2 output as its length.
                    int bytes = iMessageLite.getSerializedSize(null);
                    byte[] buffer = new byte[bytes];

                    int littleEndian32Size = CodedOutputStream.LITTLE_ENDIAN_32_SIZE;


                    com.google.protobuf.q_2 arrayCodedOutput = new com.google.protobuf.q_2(buffer, bytes);


                    iMessageLite.writeTo(arrayCodedOutput);

                    // The buffer is returned only when n() is 0 after writeTo; any other value
                    // ends in the IllegalStateException below.
                    if (arrayCodedOutput.n() == 0) {

                        return buffer;
                    }
                    // The length is wrong
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // The IOException is rethrown unchecked, with the message from describe("byte
                    // array") and the original exception as its cause.
                    String name = iMessageLite.describe("byte array");
                    throw new RuntimeException(name, e);
                }
            }
        }
    }

}
