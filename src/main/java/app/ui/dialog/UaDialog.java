/*
 * Builds a dialog from the dialog_ua layout. The constructor checks six child views in a fixed
 * order and keeps all but the first in a binding. When a ServerEvent of type 3 arrives on the main
 * thread, its text goes into the edit field and a click on the positive button is simulated, so
 * the button's own handler sees the new text. Dismissing the dialog unregisters it from the
 * default EventBus, which ends this delivery.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.qianxds.android.tx.R;

import compat.CompatActivity;
import compat.CompatDialog;
import databinding.UaBinding;
import dialogbuilder.DialogBuilder;
import event.ServerEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import listener.UaCallback;
import compat.CompatHelper;

import org.greenrobot.eventbus.ThreadMode;

public final class UaDialog implements DialogInterface.OnDismissListener {
    public final UaCallback context;
    public final UaBinding binding;
    public final CompatDialog dialog;
    public boolean ready;

    public UaDialog(CompatActivity activity) {
        // The activity must implement UaCallback, or construction fails here.
        this.context = (UaCallback) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ua, null, false);
        // i always names the view being looked up, so the exception reports the first one that is
        // missing. If bottom, code and info exist but negative does not, i is R.id.negative.
        int i = com.p2p.R.id.bottom;
        // bottom only has to exist; it is not stored in the binding.
        if ((LinearLayout) CompatHelper.findChildViewById(view, com.p2p.R.id.bottom) != null) {
            i = R.id.code;
            ImageView code = (ImageView) CompatHelper.findChildViewById(view, R.id.code);
            if (code != null) {
                i = com.p2p.R.id.info;
                TextView info = (TextView) CompatHelper.findChildViewById(view, com.p2p.R.id.info);
                if (info != null) {
                    i = R.id.negative;
                    TextView negative = (TextView) CompatHelper.findChildViewById(view, R.id.negative);
                    if (negative != null) {
                        i = R.id.positive;
                        TextView positive = (TextView) CompatHelper.findChildViewById(view, R.id.positive);
                        if (positive != null) {
                            i = com.p2p.R.id.text;
                            CustomEditText text = (CustomEditText) CompatHelper.findChildViewById(view, com.p2p.R.id.text);
                            if (text != null) {
                                RelativeLayout layout;
                                RelativeLayout layout1 = layout = (RelativeLayout) view;
                                this.binding = new UaBinding(layout, code, info, negative, positive, text, 1);
                                this.dialog = new DialogBuilder(activity).setView(layout1).create();
                                // ready becomes true only after every lookup succeeds and the
                                // dialog is created.
                                this.ready = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nested lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // After this, ServerEvents no longer reach the instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerEvent(ServerEvent serverEvent) {
        // Events of any other type are ignored.
        if (serverEvent.type != 3) return;
        binding.text.setText(serverEvent.text);
        // The text is set first, so the click handler reads the server's value rather than the
        // user's input.
        binding.positive.performClick();
    }

}
