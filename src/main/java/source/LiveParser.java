package source;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a channel list, m3u or txt ("group,#genre#" then "name,url" lines; a group "name_pass" has a pass), into a live source's groups; channels are numbered from 1. */
public final class LiveParser {

    private static final Pattern ATTR = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public static void parse(Live live, String text) {
        Channel channel = null;
        Group group = null;
        int number = 0;
        boolean m3u = text.trim().startsWith("#EXTM3U");
        for (String line : text.split("\n")) {
            line = line.trim();
            if (m3u && line.startsWith("#EXTINF:")) {
                channel = new Channel();
                channel.name = line.substring(line.lastIndexOf(',') + 1).trim();
                Matcher matcher = ATTR.matcher(line);
                String title = "";
                while (matcher.find()) {
                    if (matcher.group(1).equals("group-title")) title = matcher.group(2);
                    if (matcher.group(1).equals("catchup")) channel.catchup.type = matcher.group(2);
                    if (matcher.group(1).equals("catchup-source")) channel.catchup.source = matcher.group(2);
                }
                group = group(live, title);
            } else if (m3u && channel != null && !line.isEmpty() && !line.startsWith("#")) {
                add(group, channel, line, ++number);
                channel = null;
            } else if (!m3u && line.contains(",")) {
                String[] parts = line.split(",", 2);
                if (parts[1].trim().equals("#genre#")) group = group(live, parts[0].trim());
                else {
                    channel = new Channel();
                    channel.name = parts[0].trim();
                    add(group == null ? group = group(live, "") : group, channel, parts[1].trim(), ++number);
                }
            }
        }
    }

    private static void add(Group group, Channel channel, String url, int number) {
        channel.source = url;
        channel.number = number;
        group.channels.add(channel);
    }

    private static Group group(Live live, String name) {
        String[] parts = name.split("_", 2);
        for (Group group : live.groups) if (group.name.equals(parts[0])) return group;
        Group group = new Group();
        group.name = parts[0];
        if (parts.length > 1) group.pass = parts[1];
        live.groups.add(group);
        return group;
    }
}
