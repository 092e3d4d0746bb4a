/*
 * A single-method callback that receives any value as an Object.
 */
package events;

public interface EventCallback {

    void accept(Object value);
}
