package lambdas;

import java.util.function.Predicate;

import json.JsonObject;
import utils.StringUtils;

/** Kind 23: the element is a JsonObject; kind 15: the object has a non-empty "path". */
public class PredicateLambda implements Predicate<Object> {

    private final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        // Any kind but 23 runs the path check, which throws for non-objects.
        return kind == 23 ? o instanceof JsonObject : !StringUtils.isEmpty(((JsonObject) o).getString("path", null));
    }
}
