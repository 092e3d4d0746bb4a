/*
 * Lets callers read an int start, end and count from any implementer.
 */
package app.media.net;

public interface RangeSource {
    int getStart();

    int getEnd();

    int getCount();
}
