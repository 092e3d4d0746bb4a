/*
 * Declares no fields or methods and serves only as a type.
 */
package media;

public class MediaConfig {
}
