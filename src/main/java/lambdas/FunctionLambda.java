package lambdas;

import java.util.function.Function;

import json.JsonObject;

/** Kind 29, the one used: the element as a JsonObject. */
public class FunctionLambda implements Function<Object, Object> {

    public FunctionLambda(int kind) {
    }

    @Override
    public Object apply(Object o) {
        // Throws ClassCastException for anything but a JsonObject or null.
        return (JsonObject) o;
    }
}
