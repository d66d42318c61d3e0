package app.currency2

import com.cytavex.androidside.domain.entity.Parameters

/** Reads one value of the server parameters (client/getparameters) by group name and key. */
object ParameterUtils {
    @JvmStatic
    fun getParameterValue(name: String, key: String, parametersList: List<*>?): String? =
        parametersList?.filterIsInstance<Parameters>()?.firstOrNull { it.name == name }?.parameters?.get(key)
}
