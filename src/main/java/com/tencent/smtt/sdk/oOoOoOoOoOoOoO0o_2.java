package com.tencent.smtt.sdk;

import android.os.LocaleList;

import java.util.Locale;

public final class oOoOoOoOoOoOoO0o_2 {

    public static Locale oOoOoOo0oO0oO0o0(LocaleList locales) {
        return locales.get(0);
    }
}
