/*
 * Has no fields or methods; listeners receive it in onParamsChanged.
 */
package player;

public class PlaybackParams {
}
