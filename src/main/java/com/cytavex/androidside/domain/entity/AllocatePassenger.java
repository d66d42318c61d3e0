/*
 * Gson-mapped record of one passenger in an allocation, holding outbound and return baggage
 * choices, a price value and a type string, keyed by an index name.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class AllocatePassenger {

    @SerializedName("baggage")
    public ExtraBaggageItemModel baggage;
    @SerializedName("index-name")
    public String indexName;
    @SerializedName("price")
    public Value price;
    @SerializedName("return-baggage")
    public ExtraBaggageItemModel returnBaggage;
    @SerializedName("type")
    public String type;
}
