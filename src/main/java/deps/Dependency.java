package deps;

/** A dependency the object graph is built from. */
public class Dependency {
}
