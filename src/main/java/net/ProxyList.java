package net;

import java.util.ArrayList;
import java.util.List;

/** The config's proxy entries; guarded by the list's own lock. */
public final class ProxyList {

    /**
     * Wrap each read and write in synchronized (items).
     */
    public final List<String> items = new ArrayList<>();
}
