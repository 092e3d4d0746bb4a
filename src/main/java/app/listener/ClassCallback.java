/*
 * Callback for an empty result, a selected Class item, or a retry request.
 */
package app.listener;

public interface ClassCallback {

  void showEmpty();

  void onClassSelected(com.fongmi.android.tv.bean.Class item);

  void onRetry();
}
