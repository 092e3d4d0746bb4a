/*
 * Receives the TextView of a clicked text row.
 */
package app.listener;

import android.widget.TextView;

public interface TextListener {

    void onTextClick(TextView view);
}
