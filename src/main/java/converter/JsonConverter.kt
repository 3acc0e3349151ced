package converter

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Reads JSON into a class with Gson; malformed JSON gives null. */
class JsonConverter(private val gson: Gson = Gson()) {
    fun <T> fromJson(jsonString: String, jsonClass: Class<out T>): T? = try {
        gson.fromJson(jsonString, jsonClass)
    } catch (e: JsonParseException) {
        null
    }
}
