package binder;

import android.os.Binder;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;

/** The media session service's binder: each request reaches the service's handler as a Message (what = code, arg1 = kind, obj = target). */
public final class SessionBinder extends Binder {

    public final Handler handler;

    public SessionBinder(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        ClassLoader loader = getClass().getClassLoader();
        // the caller's token; a service in this process does not check it
        data.readValue(loader);
        // Read in the order written (token, kind, target); any mismatch misreads every later
        // field.
        int kind = data.readInt();
        // Handed to the handler's thread, so this binder thread returns at once.
        Message.obtain(handler, code, kind, 0, data.readValue(loader)).sendToTarget();
        return true;
    }
}
