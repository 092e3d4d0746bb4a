/*
 * Marker interface extending Kotlin's KAnnotatedElement, declaring no members of its own.
 */
package app.annotations;

public interface Annotated

extends kotlin.reflect.KAnnotatedElement {

}
