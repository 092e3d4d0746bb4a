package rtsp;

/** An RTSP media period: whether it is prepared and who listens. */
public class MediaPeriod {
    /**
     * False until the period has been prepared.
     */
    public boolean prepared;
    public listener.PeriodListener listener;
}
