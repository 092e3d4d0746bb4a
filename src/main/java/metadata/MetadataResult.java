/*
 * Declares no fields or methods and serves only as a type.
 */
package metadata;

public class MetadataResult {
}
