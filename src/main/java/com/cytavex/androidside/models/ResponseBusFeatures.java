/*
 * Holds the list of Feature objects that Gson maps from the JSON key data, beside the
 * ResponseTemplate fields.
 */
package com.cytavex.androidside.models;

import com.google.gson.annotations.SerializedName;
import com.cytavex.androidside.models.journeys.Feature;

import java.util.List;

public class ResponseBusFeatures extends ResponseTemplate{
   @SerializedName("data")
   List<Feature> dataList ;

   public List<Feature> getDataList() {
       return dataList;
   }
}
