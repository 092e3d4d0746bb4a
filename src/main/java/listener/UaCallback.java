/*
 * Receives a ua string through setUa.
 */
package listener;

public interface UaCallback {

    void setUa(String ua);
}
