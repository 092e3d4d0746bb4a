package io;

/** A buffer of response content. */
public interface ContentBuffer extends Buffer {
}
