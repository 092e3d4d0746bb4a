package transform;

/**
 * One input of a Transformer.
 */
public class TransformInput {
}
