package remote;

import java.io.Serializable;

/** What the media session is asked to load. */
public class LoadTarget implements Serializable {
}
