/*
 * Player change callbacks, each a default no-op, so an implementer overrides only the ones it
 * needs, from playback info and tracks to errors and params.
 */
package player;

import media.MediaInfo;
import metadata.Metadata;

/** Told of the player's changes. */
public interface Listener {

    default void onPlaybackInfoChanged(PlaybackInfo info) {
    }

    default void onTracksChanged(TrackSelection tracks) {
    }

    default void onMediaInfoChanged(MediaInfo info) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onParamsChanged(PlaybackParams params) {
    }
}
