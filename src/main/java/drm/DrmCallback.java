package drm;

import java.util.UUID;

/** Answers a DRM session's provisioning and key requests. */
public interface DrmCallback {

    byte[] executeProvisionRequest(ProvisioningRequest request);

    /**
     * Answers a license request for the given DRM scheme with raw bytes.
     */
    byte[] getKeyRequestData(UUID scheme, LicenseRequest request);
}
