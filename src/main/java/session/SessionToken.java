package session;

import java.io.Serializable;

/** Names a controller's session to the service. */
public class SessionToken implements Serializable {
}
