/*
 * Callback that asks whether a Vod is a favorite and reports its selection.
 */
package app.listener;

import com.fongmi.android.tv.bean.Vod;

public interface VodCallback {

  boolean isFavorite(Vod item);

  void onVodSelected(Vod item);
}
