/*
 * Receives a click on an item of the bean type Class.
 */
package app.listener;

public interface TypeCallback {

    void onTypeClick(com.fongmi.android.tv.bean.Class item);
}
