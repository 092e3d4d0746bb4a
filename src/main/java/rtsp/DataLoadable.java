package rtsp;

/** The RTSP data channel's load task. */
public class DataLoadable implements loader.LoadTask {
}
