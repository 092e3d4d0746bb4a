package parser;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/** Parses a value read as text. */
public final class ValueParser {

    /** An xs:dateTime such as 2014-06-19T23:07:42.123Z, as epoch milliseconds; no zone means UTC. */
    public static long parse(String value) throws ParseException {
        try {
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parse(value);
            // A stated offset is applied, so 2014-06-19T23:07:42+01:00 gives the same instant as
            // 22:07:42Z.
            ZoneOffset offset = time.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(time) : ZoneOffset.UTC;
            return LocalDateTime.from(time).toInstant(offset).toEpochMilli();
        } catch (DateTimeParseException e) {
            // The position of the underlying parse error is kept as the error offset.
            throw new ParseException("Invalid date/time format: " + value, e.getErrorIndex());
        }
    }
}
