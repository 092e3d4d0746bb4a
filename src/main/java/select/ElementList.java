package select;

import java.util.ArrayList;

import dom.DomElement;

/**
 * The elements a selection found, in document order.
 */
public class ElementList extends ArrayList<DomElement> {
}
