package io;

/** A buffer of bytes handed through the exchange's events. */
public interface Buffer {
}
