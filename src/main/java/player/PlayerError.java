/*
 * Has no fields or methods; listeners receive it in onPlayerError.
 */
package player;

public class PlayerError {
}
