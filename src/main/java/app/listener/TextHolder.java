/*
 * Wraps a row's TextView in a binding, reached as binding.text.
 */
package app.listener;

import android.widget.TextView;

/** A text row. */
public final class TextHolder {

    public final Binding binding;

    public TextHolder(TextView text) {
        binding = new Binding(text);
    }

    public static final class Binding {

        public final TextView text;

        Binding(TextView text) {
            this.text = text;
        }
    }
}
