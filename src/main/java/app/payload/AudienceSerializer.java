/*
 * Serializes an AudiencePayload as a JSON object through the inherited serialize loop. It
 * overrides writeEntry so the "aud" key takes its own normalizing path while every other key uses
 * the base value writer.
 */
package app.payload;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serializer for {@link AudiencePayload}; the "aud" entry is written as a single string
 * or as an array of strings, and left out when it holds no strings.
 */
public class AudienceSerializer extends MapPayloadSerializer<AudiencePayload> {

    public AudienceSerializer() {
        super(AudiencePayload.class);
    }

    /**
     * A String is written as it is. A String array is taken whole. A List is reduced to its String
     * members, so non-strings are dropped. Any other type yields no strings.
     */
    private void writeAudienceEntry(final JsonGenerator generator, final Map.Entry<String, Object> entry) throws IOException {
        if (entry.getValue() instanceof String) {
            generator.writeFieldName(entry.getKey());
            generator.writeString((String) entry.getValue());
        } else {
            List<String> parties = new ArrayList<>();
            if (entry.getValue() instanceof String[]) {
                parties = Arrays.asList((String[]) entry.getValue());
            } else if (entry.getValue() instanceof List<?>) {
                for (final Object object : (List<?>) entry.getValue()) {
                    if (object instanceof String) {
                        parties.add((String) object);
                    }
                }
            }

            // One string collapses to a plain value, so ["a"] is written as "a". Two or more
            // strings become an array. Zero strings write nothing, not even the field name, so the
            // key disappears from the object.
            if (parties.size() == 1) {
                generator.writeFieldName(entry.getKey());
                generator.writeString(parties.get(0));
            } else if (parties.size() > 1) {
                generator.writeFieldName(entry.getKey());
                generator.writeStartArray();
                for (final String party : parties) {
                    generator.writeString(party);
                }
                generator.writeEndArray();
            }
        }
    }

    @Override
    protected void writeEntry(final Map.Entry<String, Object> entry,
                              final JsonGenerator generator) throws IOException {
        if ("aud".equals(entry.getKey())) {
            writeAudienceEntry(generator, entry);
        } else {
            super.writeEntry(entry, generator);
        }
    }

}
