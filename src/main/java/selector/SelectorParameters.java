package selector;

import media.TrackParameters;

/** The track selector's parameters. */
public class SelectorParameters extends TrackParameters {
}
