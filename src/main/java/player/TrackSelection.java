/*
 * Has no fields or methods; listeners receive it in onTracksChanged.
 */
package player;

public class TrackSelection {
}
