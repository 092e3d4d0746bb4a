/*
 * Receives the chosen Config through setConfig.
 */
package listener;

import com.fongmi.android.tv.bean.Config;

public interface ConfigCallback {

    void setConfig(Config config);
}
