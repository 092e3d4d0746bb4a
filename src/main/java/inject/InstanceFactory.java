/*
 * Supplies an object through create, typed only as Object.
 */
package inject;

public interface InstanceFactory {

    Object create();
}
