package collection;

import java.util.AbstractList;

/** A list that cannot be changed. */
public abstract class FixedCollection<E> extends AbstractList<E> {
}
