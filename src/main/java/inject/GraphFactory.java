/*
 * Carries four dependencies, two bindings and a media-session parts holder as public mutable
 * fields that nothing here reads or sets.
 */
package inject;

import android.support.v4.media.session.PartsHolder;

import deps.Dependency;
import graph.Binding;

/** What an object graph is made from. */
public class GraphFactory {

    public Dependency firstDependency;
    public Dependency secondDependency;
    public Dependency thirdDependency;
    public Dependency fourthDependency;
    public Binding firstBinding;
    public Binding secondBinding;
    public PartsHolder mediaSession;
}
