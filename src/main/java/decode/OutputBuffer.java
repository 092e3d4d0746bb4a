package decode;

/** A decoder's output buffer; release gives it back to its owner. */
public abstract class OutputBuffer {
    public final BufferOwner owner;

    protected OutputBuffer(BufferOwner owner) {
        this.owner = owner;
    }

    public void release() {
        // This only hands the buffer back; clearing its contents is a separate call.
        owner.releaseBuffer(this);
    }
}
