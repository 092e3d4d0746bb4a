package common;

/** Shared by several tasks: an owner and a position in it, a target, and a state worked out for it. */
public class Holder {

    /**
     * Fields start as null or 0 until the tasks sharing this holder set them.
     */
    public Object owner;
    public int position;
    public Object target;
    public Object state;
}
