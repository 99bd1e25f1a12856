package app.payload;

import java.util.Map;

/**
 * The values of a JWT payload, in the order the serializers write them.
 */
public class PayloadBase {

    private final Map<String, Object> values;

    protected PayloadBase(final Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
