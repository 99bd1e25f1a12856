/*
 * Wraps a value map that BasicPayloadSerializer writes without key-specific handling.
 */
package app.payload;

import java.util.Map;

/**
 * Holds the payload values
 *
 */
public final class BasicPayload extends PayloadBase {

    public BasicPayload(final Map<String, Object> values) {
        super(values);
    }

}
