package channel;

import datasource.RequestSpec;

/** RTP data interleaved in the control connection, on the channel number its spec's port gives. */
public class DirectDataChannel implements DataChannel {

    /**
     * Stays -1 until open takes the channel from the spec's port.
     */
    public int channelNumber = -1;

    public long open(RequestSpec spec) {
        channelNumber = spec.uri.getPort();
        return -1;
    }
}
