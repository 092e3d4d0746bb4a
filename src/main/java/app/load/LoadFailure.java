package app.load;

/**
 * Why an image could not be loaded.
 */
public class LoadFailure extends Exception {

    public LoadFailure(String message, Throwable cause) {
        // Keeps the underlying cause chained beneath the message.
        super(message, cause);
    }
}
