package app.download;

public abstract class Outcome {

    /** A step that finished. */
    public static final class Completed extends Outcome {
        /**
         * One shared instance, so a check by == or instanceof both work.
         */
        public static final Completed INSTANCE = new Completed();
    }
}
