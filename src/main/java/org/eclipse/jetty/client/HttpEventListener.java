/*
 * Callbacks for an exchange's stages: the request being committed and completed, the response
 * status, headers, content and completion, and failure or expiry.
 */
package org.eclipse.jetty.client;

import io.Buffer;
import io.ContentBuffer;

/** The listener of an exchange's events. */
public interface HttpEventListener {

    void onResponseHeaderComplete();

    void onResponseContent(ContentBuffer buffer);

    void onResponseHeader(Buffer first, Buffer second);

    void onResponseStatus(Buffer first, int i, Buffer second);

    void onConnectionFailed(Throwable th);

    void onException(Exception exc);

    void onRequestCommitted();

    void onExpire();

    void onRequestComplete();

    void onResponseComplete();
}
