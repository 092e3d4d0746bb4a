package attribute;

/**
 * A named attribute.
 */
public class Attribute {
    /**
     * Public and mutable; null until set.
     */
    public String key;
}
