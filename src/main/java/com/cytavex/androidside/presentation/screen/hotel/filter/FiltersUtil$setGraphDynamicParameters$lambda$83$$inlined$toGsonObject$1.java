package com.cytavex.androidside.presentation.screen.hotel.filter;

import app.hotel.filter.GraphDynamicParameters;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken subclass that provides a Type object representing the GraphDynamicParameters type,
 * for use with Gson deserialization.
 */
public final class FiltersUtil$setGraphDynamicParameters$lambda$83$$inlined$toGsonObject$1 extends TypeToken<GraphDynamicParameters> {
}
