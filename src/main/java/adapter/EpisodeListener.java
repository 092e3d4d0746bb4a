/*
 * Callback that receives the Episode of a clicked item.
 */
package adapter;

import com.fongmi.android.tv.bean.Episode;

public interface EpisodeListener {

    void onItemClick(Episode episode);
}
