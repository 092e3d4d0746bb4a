package render;

public interface FrameCallback {

    /**
     * Frees what the frame holds, once it is no longer needed.
     */
    void release();
}
