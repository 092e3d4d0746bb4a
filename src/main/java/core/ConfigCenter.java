/*
 * One shared instance; getLive keeps no state and returns Config.live() on each call.
 */
package core;

import com.fongmi.android.tv.bean.Config;

/** The configs in use. */
public final class ConfigCenter {

    public static final ConfigCenter instance = new ConfigCenter();

    public Config getLive() {
        return Config.live();
    }
}
