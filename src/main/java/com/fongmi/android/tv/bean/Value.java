package com.fongmi.android.tv.bean;

/** One value of a category filter: its name n, its value v, and whether it is the chosen one. */
public class Value {

    private final String n;
    private final String v;
    private boolean activated;

    public Value(String n, String v) {
        this.n = n;
        this.v = v;
    }

    public String getV() {
        return v;
    }

    public boolean isActivated() {
        return activated;
    }

    /** The clicked value toggles; every other value of the row turns off. */
    public void setActivated(Value item) {
        // Called on every value of a row with the clicked one. Identity, not equality, picks the
        // clicked value, which flips; all the others turn off.
        activated = this == item && !activated;
    }

    @Override
    public String toString() {
        return n;
    }
}
