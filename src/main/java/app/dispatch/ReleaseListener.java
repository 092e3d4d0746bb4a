package app.dispatch;

import java.util.ArrayList;

/** A list of queued period ids. */
public class ReleaseListener extends ArrayList<Object> {
}
