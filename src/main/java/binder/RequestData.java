package binder;

import android.os.Parcel;

/** A request's Parcel; it starts with the caller's session token, or null. */
public final class RequestData {

    public final Parcel parcel = Parcel.obtain();

    public RequestData(Object token) {
        // The token is written first because SessionBinder reads it first; the two orders must
        // match.
        parcel.writeValue(token);
    }
}
