package app.analytics;

import app.model.Format;
import app.player.ReuseEvaluation;

/** A decoder input format change: video when kind is 1, audio when 0. */
public final class FormatChangedEvent {
    public final EventTime eventTime;
    public final Format format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    /**
     * All fields are set once at construction; nothing checks that kind is 0 or 1.
     */
    public FormatChangedEvent(EventTime eventTime, Format format, ReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
