package channel;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

import datasource.RequestSpec;

/** A UDP socket bound to the host and port of the spec's uri. */
public class UdpSource {

    private DatagramSocket socket;

    public long open(RequestSpec spec) throws IOException {
        // Throws when binding to the uri's host and port fails.
        socket = new DatagramSocket(new InetSocketAddress(spec.uri.getHost(), spec.uri.getPort()));
        return -1;
    }

    /** The bound port, or -1 before open. */
    public int getLocalPort() {
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void close() {
        if (socket != null) {
            socket.close();
            // Cleared so a second close does nothing and getLocalPort reports -1 again.
            socket = null;
        }
    }
}
