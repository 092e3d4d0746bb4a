/*
 * Has no fields or methods; listeners receive it in onPlaybackInfoChanged.
 */
package player;

public class PlaybackInfo {
}
