package com.tencent.smtt.sdk;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public final class oOoOoOoOoOoOoO0o_2 {

    public static Locale oOoOoOo0oO0oO0o0(LocaleList locales) {
        return locales.get(0);
    }

    /** HTML to styled text, in the legacy mode (API 24+). */
    public static Spanned OoOo0oO0o0o0oOo0(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
