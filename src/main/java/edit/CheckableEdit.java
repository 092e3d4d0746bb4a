package edit;

import change.Change;

/**
 * A change that an EditChecker can check.
 */
public class CheckableEdit extends Change {
}
