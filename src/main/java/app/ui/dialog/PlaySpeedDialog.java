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
 * which constructor ran. The callback methods assume the wrapper and exchange constructor; other
 * instances fail on the casts.
 */
public final class PlaySpeedDialog implements org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2 {
    public final Object context;
    public final Object binding;
    public Object dialog;

    public PlaySpeedDialog(Runnable runnable) {
        this.context = new CopyOnWriteArrayList<>();
        this.dialog = new HashMap<>();
        this.binding = runnable;
    }

    @Override
    public void OoOo0oO0o0o0oOo0() {
        ((org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context).OoOo0oO0o0o0oOo0();
    }

    @Override
    public void oOoOo0O0Oo0o0OoO(ContentBuffer buffer) {
    }

    @Override
    public void oOoOoOo0oOo0o0oO(Buffer first, Buffer second) {
        ((org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context).oOoOoOo0oOo0o0oO(first, second);
    }

    @Override
    public void oOoOoOo0O0O0oO0o(Buffer first, int i, Buffer second) {
    }

    @Override
    public void OoOoO0O0o0oOoO0O(Throwable th) {
        // The exchange's event listener is set back to the saved listener before the event is
        // forwarded.
        org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2 listener = (org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context;
        ((org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context).OoOoO0O0o0oOoO0O(th);
    }

    @Override
    public void oOo0oOo0Oo0oO0Oo(Exception exc) {
        org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2 listener = (org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context;
        ((org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context).oOo0oOo0Oo0oO0Oo(exc);
    }

    @Override
    public void oOo0oO0o0O0O0Oo0() {
    }

    @Override
    public void oOoOoOoOoOoOoO0o() {
        org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2 listener = (org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context;
        ((org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2) binding).setEventListener(listener);
        ((org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context).oOoOoOoOoOoOoO0o();
    }

    @Override
    public void oOoO0o0oOo0oO0Oo() {
    }

    @Override
    public void OoOoOo0O0o0oO0o0() {
        org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2 listener = (org.eclipse.jetty.client.oOoOoOo0oO0oO0o0_2) context;
        ((org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2) binding).setEventListener(listener);
        org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2 exchange = (org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2) binding;
        // Status is set before the wrapper is notified, so the exchange already shows status 4
        // when that call runs.
        exchange.setStatus(4);
        ((org.eclipse.jetty.client.oOo0oOo0Oo0oO0Oo_2) dialog).OoOoOo0O0o0oO0o0.OoOoO0O0o0oOoO0O();
    }

    /**
     * Keeps the exchange's current event listener so later callbacks can forward to it and
     * reinstall it.
     */
    public PlaySpeedDialog(org.eclipse.jetty.client.oOo0oOo0Oo0oO0Oo_2 wrapper, org.eclipse.jetty.client.oOoOo0O0Oo0O0o0o_2 exchange) {
        this.dialog = wrapper;
        this.binding = exchange;
        this.context = exchange.getEventListener();
    }

    /**
     * The activity must implement SpeedCallback; a layout without the slider throws
     * NullPointerException naming the slider ID.
     */
    public PlaySpeedDialog(CompatActivity activity) {
        this.context = (SpeedCallback) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_play_speed, null, false);
        Slider slider = (Slider) CompatHelper.findChildViewById(view, R.id.slider);
        if (slider == null) {
            String resourceName = view.getResources().getResourceName(R.id.slider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout;
        this.binding = new SearchBinding(layout = (FrameLayout) view, slider, 4);
        this.dialog = new DialogBuilder(activity).setView(layout).create();
    }

    /**
     * Builds no dialog, so dialog stays null.
     */
    public PlaySpeedDialog(SearchActivity homeActivity, HomeBinding homeBinding) {
        this.context = homeActivity;
        this.binding = homeBinding;
    }
}
