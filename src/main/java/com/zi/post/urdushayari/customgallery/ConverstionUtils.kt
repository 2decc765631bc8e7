/*
 * Converts a list of strings to a pretty-printed JSON array and back with Gson, so the list can be
 * kept as one string and rebuilt later.
 */
package com.zi.post.urdushayari.customgallery

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ConverstionUtils {
    fun hConvertListToString(hPickedImageList: List<String>): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(hPickedImageList)
    }

    fun hConvertStringToList(listString: String): List<String> {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(listString, type)
    }
}
