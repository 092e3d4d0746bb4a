package input;

/** Content that an input method commits; impl is its source. */
public final class ContentInfo {
    public final Object impl;

    /**
     * impl is kept as given and never replaced.
     */
    public ContentInfo(Object impl) {
        this.impl = impl;
    }
}
