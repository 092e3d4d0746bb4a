package text;

import java.text.Normalizer;

public final class TextCleaner {

    /** Folds full-width and compatibility characters of typed text to their plain forms. */
    public static String normalize(String text) {
        // For example, the full-width "ＡＢ１" becomes "AB1"; null text throws.
        return Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
