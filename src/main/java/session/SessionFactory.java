/*
 * Declares one method returning a Session for two int arguments.
 */
package session;

public interface SessionFactory {

    Session createSession(int i, int i2);
}
