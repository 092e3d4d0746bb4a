package select;

/** The track selector's parameters. */
public class TrackParams {
}
