package functions;

import kotlin.jvm.functions.Function0;

/** A Kotlin function wrapped so that it can be run as a Runnable. */
public class Wrapper implements Function0<Object> {

    private final Function0<?> function;

    public Wrapper(Function0<?> function) {
        this.function = function;
    }

    /**
     * Runs the wrapped function on each call and passes its result through.
     */
    @Override
    public Object invoke() {
        return function.invoke();
    }
}
