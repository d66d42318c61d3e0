/*
 * Parses a JSON array of CAK entries into CakFile objects, using CakFileJson as the Gson target
 * for each element.
 */
package com.mirovia.turkiye.nfc

import com.example.l2paycorekernel.configmanager.CakFile
import com.google.gson.Gson
import com.google.gson.JsonParser

object CakFileLoader {

    /**
     * Throws if the text is not a JSON array or the array is empty. Otherwise each entry's four
     * fields map one to one onto a CakFile.
     */
    fun loadCakFilesFromJsonString(jsonString: String): List<CakFile> {
        val cakFileArray = JsonParser.parseString(jsonString).asJsonArray
        val gson = Gson()
        val cakJsonParsed =
            cakFileArray.map { gson.fromJson(it, CakFileJson::class.java)!! }
        if(cakJsonParsed.isEmpty())
            throw Exception("Invalid CAK JSON structure")
        else
            return cakJsonParsed.map {
                CakFile(
                    it.aid,
                    it.index,
                    it.exponent,
                    it.modulus
                )
            }
    }

    /**
     * Gson target whose field names must match the JSON keys.
     */
    data class CakFileJson(
        val aid: String,
        val index: String,
        val exponent: String,
        val modulus: String
    )
}
