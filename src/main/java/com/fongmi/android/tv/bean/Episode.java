/*
 * An episode with its display name, an activated flag and a URL set after construction; toString
 * returns the name.
 */
package com.fongmi.android.tv.bean;

public class Episode {

    public final String name;
    public boolean activated;
    public String url;

    public Episode(String name, boolean activated) {
        this.name = name;
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }

    @Override
    public String toString() {
        return name;
    }
}
