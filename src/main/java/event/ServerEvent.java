package event;

/** An event from the local server; type 3 carries a user agent in text. */
public class ServerEvent {

    public final int type;
    public final String text;

    public ServerEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
