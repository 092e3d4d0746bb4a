package binder;

/** Writes the request's kind and its target into the request. */
public class TargetWriter implements Runnable {

    public final RequestData data;
    public final Object target;
    public final int kind;

    public TargetWriter(RequestData data, Object target, int kind) {
        this.data = data;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind comes before target because SessionBinder reads them in this order, right after the
        // token.
        data.parcel.writeInt(kind);
        data.parcel.writeValue(target);
    }
}
