package graph;

import android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2;

import deps.Dependency;

/** The objects built from four dependencies, two bindings and the media session. */
public class ObjectGraph {

    public static final ObjectGraph DEFAULT = new ObjectGraph(null, null, null, null, null, null, null);

    public final Dependency[] dependencies;
    public final Binding[] bindings;
    public final oOoOo0o0OoO0Oo0o_2 mediaSession;

    public ObjectGraph(Dependency first, Dependency second, Dependency third, Dependency fourth,
                       Binding firstBinding, Binding secondBinding, oOoOo0o0OoO0Oo0o_2 mediaSession) {
        dependencies = new Dependency[]{first, second, third, fourth};
        bindings = new Binding[]{firstBinding, secondBinding};
        this.mediaSession = mediaSession;
    }
}
