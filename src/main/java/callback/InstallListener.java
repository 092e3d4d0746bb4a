package callback;

/** A screen told of the web core's install result. */
public interface InstallListener {
}
