/*
 * Bundles several unrelated per-element callbacks into one Consumer, and the integer kind fixed at
 * construction picks which one runs. Kinds 0 and 2 run a transformer or an edit checker on the
 * argument and add its result to that object's results. They drop elements that throw
 * SkipException and pass a ProcessingException to reportError. Kind 1 stores a Locale into a
 * LocaleSettings target, and kind 3 copies a map entry's key into an Attribute. Any other kind
 * appends markup text to a StringBuilder.
 */
package text.render;

import attribute.Attribute;
import change.Change;
import edit.CheckableEdit;
import edit.EditChecker;
import errors.ProcessingException;
import errors.SkipException;
import markup.MarkupNode;
import markup.MarkupText;
import settings.LocaleSettings;
import transform.TransformInput;
import transform.TransformResult;
import transform.Transformer;

import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public final class RenderAction implements Consumer {
    public final Object target;
    /**
     * Values 0 to 3 select their own case, and every other value takes the markup-text branch.
     */
    public final int kind;

    public RenderAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0:
                Transformer transform = (Transformer) target;
                TransformInput input = (TransformInput) arg;
                TransformResult transformed;
                try {
                    transformed = (TransformResult) transform.transform(input);
                    // This is reached only when transform returns normally, so skipped or failed
                    // elements add nothing to results.
                    transform.results.add(transformed);
                } catch (SkipException e) {
                    // Skip this element
                } catch (ProcessingException e) {
                    transform.reportError(e);
                }
                break;
            case 1:
                ((LocaleSettings) target).locale = (Locale) arg;
                break;
            case 2:
                EditChecker editChecker = (EditChecker) target;
                Change edit = (Change) arg;
                try {
                    TransformResult copied = (TransformResult) editChecker.check((CheckableEdit) edit);
                    editChecker.results.add(copied);
                } catch (SkipException e) {
                    // Skip this element
                } catch (ProcessingException e) {
                    editChecker.reportError(e);
                }
                break;
            case 3:
                Attribute attr = (Attribute) arg;
                attr.key = (String) ((Map.Entry) target).getKey();
                break;
            default:
                MarkupNode child = (MarkupNode) arg;
                // A text node adds its text and a br element adds a newline, while any other node
                // adds nothing and its children are not visited.
                if (child instanceof MarkupText) {
                    ((StringBuilder) target)
                            .append(((MarkupText) child).getText());
                } else if (child.hasName("br")) {
                    ((StringBuilder) target).append("\n");
                }
                break;
        }
    }

    // Delegates to the default implementation
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
