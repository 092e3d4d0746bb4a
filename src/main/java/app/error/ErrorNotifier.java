/*
 * Defers reporting a configuration failure: the constructor captures a callback, an error and a
 * code, and run, executed later, formats a string resource together with the error and hands the
 * text to the callback's error method.
 */
package app.error;

import com.qianxds.android.tx.R;

import app.callback.ConfigCallback;
import app.util.ErrorMessages;

public final class ErrorNotifier implements Runnable
{
    public final int code;
    public final ConfigCallback callback;
    public final Throwable error;

    public ErrorNotifier(ConfigCallback callback, Throwable error, int code) {
        this.code = code;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        int code = this.code;
        ConfigCallback callback = this.callback;
        Throwable error = this.error;
        switch (code) {
            case 0: {
                callback.error(ErrorMessages.format(R.string.error_config_get, error));
                break;
            }
            case 1: {
                callback.error(ErrorMessages.format(R.string.error_config_get, error));
                break;
            }
            // Only code 2 picks the parse message; codes 0, 1 and any other value, say 7, report
            // the get message.
            case 2: {
                callback.error(ErrorMessages.format(R.string.error_config_parse, error));
                break;
            }
            default: {
                callback.error(ErrorMessages.format(R.string.error_config_get, error));
                break;
            }
        }
    }
}
