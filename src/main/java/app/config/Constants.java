package app.config;

/**
 * TIMEOUT is not final, so a change at run time affects every later request.
 */
public final class Constants {
    /** How long a site request may take, in ms. */
    public static long TIMEOUT = 15000;
}
