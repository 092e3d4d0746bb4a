/*
 * Turns playlist text into groups and numbered channels on a Live, then attaches XMLTV programmes
 * to them. parse picks m3u or txt once, from the start of the trimmed text, and carries the
 * pending channel, group and number across lines. guide matches on the tvgId and name that parse
 * filled, so it belongs after parse.
 */
package source;

import android.text.TextUtils;
import android.util.Xml;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a channel list, m3u or txt ("group,#genre#" then "name,url" lines; a group "name_pass" has a pass), into a live source's groups; channels are numbered from 1. An m3u's x-tvg-url names its guide. */
public final class LiveParser {

    /**
     * Finds key="value" pairs; in group-title="News", group 1 is group-title and group 2 is News.
     */
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public static void parse(Live live, String text) {
        Channel channel = null;
        Group group = null;
        // Shared by all groups, so numbering runs on across groups; the first channel gets 1.
        int number = 0;
        boolean m3u = text.trim().startsWith("#EXTM3U");
        for (String line : text.split("\n")) {
            line = line.trim();
            if (m3u && line.startsWith("#EXTM3U")) {
                Matcher matcher = ATTR.matcher(line);
                while (matcher.find()) if (matcher.group(1).equals("x-tvg-url")) live.epg = matcher.group(2);
            } else if (m3u && line.startsWith("#EXTINF:")) {
                channel = new Channel();
                // Takes the text after the last comma: '#EXTINF:-1 tvg-id="a",News 1' gives 'News
                // 1'.
                channel.name = line.substring(line.lastIndexOf(',') + 1).trim();
                Matcher matcher = ATTR.matcher(line);
                String title = "";
                while (matcher.find()) {
                    if (matcher.group(1).equals("group-title")) title = matcher.group(2);
                    if (matcher.group(1).equals("tvg-id")) channel.tvgId = matcher.group(2);
                    if (matcher.group(1).equals("catchup")) channel.catchup.type = matcher.group(2);
                    if (matcher.group(1).equals("catchup-source")) channel.catchup.source = matcher.group(2);
                }
                // Without group-title, the channel joins a group with an empty name.
                group = group(live, title);
            } else if (m3u && channel != null && !line.isEmpty() && !line.startsWith("#")) {
                add(group, channel, line, ++number);
                channel = null;
            } else if (!m3u && line.contains(",")) {
                // Limit 2 keeps later commas in the URL: 'A,u?x=1,2' gives A and u?x=1,2.
                String[] parts = line.split(",", 2);
                if (parts[1].trim().equals("#genre#")) group = group(live, parts[0].trim());
                else {
                    channel = new Channel();
                    channel.name = parts[0].trim();
                    // A channel before any #genre# line creates an empty-named group once, which
                    // later channels reuse.
                    add(group == null ? group = group(live, "") : group, channel, parts[1].trim(), ++number);
                }
            }
        }
    }

    /** Gives the live's channels the programmes of its XMLTV guide, by tvg-id, else by name against the guide's display-names; a guide that fails to load or parse gives none. */
    public static void guide(Live live) {
        if (TextUtils.isEmpty(live.epg)) return;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(SourceReader.read(live.epg)));
            // XMLTV stamps: fourteen digits from year to second, a space, then a zone offset.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
            // Maps display name to channel id; a name shared by two channels keeps the later id.
            Map<String, String> ids = new HashMap<>();
            Map<String, List<EpgData>> programmes = new HashMap<>();
            String id = null;
            // The programme read last; a title before any programme is skipped.
            EpgData data = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                if (name.equals("channel")) id = parser.getAttributeValue(null, "id");
                else if (name.equals("display-name")) ids.put(parser.nextText(), id);
                else if (name.equals("title") && data != null) data.title = parser.nextText();
                else if (name.equals("programme")) {
                    data = new EpgData();
                    // A missing or malformed start or stop throws into the catch before any
                    // channel is updated, so one bad programme cancels the whole guide.
                    data.start = format.parse(parser.getAttributeValue(null, "start")).getTime();
                    data.end = format.parse(parser.getAttributeValue(null, "stop")).getTime();
                    programmes.computeIfAbsent(parser.getAttributeValue(null, "channel"), key -> new ArrayList<>()).add(data);
                }
            }
            // Checks tvg-id first, then the id found for the channel's name, and otherwise keeps
            // the channel's current list.
            for (Group group : live.groups) for (Channel channel : group.channels) channel.programmes = programmes.getOrDefault(channel.tvgId, programmes.getOrDefault(ids.get(channel.name), channel.programmes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void add(Group group, Channel channel, String url, int number) {
        channel.source = url;
        channel.number = number;
        group.channels.add(channel);
    }

    private static Group group(Live live, String name) {
        // 'Kids_abc' gives group Kids with pass abc; a later 'Kids' or 'Kids_x' returns that group
        // unchanged.
        String[] parts = name.split("_", 2);
        for (Group group : live.groups) if (group.name.equals(parts[0])) return group;
        Group group = new Group();
        group.name = parts[0];
        if (parts.length > 1) group.pass = parts[1];
        live.groups.add(group);
        return group;
    }
}
