package channel;

/** A channel that carries one stream's RTP data. */
public interface DataChannel {
}
