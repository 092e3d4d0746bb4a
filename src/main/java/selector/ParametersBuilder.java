/*
 * Starts from a new SelectorParameters filled with another's override types, disabled types and
 * text flags, role and language, then lets callers clear or change them before build hands the
 * object out.
 */
package selector;

import media.TrackParameters;

/** Builds new parameters from a copy of the given ones. */
public class ParametersBuilder {

    private final SelectorParameters parameters = new SelectorParameters();

    public ParametersBuilder(SelectorParameters from) {
        parameters.overrideTypes.addAll(from.overrideTypes);
        parameters.disabledTypes.addAll(from.disabledTypes);
        parameters.textFlags = from.textFlags;
        parameters.textRole = from.textRole;
        parameters.textLanguage = from.textLanguage;
    }

    public void clearOverridesOfType(int type) {
        parameters.overrideTypes.remove(type);
    }

    public void setTrackTypeDisabled(int type, boolean disabled) {
        if (disabled) parameters.disabledTypes.add(type);
        else parameters.disabledTypes.remove(type);
    }

    public void clearTextFlags() {
        parameters.textFlags = 0;
    }

    public void setTextLanguage(String language) {
        parameters.textLanguage = language;
    }

    public void clearTextRole() {
        parameters.textRole = 0;
    }

    /**
     * Returns the builder's own object, not a copy, so setters called after build still change it.
     */
    public TrackParameters build() {
        return parameters;
    }
}
