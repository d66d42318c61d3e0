/*
 * Turns RDOL configuration JSON into kernel ReturnDataObjectList objects. Gson fills the nested
 * holder classes from the text. The loader then walks each list and copies its kernel id, mode and
 * tag/length pairs into the kernel types, keeping their order. NfcServices.initConfig calls it
 * with the contents of rdol.json and saves each result.
 */
package com.mirovia.turkiye.nfc;

import com.example.l2paycorekernel.configmanager.DataObject;
import com.example.l2paycorekernel.configmanager.ReturnDataObjectList;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReturnDataObjectListLoader {
    public static final int $stable = 0;
    public static final ReturnDataObjectListLoader INSTANCE = new ReturnDataObjectListLoader();

    private ReturnDataObjectListLoader() {
    }

    public final List<ReturnDataObjectList> loadReturnDataObjectListsFromJsonString(String jsonString) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");

        Gson gson = new Gson();
        AllRdolListsJson parsedData = gson.fromJson(jsonString, AllRdolListsJson.class);

        // Gson returns null for empty input, and a missing or empty rdolLists key also fails. Both
        // cases throw a checked Exception that the method does not declare.
        if (parsedData == null || parsedData.getRdolLists() == null || parsedData.getRdolLists().isEmpty()) {
            throw rethrow(new Exception("Invalid RDOL JSON structure"));
        }

        parsedData.getRdolLists().size();
        ArrayList<ReturnDataObjectList> rdolList = new ArrayList<>();
        Iterator<RdolListJson> iterator = parsedData.getRdolLists().iterator();
        while (iterator.hasNext()) {
            RdolListJson rdolListJson = iterator.next();
            rdolListJson.getKernelId();
            rdolListJson.getMode();
            ArrayList<DataObject> dataObjectList = new ArrayList<>();
            // If a list in the JSON has no dataObjects key, this field is null and iterating it
            // throws NullPointerException.
            Iterator<DataObjectJson> iterator2 = rdolListJson.getDataObjects().iterator();
            while (iterator2.hasNext()) {
                DataObjectJson dataObjectJson = iterator2.next();
                dataObjectJson.getTag();
                dataObjectJson.getLen();
                dataObjectList.add(new DataObject(dataObjectJson.getTag(), dataObjectJson.getLen()));
            }
            Integer mode = rdolListJson.getMode();
            // mode is optional: an entry such as {"kernelId":2,"dataObjects":[]} yields mode 0
            // with an empty object list.
            rdolList.add(new ReturnDataObjectList(rdolListJson.getKernelId(), mode != null ? mode.intValue() : 0, dataObjectList));
        }
        rdolList.size();
        return rdolList;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gson matches these private field names to the JSON keys and sets the fields by reflection,
     * so the constructor null checks do not run on parsed data.
     */
    public static final class AllRdolListsJson {
        private final List<RdolListJson> rdolLists;

        public AllRdolListsJson(List<RdolListJson> rdolLists) {
            Intrinsics.checkNotNullParameter(rdolLists, "rdolLists");

            this.rdolLists = rdolLists;
        }

        public final List<RdolListJson> getRdolLists() {
            return rdolLists;
        }
    }

    public static final class RdolListJson {
        /**
         * kernelId is a primitive, so an absent key leaves it 0 rather than null. mode is boxed,
         * so its absence shows as null.
         */
        private final int kernelId;
        private final Integer mode;
        private final List<DataObjectJson> dataObjects;

        public RdolListJson(int kernelId, Integer mode, List<DataObjectJson> dataObjects) {
            Intrinsics.checkNotNullParameter(dataObjects, "dataObjects");
            this.kernelId = kernelId;
            this.mode = mode;
            this.dataObjects = dataObjects;
        }

        public final List<DataObjectJson> getDataObjects() {
            return dataObjects;
        }

        public final int getKernelId() {
            return kernelId;
        }

        public final Integer getMode() {
            return mode;
        }
    }

    public static final class DataObjectJson {
        /**
         * Both values stay strings exactly as written in the JSON and are passed to DataObject
         * without parsing.
         */
        private final String len;
        private final String tag;

        public DataObjectJson(String tag, String len) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(len, "len");
            this.tag = tag;
            this.len = len;
        }

        public final String getLen() {
            return len;
        }

        public final String getTag() {
            return tag;
        }
    }
}
