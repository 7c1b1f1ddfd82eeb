/*
 * Lets Gson turn a date string into a Date using one fixed pattern, with Locale.US so that parsing
 * does not depend on the device locale.
 */
package fi.melravik.taksimobipro.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the backend's dates, ISO 8601 with a numeric zone offset, e.g. "2024-01-05T14:30:00+0200"
 * (the form OrderMapper.orderDateParser reads too).
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date =
        try {
            // A new formatter is made on every call because SimpleDateFormat keeps mutable state
            // and is not thread safe.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(json.asString)!!
        } catch (e: ParseException) {
            throw JsonParseException("Unreadable date: $json", e)
        }
}
