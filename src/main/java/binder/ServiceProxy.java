package binder;

import android.os.IBinder;
import android.os.RemoteException;

import remote.RemoteClient;
import session.SessionToken;

/** The client's proxy to the media session service's binder. */
public final class ServiceProxy {

    public final IBinder binder;
    public final RemoteClient owner;

    public ServiceProxy(IBinder binder, RemoteClient owner) {
        this.binder = binder;
        this.owner = owner;
    }

    public RequestData obtainData() {
        return new RequestData(null);
    }

    public RequestData obtainDataWithToken(SessionToken token) {
        return new RequestData(token);
    }

    /** Writes the request with writer and sends it one-way under code. */
    public void transact(RequestData data, int code, Runnable writer) {
        // The writer appends kind and target after the token that RequestData already wrote.
        writer.run();
        try {
            // One-way: this returns without waiting for the service, and there is no reply parcel.
            binder.transact(code, data.parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Recycled even on failure, so data must not be used again after transact.
            data.parcel.recycle();
        }
    }
}
