/*
 * Helpers around org.json and Gson: put and opt write and read values without throwing, optList
 * fills a caller's list from a JSON array, readJson and writeJson keep whole objects as files in
 * the app's files directory, and deserialize hands an object's text to Gson.
 */
package app.base.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import corelib.ServiceLocator
import lib.core.component.factory.CMFactory
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

object JsonUtils {

    /**
     * A null key or a non-finite number is left out instead of failing the caller.
     */
    @JvmStatic
    fun put(json: JSONObject, key: String?, value: Any?) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The value under key, read as the type of def (Int, Long, Boolean, Double, String; numbers and
     * booleans written as strings are converted); def when the key is missing or does not convert.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> opt(json: JSONObject?, key: String, def: T): T {
        if (json == null || !json.has(key)) return def
        // The branch follows def's runtime type: with def 0 and {"n":"5"} the Int branch gives 5,
        // and with {"n":"x"} it gives 0.
        return when (def) {
            is Int -> json.optInt(key, def)
            is Long -> json.optLong(key, def)
            is Boolean -> json.optBoolean(key, def)
            is Double -> json.optDouble(key, def)
            is String -> json.optString(key, def)
            else -> json.opt(key) ?: def
        } as T
    }

    /**
     * Appends to list the items of the array under key that are of clazz; other items go through
     * converter when one is given. When the key holds no array, defValue (if any) is appended.
     */
    @JvmStatic
    fun <T> optList(
        json: JSONObject?, key: String, list: MutableList<T>, clazz: Class<T>,
        defValue: List<T>?, converter: ((Any) -> T?)?
    ): List<T> {
        // optJSONArray gives null both for a missing key and for a value that is not an array,
        // such as {"k":"a"}.
        val array = json?.optJSONArray(key)
        if (array == null) {
            // list is the caller's own list and is returned as it is, so entries already in it
            // stay and a second call appends again.
            defValue?.let { list.addAll(it) }
            return list
        }
        for (i in 0 until array.length()) {
            val item = array.opt(i) ?: continue
            // With clazz String and no converter, ["a", 3] appends only "a"; a converter that
            // returns null also drops the item.
            val value = if (clazz.isInstance(item)) clazz.cast(item) else converter?.invoke(item)
            if (value != null) list.add(value)
        }
        return list
    }

    /**
     * The JSON stored in the app's files directory under name; null when there is none or it is not
     * valid JSON.
     */
    @JvmStatic
    fun readJson(context: Context, name: String): JSONObject? {
        val file = File(context.filesDir, name)
        // isFile is false for a missing path and for a directory, so both give null.
        if (!file.isFile) return null
        return try {
            JSONObject(file.readText())
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Stores json in the app's files directory under name; false when it cannot be written.
     */
    @JvmStatic
    fun writeJson(context: Context, name: String, json: JSONObject): Boolean {
        return try {
            // writeText replaces the whole file with the object's compact text.
            File(context.filesDir, name).writeText(json.toString())
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Parses json as rawType<typeArg>, or as rawType when it takes no type argument.
     */
    @JvmStatic
    fun deserialize(json: JSONObject?, rawType: Class<*>, typeArg: Class<*>): Any? {
        if (json == null) return null
        // Only a one-parameter raw type is parameterized: AdSlotConfig with typeArg AdSlotType
        // becomes AdSlotConfig<AdSlotType>, while AdConfig ignores typeArg.
        val type = if (rawType.typeParameters.size == 1) {
            TypeToken.getParameterized(rawType, typeArg).type
        } else {
            rawType
        }
        // Gson parses the object's text; a new Gson is created on each call.
        return Gson().fromJson(json.toString(), type)
    }

    /**
     * Registers a module factory with the ServiceLocator, which then also creates the factory's
     * interfaces (the same instances the factory itself hands out).
     */
    @JvmStatic
    fun addFactory(factory: CMFactory) {
        ServiceLocator.addFactory(factory)
    }
}
