/*
 * Serializable holder of one Locale, which stays null until assigned.
 */
package settings;

import java.io.Serializable;
import java.util.Locale;

public class LocaleSettings implements Serializable {
    public Locale locale;
}
