/*
 * Static helpers that check a MIME-type shape and gather up to two stream sources, main URL first,
 * then the alternative.
 */
package app.video;

import util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class VideoSources {

  /**
   * Needs the whole string to be word characters, one slash, then word characters: "video/mp4"
   * matches, but "application/x-mpegURL" fails on its hyphen.
   */
  public static final Pattern MIME_TYPE_PATTERN = Pattern.compile("\\w+/\\w+");
  public static data.DataArray defaultInstance = null;

  static boolean isValidType(String type) {
    return type != null && MIME_TYPE_PATTERN.matcher(type).matches();
  }

  public static List< media.StreamSource > buildSources(
      data.DownloadStore options, String keyUrl, String keyAltUrl) {
    ArrayList< media.StreamSource > sources = new ArrayList<>(2);

    String url = options.getString(keyUrl, null);
    if (!TextUtil.isEmpty(url)) {
      sources.add(
          new media.StreamSource(
              url, -1, -1, 2));
    }

    String altUrl = options.getString(keyAltUrl, null);
    if (!TextUtil.isEmpty(altUrl)) {
      sources.add(
          new media.StreamSource(
              altUrl, -1, -1, 1));
    }

    return Collections.unmodifiableList(sources);
  }
}
