/*
 * A TypeToken subclass that keeps the RentCarSearchInfoDataHolder type at runtime for Gson.
 */
package com.cytavex.androidside.car.ui.list;

import com.google.gson.reflect.TypeToken;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;

public final class RentCarViewModel$init$$inlined$toModel$1 extends TypeToken<RentCarSearchInfoDataHolder> {
}
