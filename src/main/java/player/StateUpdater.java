/*
 * A BroadcastReceiver that setEnabled registers for the audio-becoming-noisy broadcast on the
 * player's context, or unregisters again. Registration records the current state. When the
 * broadcast arrives, onReceive only posts a runnable through App.post instead of acting inside the
 * receiver call.
 */
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.DispatchRunnable;

/** While enabled, pauses the player when the headphones are unplugged. */
public class StateUpdater extends BroadcastReceiver {

    public final Registration config = new Registration();
    public final Controller controller;

    public StateUpdater(PlayerCore player) {
        this.controller = new Controller(player);
    }

    public void setEnabled(boolean enabled) {
        // Without this early return, a repeated disable would call unregisterReceiver on a
        // receiver that is not registered, which throws IllegalArgumentException.
        if (enabled == config.enabled) return;
        Context context = controller.player.context;
        if (enabled) context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        else context.unregisterReceiver(this);
        // The flag is set only after register or unregister returns, so a call that throws leaves
        // it unchanged.
        config.enabled = enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) App.post(new DispatchRunnable(this, 27));
    }

    public static final class Registration {

        public boolean enabled;
    }

    public static final class Controller {

        public final PlayerCore player;

        Controller(PlayerCore player) {
            this.player = player;
        }
    }
}
