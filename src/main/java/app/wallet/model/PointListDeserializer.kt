/*
 * Each element is read by the context's normal Point mapping; only date is then filled in.
 */
package app.wallet.model

import app.reflect.DateFormatter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velledex.walletcodes.b2c.domain.model.Point
import java.lang.reflect.Type
import java.util.Date

/** Reads the points history and fills each entry's date from its date string. */
class PointListDeserializer : JsonDeserializer<List<Point>?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<Point>? {
        // A missing or non-array value, or no context, gives null rather than an empty list.
        if (json == null || !json.isJsonArray || context == null) return null
        return json.asJsonArray.map { element ->
            context.deserialize<Point>(element, Point::class.java).apply {
                val millis = DateFormatter.parse(dateString)
                // Only a positive result becomes a Date (millis since epoch); zero or negative
                // leaves date null.
                date = if (millis > 0) Date(millis) else null
            }
        }
    }
}
