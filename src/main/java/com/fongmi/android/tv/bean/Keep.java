package com.fongmi.android.tv.bean;

import java.util.List;
import java.util.Objects;

/** A kept (favourite) item, known by its key, with the id of the config it was kept under. */
public class Keep extends History {
    public final String key;
    public int cid;

    public Keep(String key) {
        this.key = key;
    }

    /** Adds the incoming keeps that the kept list lacks. */
    public static synchronized void sync(List<Keep> kept, List<Keep> incoming) {
        // Locks the Keep class, so sync calls run one at a time. A key already kept, or added
        // earlier in this loop, is skipped.
        for (Keep keep : incoming) if (!kept.contains(keep)) kept.add(keep);
    }

    public int getCid() {
        return cid;
    }

    @Override
    public Keep delete() {
        Records.remove(this);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Keep && Objects.equals(key, ((Keep) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
