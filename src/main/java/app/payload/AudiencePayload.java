/*
 * Wraps a value map for AudienceSerializer, which gives its "aud" entry special handling.
 */
package app.payload;

import java.util.Map;

/**
 * Holds the payload values
 *
 */
public final class AudiencePayload extends PayloadBase {

    public AudiencePayload(final Map<String, Object> values) {
        super(values);
    }

}
