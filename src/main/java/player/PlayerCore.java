package player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.timepicker.DispatchRunnable;

import java.util.function.Consumer;

import common.Holder;
import media.HandlerWrapper;

/** The player's core: its audio session id, made in the background, and whether it plays when ready. */
public class PlayerCore {

    public final Context context;
    public final Holder audioSession = new Holder();
    public int audioSessionId;
    public boolean playWhenReady = true;
    public int playWhenReadyReason;

    /** The audio session id is made on the background looper and arrives on this thread's looper. */
    public PlayerCore(Context context, Looper background) {
        this.context = context;
        // The owner and target are set before the post below, so both are in place before the
        // background task can start.
        audioSession.owner = (Consumer<Integer>) id -> audioSessionId = id;
        // Looper.myLooper() is null on a thread without a looper, and new Handler(null) throws, so
        // construct this on a looper thread.
        audioSession.target = new HandlerWrapper(new Handler(Looper.myLooper()));
        // audioSessionId stays 0 until the background result arrives.
        new Handler(background).post(new DispatchRunnable(this, 28));
    }

    /** Sets whether playback goes on when ready; reason 3: the audio became noisy. */
    public void update(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }

    /** The new audio session state is worked out on the background looper and arrives on this thread. */
    public void updateAudioSession(Looper background, exoplayer.StateFunction function) {
        new Handler(background).post(new app.task.TaskRunnable(audioSession, function, 2));
    }
}
