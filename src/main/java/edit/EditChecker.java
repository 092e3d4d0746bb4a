/*
 * Runs a caller-supplied function over changes and collects the outcomes in lists that persist
 * across calls. checkAll walks the list through a RenderAction and returns the results list
 * itself, so repeated calls append to the same list.
 */
package edit;

import errors.ProcessingException;

import text.render.RenderAction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Checks changes with its check function; skipped ones give no result, failures are kept in
 * errors.
 */
public class EditChecker {
    public final ArrayList results = new ArrayList();
    public final ArrayList<ProcessingException> errors = new ArrayList<>();
    public final Function<CheckableEdit, Object> checker;

    public EditChecker(Function<CheckableEdit, Object> checker) {
        this.checker = checker;
    }

    public List checkAll(List changes) {
        changes.forEach(new RenderAction(this, 2));
        return results;
    }

    public Object check(CheckableEdit edit) {
        // Applies the function directly, so any exception it throws reaches the caller here.
        return checker.apply(edit);
    }

    public void reportError(ProcessingException e) {
        errors.add(e);
    }
}
