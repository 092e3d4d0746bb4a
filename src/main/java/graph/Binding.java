package graph;

/** A binding the object graph is built from. */
public class Binding {
}
