package com.mirovia.turkiye.services;

import android.content.Context;

import com.example.l2paycorekernel.CardTransactionAnalysisResult;
import com.example.l2paycorekernel.CardTransactionResult;
import com.example.l2paycorekernel.DecisionMap;
import com.example.l2paycorekernel.TLVParser;
import com.example.l2paycorekernel.TapPassID;
import com.example.l2paycorekernel.configmanager.CakFile;
import com.example.l2paycorekernel.configmanager.ReturnDataObjectList;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.MpNfcListener;
import com.mirovia.turkiye.models.nfc.NfcCard;
import com.mirovia.turkiye.nfc.AssetReader;
import com.mirovia.turkiye.nfc.CakFileLoader;
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader;
import com.mirovia.turkiye.response.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utility class for handling NFC services for MasterpassTurkiye.
 * Provides methods to initialize and manage NFC-related operations.
 */
public final class NfcServices {

    public static final int $stable = 0;

    private static TapPassID tapPassID;
    private static Map<String, byte[]> tlvList;

    public static final Companion Companion = new Companion();

    // Static forms of the companion's calls, as MasterPass (Kotlin) calls them.
    public static void nfcMasterpass(Context context, MpNfcListener mpNfcListener) {
        Companion.nfcMasterpass(context, mpNfcListener);
    }

    public static void nfcStop() {
        Companion.nfcStop();
    }

    static {
        try {
            System.loadLibrary("l2paycorekernel");
        } catch (UnsatisfiedLinkError e) {
            throw new RuntimeException("Failed to load native library: " + e.getMessage());
        }
    }

    /**
     * Companion object holding the methods for NFC operations.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Initializes the NFC configuration by loading CAK and RDOL files from assets.
         *
         * @param appContext The application context used to access assets and file operations.
         */
        public final void initConfig(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            try {
                String cakJson = AssetReader.INSTANCE.readAssetFile(appContext, "cakfiles.json");
                List<CakFile> cakFiles = CakFileLoader.INSTANCE.loadCakFilesFromJsonString(cakJson);
                for (CakFile cakFile : cakFiles) {
                    cakFile.saveToFile(appContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String rdolJson = AssetReader.INSTANCE.readAssetFile(appContext, "rdol.json");
                List<ReturnDataObjectList> rdolLists = ReturnDataObjectListLoader.INSTANCE.loadReturnDataObjectListsFromJsonString(rdolJson);
                for (ReturnDataObjectList rdol : rdolLists) {
                    rdol.saveToFile(appContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Starts NFC reading for the Masterpass service.
         *
         * @param context         The application context.
         * @param mpNfcListener  Listener for handling NFC results (success or failure).
         */
        public final void nfcMasterpass(Context context, MpNfcListener mpNfcListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mpNfcListener, "mpNfcListener");

            // Stops any earlier TapPassID before replacing it in the shared static.
            if (NfcServices.tapPassID != null) {
                NfcServices.tapPassID.stop();
            }
            tapPassID = new TapPassID(context);
            TapPassID tapPassID = NfcServices.tapPassID;
            if (tapPassID != null) {
                tapPassID.init();
            }

            // Configuration is written before reading starts, because the read on the worker
            // thread uses the kernel that reads these files.
            initConfig(context);

            // A new single-thread executor per call, shut down once the read is queued; the
            // blocking read stays off the caller's thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                readCard(mpNfcListener, tapPassID);
            });
            executor.shutdown();
        }

        /**
         * Performs the card reading operation and processes the result.
         * Errors are reported to the listener.
         *
         * @param mpNfcListener Listener for handling NFC results.
         * @param tapPassID     The reader created for this read.
         */
        private static void readCard(MpNfcListener mpNfcListener, TapPassID tapPassID) {
            Intrinsics.checkNotNullParameter(mpNfcListener, "$mpNfcListener");
            try {
                CardTransactionResult result = new CardTransactionResult();
                Intrinsics.checkNotNull(tapPassID);

                // Waits up to 60000 ms for a card; the 1000 is passed to the kernel as given.
                int res = tapPassID.start(60000, 1000, result);

                NfcCard card = NfcServices.Companion.handleCardResult(res, result);
                if (card.isValid()) {
                    mpNfcListener.onSuccess(card);

                    TapPassID tp = tapPassID;
                    if (tp != null) {
                        // The reader is stopped only after success; on failure it is left running.
                        tp.stop();
                    }
                } else {
                    String errorMessage = "Card Read Failed";
                    mpNfcListener.onFailed(new ServiceError(MPError.ResponseDecodeFailure, errorMessage, null, null, null));
                }
            } catch (Exception e) {
                // Every exception, including a missing PAN or expiry tag, is reported as
                // ResponseDecodeFailure with the exception message.
                mpNfcListener.onFailed(new ServiceError(MPError.ResponseDecodeFailure, e.getMessage(), null, null, null));
            }
        }

        /**
         * Handles the result of a card transaction.
         *
         * @param res    The result code of the transaction.
         * @param result The transaction result object.
         * @return A NfcCard object with the extracted information.
         */
        private NfcCard handleCardResult(int res, CardTransactionResult result) {
            // Only result codes 161, 162 and 165 are treated as a card read; any other code gives
            // an invalid card with empty fields.
            if (res == 161 || res == 162 || res == 165) {
                tlvList = TLVParser.parseTLV(result.data);
                CardTransactionAnalysisResult cardInfo = TapPassID.Analysis(res, result);
                String message = DecisionMap.getMessage(res);
                boolean isTransactionSuccess = cardInfo.isTransactionSuccess;

                Intrinsics.checkNotNull(tlvList);
                // Tag 5A holds the PAN and 5F24 the expiry date; either missing throws from the
                // null checks below.
                byte[] pan = tlvList.get("5A");
                byte[] expiryDate = tlvList.get("5F24");
                Intrinsics.checkNotNull(pan);
                byteArrayToHexString(pan);
                Intrinsics.checkNotNull(expiryDate);
                byteArrayToHexString(expiryDate);

                String panString = byteArrayToHexString(pan);
                // 5F24 is YYMMDD, so bytes 25 12 31 become "251231" and then "2512".
                String expiryDateString = getFirstFourCharacters(byteArrayToHexString(expiryDate));

                return new NfcCard(true, panString, expiryDateString);
            } else {
                String message = String.valueOf(res);
                return new NfcCard(false, "", "");
            }
        }

        /**
         * Stops the NFC reading process.
         */
        public final void nfcStop() {
            if (tapPassID != null) {
                TapPassID tapPassID = NfcServices.tapPassID;
                if (tapPassID != null) {
                    tapPassID.stop();
                }
            }
        }

        /**
         * Converts a byte array to a hexadecimal string.
         *
         * @param values The byte array to convert.
         * @return The hexadecimal string representation.
         */
        private String byteArrayToHexString(byte[] values) {
            StringBuilder result = new StringBuilder();
            for (byte value : values) {
                // Each byte becomes two uppercase hex digits: bytes 0x4A 0x05 give "4A05".
                result.append(String.format("%02X", value));
            }
            return result.toString();
        }

        /**
         * Extracts the first four characters of a given string.
         *
         * @param date The input string.
         * @return The first four characters of the string.
         */
        private String getFirstFourCharacters(String date) {
            // Strings of four characters or fewer are returned unchanged.
            return date.length() <= 4 ? date : date.substring(0, 4);
        }
    }
}
