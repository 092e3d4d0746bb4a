package playerimpl;

import media.TrackParameters;
import playerbase.AbstractPlayer;
import selector.SelectorParameters;

/** The player: holds the parameters its tracks are chosen by. */
public class PlayerImpl extends AbstractPlayer {

    private TrackParameters trackParameters = new SelectorParameters();

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters trackParameters) {
        this.trackParameters = trackParameters;
    }
}
