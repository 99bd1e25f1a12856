/*
 * Writes a payload's value map as a JSON object. serialize opens the object and calls writeEntry
 * for each entry, which passes the value to writeValue. writeValue dispatches by type and recurses
 * through writeMap and writeList, so dates and instants inside nested maps and lists become epoch
 * seconds at any depth. Subclasses override writeEntry to special-case keys.
 */
package app.payload;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serializes a payload's values as a JSON object, writing dates and instants as epoch seconds.
 */
public class MapPayloadSerializer<T extends PayloadBase> extends StdSerializer<T> {

    public MapPayloadSerializer(Class<T> t) {
        super(t);
    }

    private static void writeMap(final Map<?, ?> map, final JsonGenerator generator) throws IOException {
        generator.writeStartObject();
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
            // Nested map keys are cast to String, so a non-String key throws ClassCastException.
            generator.writeFieldName((String) entry.getKey());
            writeValue(entry.getValue(), generator);
        }
        generator.writeEndObject();
    }

    private static long toEpochSeconds(final Date date) {
        // Integer division truncates toward zero, so 1500 ms becomes 1 and -1500 ms becomes -1.
        return date.getTime() / 1000L;
    }

    private static void writeValue(final Object value, final JsonGenerator generator) throws IOException {
        if (value instanceof Date) {
            generator.writeNumber(toEpochSeconds((Date) value));
        } else if (value instanceof Instant) {
            generator.writeNumber(instantToEpochSeconds((Instant) value));
        } else if (value instanceof Map<?, ?>) {
            writeMap((Map<?, ?>) value, generator);
        } else if (value instanceof List<?>) {
            writeList((List<?>) value, generator);
        } else {
            // Any other value, null included, is left to the generator's writeObject.
            generator.writeObject(value);
        }
    }

    private static long instantToEpochSeconds(final Instant instant) {
        return instant.getEpochSecond();
    }

    private static void writeList(final List<?> list, final JsonGenerator generator) throws IOException {
        generator.writeStartArray();
        for (final Object item : list) {
            writeValue(item, generator);
        }
        generator.writeEndArray();
    }

    /**
     * Hook for subclasses. The default writes the key and then the converted value. An override
     * must write a complete field or nothing, or the object is left malformed.
     */
    protected void writeEntry(final Map.Entry<String, Object> entry,
                              final JsonGenerator generator)  throws IOException{
        generator.writeFieldName(entry.getKey());
        writeValue(entry.getValue(), generator);
    }

    @Override
    public void serialize(final T value, final JsonGenerator generator, final SerializerProvider provider) throws IOException {
        generator.writeStartObject();
        for (final Map.Entry<String, Object> entry : value.getValues().entrySet()) {
            writeEntry(entry, generator);
        }
        generator.writeEndObject();
    }

}
