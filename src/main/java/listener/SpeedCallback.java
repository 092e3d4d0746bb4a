/*
 * Receives a speed value as a float through setSpeed.
 */
package listener;

public interface SpeedCallback {

    void setSpeed(float speed);
}
