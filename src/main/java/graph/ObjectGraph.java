/*
 * Holds what the object graph is built from: the four dependencies and two bindings in arrays in
 * argument order, and the media session parts as given.
 */
package graph;

import android.support.v4.media.session.PartsHolder;

import deps.Dependency;

/** The objects built from four dependencies, two bindings and the media session. */
public class ObjectGraph {

    public final Dependency[] dependencies;
    public final Binding[] bindings;
    public final PartsHolder mediaSession;

    public ObjectGraph(Dependency first, Dependency second, Dependency third, Dependency fourth,
                       Binding firstBinding, Binding secondBinding, PartsHolder mediaSession) {
        dependencies = new Dependency[]{first, second, third, fourth};
        bindings = new Binding[]{firstBinding, secondBinding};
        this.mediaSession = mediaSession;
    }
}
