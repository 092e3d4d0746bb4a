/*
 * Holds a mutable list of payload entries, null until assigned.
 */
package player;

import http.PayloadEntry;

import java.util.List;

public class Style {
    public List<PayloadEntry> payload;
}
