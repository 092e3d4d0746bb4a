/*
 * A type with no members, used as getKeyRequestData's request argument.
 */
package drm;

public class LicenseRequest {
}
