/*
 * Subclassing TypeToken keeps the full generic type, a map from strings to lists of
 * InstallmentModel, available to Gson at runtime.
 */
package com.cytavex.androidside.car.ui.payment;

import com.google.gson.reflect.TypeToken;
import com.cytavex.androidside.car.data.model.InstallmentModel;

import java.util.List;
import java.util.Map;

public final class RentCarInstallmentOptionsDialogFragment$onBindView$$inlined$toModel$1 extends TypeToken<Map<String, ? extends List<? extends InstallmentModel>>> {
}
