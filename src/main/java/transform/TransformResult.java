package transform;

/**
 * What a Transformer or an EditChecker makes of one element.
 */
public class TransformResult {
}
