/*
 * A Runnable whose kind picks the job; only kind 11 does anything, filling
 * CompatHelper.audioManager from the context and then opening the condition.
 */
package tasks;

import android.content.Context;
import android.media.AudioManager;

import compat.CompatHelper;

import util.BlockingCondition;

public class ContextTask implements Runnable {

    private final Context context;
    private final BlockingCondition condition;
    private final int kind;

    public ContextTask(Context context, BlockingCondition condition, int kind) {
        this.context = context;
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            // Fetches the audio manager for CompatHelper.getAudioManager, then wakes the waiting thread.
            try {
                CompatHelper.audioManager = (AudioManager) context.getSystemService("audio");
            } finally {
                // Sits in finally so the waiter is released even if getSystemService throws,
                // instead of blocking forever.
                condition.open();
            }
        }
    }
}
