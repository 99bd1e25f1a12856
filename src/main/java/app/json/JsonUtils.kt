package app.json

import com.google.gson.JsonObject

object JsonUtils {
    /** Each member as its JSON text (strings keep their quotes). */
    fun toMap(json: JsonObject): Map<String, String> =
        json.entrySet().associate { (key, value) -> key to value.toString() }
}
