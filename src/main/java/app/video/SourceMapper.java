/*
 * Function whose behavior is picked by kind. Kind 0 returns the "urls" map of a DownloadStore.
 * Kinds 1 and 2 build a track from a VideoEntry's options ("tech", defaulting to a space, and
 * "url"), and kind 1 also adds a WxH resolution from the metadata's videoSize. Any other kind
 * streams the "urls" entries whose keys pass VideoSources.isValidType and maps each one with an
 * EntryMapper of kind 2.
 */
package app.video;

import mapping.EntryMapper;

import java.util.Map;
import java.util.function.Function;

import media.MimeTypes;

import track.Track;
import track.VideoTrack;
import track.VideoTrackBuilder;

import builders.TrackBuilder;

import data.DataArray;
import data.DownloadStore;

public final class SourceMapper implements Function {

  public final int kind;

  public SourceMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object t) {
    switch (kind) {
      case 0:
        {
          final DownloadStore options = (DownloadStore) t;
          return options.getMap("urls");
        }
      case 1:
        {
          final VideoEntry entry = (VideoEntry) t;
          final DataArray videoSize = entry.metadata.getArray("videoSize");
          VideoTrackBuilder builder = new VideoTrackBuilder();
          // The type starts at 1 and becomes 3 only for the "hls" format; every other format gets
          // its MIME type from MimeTypes.forFormat instead.
          builder.type = 1;
          final DownloadStore options = entry.options;
          builder.tech = options.getString("tech", " ");
          builder.url = options.getString("url", null);
          builder.active = true;
          builder.selected = Boolean.FALSE;
          Object width = videoSize.get(0);
          // A width or height that is not a Number counts as 0, so a videoSize of [1280, "x"]
          // gives the resolution "1280x0".
          int widthValue = width instanceof Number ? ((Number) width).intValue() : 0;
          Object height = videoSize.get(1);
          builder.resolution =
              widthValue + "x" + (height instanceof Number ? ((Number) height).intValue() : 0);
          String format = entry.format;
          VideoTrack source;
          if ("hls".equals(format)) {
            builder.type = 3;
            source = builder.build();
          } else {
            builder.mimeType = MimeTypes.forFormat(format);
            source = builder.build();
          }
          return source;
        }
      case 2:
        {
          final VideoEntry entry = (VideoEntry) t;
          TrackBuilder builder = new TrackBuilder(1);
          builder.type = 1;
          builder.tech = entry.options.getString("tech", " ");
          builder.url = entry.options.getString("url", null);
          builder.active = true;
          String format = entry.format;
          Track source;
          if ("hls".equals(format)) {
            builder.type = 3;
            source = builder.build();
          } else {
            builder.mimeType = MimeTypes.forFormat(format);
            source = builder.build();
          }
          return source;
        }
      default:
        {
          final DownloadStore options = (DownloadStore) t;
          // Keys without the type/subtype shape, such as "mp4", are dropped; the result is a lazy
          // stream rather than a list.
          return options.getMap("urls").entrySet().stream()
            .filter(it -> VideoSources.isValidType((String) ((Map.Entry) it).getKey()))
            .map(new EntryMapper(options, 2));
        }
    }
  }

}
