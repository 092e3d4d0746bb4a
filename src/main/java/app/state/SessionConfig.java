/*
 * An empty class with no fields or methods.
 */
package app.state;

public class SessionConfig {
}
