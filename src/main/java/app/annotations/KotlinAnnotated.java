/*
 * Empty interface extending KAnnotatedElement directly, declared separately from Annotated rather
 * than through it.
 */
package app.annotations;

public interface KotlinAnnotated

extends kotlin.reflect.KAnnotatedElement {

}
