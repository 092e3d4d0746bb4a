/*
 * Receives the Vod item that was clicked.
 */
package app.listener;

import com.fongmi.android.tv.bean.Vod;

public interface VodListener {

    void onItemClick(Vod item);
}
