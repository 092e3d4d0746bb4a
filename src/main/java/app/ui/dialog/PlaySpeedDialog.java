/*
 * A Jetty HTTP event listener that wraps an exchange's own listener, built by the
 * connection-and-exchange constructor. context keeps the listener the exchange held at that
 * moment, binding keeps the exchange and dialog keeps the connection. Header events are passed
 * straight to the saved listener. On connection failure, exception or expiry, the wrapper first
 * puts the saved listener back on the exchange and then notifies it. On completion it restores the
 * listener, sets status 4 and resets the connection's parser, without calling the saved listener.
 * The other constructors store a runnable, the play-speed slider dialog, or a search screen's
 * binding instead.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.google.android.material.slider.Slider;
import com.qianxds.android.tx.R;

import compat.CompatActivity;
import app.ui.binding.HomeBinding;
import databinding.SearchBinding;
import dialogbuilder.DialogBuilder;
import io.Buffer;
import io.ContentBuffer;
import listener.SpeedCallback;
import compat.CompatHelper;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The same class is built four ways, and the meaning of context, binding and dialog depends on
 * which constructor ran. The callback methods assume the connection and exchange constructor; other
 * instances fail on the casts.
 */
public final class PlaySpeedDialog implements org.eclipse.jetty.client.HttpEventListener {
    public final Object context;
    public final Object binding;
    public Object dialog;

    public PlaySpeedDialog(Runnable runnable) {
        // An empty list and map fill context and dialog, and binding holds the runnable.
        this.context = new CopyOnWriteArrayList<>();
        this.dialog = new HashMap<>();
        this.binding = runnable;
    }

    @Override
    public void onResponseHeaderComplete() {
        ((org.eclipse.jetty.client.HttpEventListener) context).onResponseHeaderComplete();
    }

    @Override
    public void onResponseContent(ContentBuffer buffer) {
    }

    @Override
    public void onResponseHeader(Buffer first, Buffer second) {
        ((org.eclipse.jetty.client.HttpEventListener) context).onResponseHeader(first, second);
    }

    @Override
    public void onResponseStatus(Buffer first, int i, Buffer second) {
    }

    @Override
    public void onConnectionFailed(Throwable th) {
        // Putting the saved listener back on the exchange before notifying it sends later events
        // on that exchange straight to it, not through this wrapper.
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) context;
        ((org.eclipse.jetty.client.HttpExchange) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.HttpEventListener) context).onConnectionFailed(th);
    }

    @Override
    public void onException(Exception exc) {
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) context;
        ((org.eclipse.jetty.client.HttpExchange) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.HttpEventListener) context).onException(exc);
    }

    @Override
    public void onRequestCommitted() {
    }

    @Override
    public void onExpire() {
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) context;
        ((org.eclipse.jetty.client.HttpExchange) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.HttpEventListener) context).onExpire();
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onResponseComplete() {
        // Completion is not forwarded: the saved listener's onResponseComplete is never called
        // from here.
        org.eclipse.jetty.client.HttpEventListener listener = (org.eclipse.jetty.client.HttpEventListener) context;
        ((org.eclipse.jetty.client.HttpExchange) binding).setEventListener(listener);
        org.eclipse.jetty.client.HttpExchange exchange = (org.eclipse.jetty.client.HttpExchange) binding;
        // Status is set before the connection's parser is reset, so the exchange already shows status 4
        // when that call runs.
        exchange.setStatus(4);
        ((org.eclipse.jetty.client.AbstractHttpConnection) dialog).parser.reset();
    }

    public PlaySpeedDialog(org.eclipse.jetty.client.AbstractHttpConnection connection, org.eclipse.jetty.client.HttpExchange exchange) {
        this.dialog = connection;
        this.binding = exchange;
        // The listener read here is the one every later forward and restore uses, so a listener
        // set on the exchange after construction is replaced on the first failure, exception,
        // expiry or completion.
        this.context = exchange.getEventListener();
    }

    public PlaySpeedDialog(CompatActivity activity) {
        // The activity must implement SpeedCallback, or this cast throws before anything is
        // inflated.
        this.context = (SpeedCallback) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_play_speed, null, false);
        Slider slider = (Slider) CompatHelper.findChildViewById(view, R.id.slider);
        if (slider == null) {
            // Stops construction if the layout has no slider.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slider)));
        }
        FrameLayout layout;
        this.binding = new SearchBinding(layout = (FrameLayout) view, slider, 4);
        // The dialog is created around the inflated root but not shown here.
        this.dialog = new DialogBuilder(activity).setView(layout).create();
    }

    public PlaySpeedDialog(SearchActivity homeActivity, HomeBinding homeBinding) {
        // This form sets no dialog, so dialog stays null.
        this.context = homeActivity;
        this.binding = homeBinding;
    }
}
