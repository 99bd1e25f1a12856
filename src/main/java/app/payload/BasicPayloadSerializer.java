/*
 * Binds MapPayloadSerializer to BasicPayload, so every entry uses the default writing.
 */
package app.payload;

/**
 * Serializer for {@link BasicPayload}.
 */
public class BasicPayloadSerializer extends MapPayloadSerializer<BasicPayload> {

    public BasicPayloadSerializer() {
        super(BasicPayload.class);
    }

}
