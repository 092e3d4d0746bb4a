package event;

/** A message for the screens, sent on the event bus. */
public class MessageEvent {

    public final String text;
    public final int type;
    public final int what;
    public final int index;

    public MessageEvent(String text, int type, int what, int index) {
        this.text = text;
        this.type = type;
        this.what = what;
        this.index = index;
    }
}
