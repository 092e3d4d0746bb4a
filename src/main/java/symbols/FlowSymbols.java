package symbols;

public final class FlowSymbols {

    /** Stored in place of null by a state cell. */
    public static final Object NULL_MARKER = new Object();
}
