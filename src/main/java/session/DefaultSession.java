/*
 * Subclasses Session without adding or overriding any member.
 */
package session;

public class DefaultSession extends Session {
}
