// Stand-in for the desugar runtime's j$.time.Instant: java.time's.
package j$.time;

import j$.time.format.DateTimeParseException;

public final class Instant {

    final java.time.Instant instant;

    private Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    public static Instant parse(CharSequence text) {
        try {
            return new Instant(java.time.Instant.parse(text));
        } catch (java.time.format.DateTimeParseException e) {
            throw new DateTimeParseException(e.getMessage(), e);
        }
    }
}
