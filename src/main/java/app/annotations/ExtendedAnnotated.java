/*
 * Marker interface adding nothing to Annotated, so it still inherits KAnnotatedElement.
 */
package app.annotations;

public interface ExtendedAnnotated

extends app.annotations.Annotated {}
