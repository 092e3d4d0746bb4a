package channel;

import java.io.Closeable;
import java.io.IOException;

/** RTP data on a UDP socket; pairedChannel is the RTCP one on the neighbouring port. */
public class SocketDataChannel implements DataChannel, Closeable {

    public final UdpSource dataSource = new UdpSource();
    public SocketDataChannel pairedChannel;

    public int getLocalPort() {
        return dataSource.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        dataSource.close();
        // The paired channel is closed with this one; with none set, only this socket closes.
        if (pairedChannel != null) {
            pairedChannel.close();
        }
    }
}
