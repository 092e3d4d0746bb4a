/*
 * A type with no members, used as executeProvisionRequest's request argument.
 */
package drm;

public class ProvisioningRequest {
}
