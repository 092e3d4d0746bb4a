package source;

import config.SiteConfig;
import jar.JarHolder;
import loader.JarLoader;

/** The loaded sources: the config's sites and the spider jars. */
public final class SourceManager {

    /**
     * The single shared instance; reset acts on the process-wide config and jar holder.
     */
    public static final SourceManager instance = new SourceManager();

    /** Forgets the sites and jars, so the next config load reads them afresh. */
    public void reset() {
        SiteConfig.instance.sites.clear();
        JarHolder.instance.loader = new JarLoader();
    }
}
