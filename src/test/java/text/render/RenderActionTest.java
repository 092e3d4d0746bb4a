/*
 * Robolectric tests of item processors that keep results apart from errors, of RenderAction used
 * as a consumer, and of markup text gathering.
 */
package text.render;

import static org.junit.Assert.*;

import attribute.Attribute;
import edit.*;
import errors.*;
import java.util.*;
import markup.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import settings.LocaleSettings;
import transform.*;

@RunWith(RobolectricTestRunner.class)
public class RenderActionTest {

    /**
     * Matches by identity: the list's first item is skipped, the second fails and any other yields
     * a result, so three items hit each case once.
     */
    static Object judge(Object o, List l) {
        if (o == l.get(0)) throw new SkipException();
        if (o == l.get(1)) throw new ProcessingException("bad");
        return new TransformResult();
    }

    @Test
    public void transformsKeepingResults() {
        List l = List.of(new TransformInput(), new TransformInput(), new TransformInput());
        Transformer t = new Transformer(i -> judge(i, l));
        // The product is 1 only if both sizes are 1, so the skipped item must add neither a result
        // nor an error.
        assertEquals(1, t.transformAll(l).size() * t.errors.size());
    }

    @Test
    public void checksEditsKeepingResults() {
        List l = List.of(new CheckableEdit(), new CheckableEdit(), new CheckableEdit());
        EditChecker c = new EditChecker(e -> judge(e, l));
        assertEquals(1, c.checkAll(l).size() * c.errors.size());
    }

    @Test
    public void storesLocaleAndKey() {
        LocaleSettings s = new LocaleSettings();
        new RenderAction(s, 1).accept(Locale.FRENCH);
        Attribute a = new Attribute();
        new RenderAction(Map.entry("k", 1), 3).andThen(x -> {}).accept(a);
        // Locale.FRENCH prints as "fr", so this one assert checks both writes at once: "fr" plus
        // "k" gives "frk".
        assertEquals(Locale.FRENCH + "k", s.locale + a.key);
    }

    @Test
    public void collectsTextWithLineBreaks() {
        MarkupNode p = new MarkupNode("p");
        Collections.addAll(p.children, new MarkupText("a"), new MarkupNode("br"), new MarkupNode("i"), new MarkupText("b"));
        assertEquals("a\nb", p.getText());
    }
}
