/*
 * Applies one function to each input of a list, collecting outputs in results and reported
 * failures in errors.
 */
package transform;

import errors.ProcessingException;

import text.render.RenderAction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Transforms inputs with its step; skipped ones give no result, failures are kept in errors.
 */
public class Transformer {
    public final ArrayList results = new ArrayList();
    public final ArrayList<ProcessingException> errors = new ArrayList<>();
    public final Function<TransformInput, Object> step;

    public Transformer(Function<TransformInput, Object> step) {
        this.step = step;
    }

    /**
     * Hands each input to a RenderAction bound to this transformer; results is never cleared here,
     * so repeated calls return the same list with earlier outputs kept.
     */
    public List transformAll(List inputs) {
        inputs.forEach(new RenderAction(this, 0));
        return results;
    }

    public Object transform(TransformInput input) {
        return step.apply(input);
    }

    public void reportError(ProcessingException e) {
        errors.add(e);
    }
}
