package config;

import java.util.List;

/** The sources to play from, and the current one. */
public class SourceConfig {

    private final List<?> sources;
    private final Object current;

    /**
     * Both are kept as given; nothing ties current to an entry of sources.
     */
    public SourceConfig(List<?> sources, Object current) {
        this.sources = sources;
        this.current = current;
    }

    public List<?> getSources() {
        return sources;
    }

    public Object getCurrent() {
        return current;
    }
}
