package com.fongmi.android.tv.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A channel's catch-up rule: source holds ${(b)pattern} and ${(e)pattern} for a programme's start and end; "append" adds it to the URL, "default" replaces the URL. */
public class Catchup {

    private static final Pattern TIME = Pattern.compile("\\$\\{\\((b|e)\\)([^}]*)\\}");
    public String type = "append";
    public String source = "";

    public String format(String url, EpgData epg) {
        Matcher matcher = TIME.matcher(source);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            long time = matcher.group(1).equals("b") ? epg.start : epg.end;
            // Quoted so $ or \ in the formatted date are not read as group references; times use
            // the device's time zone.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(new SimpleDateFormat(matcher.group(2), Locale.US).format(new Date(time))));
        }
        matcher.appendTail(sb);
        // Any type other than "default" appends, so an unknown type behaves as "append".
        return "default".equals(type) ? sb.toString() : url + sb;
    }
}
