/*
 * Holds one mutable int kind, which is zero until set.
 */
package model;

public class TypedEntry {
    public int kind;
}
