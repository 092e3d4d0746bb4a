/*
 * Holds one shared integer constant, zero, named as a default value.
 */
package app.media;

public abstract class Flags {
    public static final int DEFAULT_VALUE = 0;
}
