package config;

import support.ListConfig;

/** The configs in use: the config list and the sources. */
public final class Configs {

    /**
     * Static and unset until assigned; reading before then gives null.
     */
    public static ListConfig listConfig;
    public static SourceConfig sourceConfig;
}
