package app.wallet.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velledex.walletcodes.b2c.domain.model.Point
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the list of user/points: each entry as Gson reads Point, with its date string (ISO 8601,
 * UTC) parsed into date, which the history groups by month. A null or non-array element gives an
 * empty list.
 */
class PointListDeserializer : JsonDeserializer<List<Point>> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): List<Point> {
        if (json == null || !json.isJsonArray) return emptyList()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return json.asJsonArray.map { element ->
            context.deserialize<Point>(element, Point::class.java).also { point ->
                point.date = point.dateString?.let { runCatching { format.parse(it) }.getOrNull() }
            }
        }
    }
}
