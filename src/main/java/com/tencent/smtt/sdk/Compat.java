package com.tencent.smtt.sdk;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public final class Compat {

    /**
     * Takes the first locale, which ranks highest in a preference-ordered LocaleList.
     */
    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }

    /** HTML to styled text, in the legacy mode (API 24+). */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
