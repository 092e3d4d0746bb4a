/*
 * Pairs a string key with a LocaleSettings value and a selected flag, which is the only field that
 * can change after construction.
 */
package text.render;

import settings.LocaleSettings;

import java.io.Serializable;

public final class NamedValue implements Serializable {
    public final String key;
    public final LocaleSettings value;
    public boolean selected;

    public NamedValue(String key, LocaleSettings value) {
        this.key = key;
        this.value = value;
    }
}
