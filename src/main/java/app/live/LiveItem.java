package app.live;

import java.io.Serializable;

/** A live item handed to the media session. */
public class LiveItem implements Serializable {
}
