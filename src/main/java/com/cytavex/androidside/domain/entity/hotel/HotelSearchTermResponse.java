package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson wrapper around a list of hotel SearchTerm entries.
 */
public class HotelSearchTermResponse {

    @SerializedName("searchTerms")
    public List<SearchTerm> searchTerms;
}
