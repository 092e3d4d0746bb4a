/*
 * Holds an opened HttpURLConnection as given, in a final field.
 */
package http;

import java.net.HttpURLConnection;

/** An opened HTTP connection. */
public class HttpResponse {

    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
