/*
 * A one-argument function on untyped objects that returns an object.
 */
package function;

public interface Function {

    Object apply(Object arg);
}
