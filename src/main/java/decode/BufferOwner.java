package decode;

/** Takes back the output buffers it handed out. */
public interface BufferOwner {

    /**
     * OutputBuffer.release calls this with the buffer being given back.
     */
    void releaseBuffer(OutputBuffer buffer);
}
