/*
 * Receives either a chosen list index or URL text entered by the user.
 */
package app.ui.dialog;

public interface DialogCallback {

    void onIndexSelected(Integer index);

    void onUrlEntered(String text);
}
