package capability;

public final class RendererSupport {

    /** Packs the format, adaptive, tunneling and hardware support levels into one flag set. */
    public static int create(int format, int adaptive, int tunneling, int hardware) {
        // The levels are ORed, so each must occupy its own bits.
        return format | adaptive | tunneling | hardware;
    }
}
