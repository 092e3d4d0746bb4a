package http;

import java.io.IOException;

import okhttp3.Response;

/** Told of an HTTP call's response or failure. */
public interface ResponseCallback {
    void onResult(Response response);

    /**
     * Called with the failure in place of a response.
     */
    void onError(IOException e);
}
