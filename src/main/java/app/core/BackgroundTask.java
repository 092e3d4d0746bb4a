/*
 * Runs one deferred job chosen by kind: 0 builds and shows an update dialog, 1 releases an audio
 * track and reports back, 2 runs a parse job under a latch, and any other value hands a parse
 * result to the job's callback. The four Object slots are cast to a different type in each branch,
 * so a wrong type in a slot throws ClassCastException when run executes.
 */
package app.core;

import OoOoO0O0o0oOoO0O.AppCompatDialog;
import OoOoO0O0o0oOoO0O.AlertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Parse;
import com.qianxds.android.tx.R;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.live.AudioTrackReleaser;
import app.live.AudioTrackListener;
import app.live.AudioTrackConfig;
import app.live.ReleasedTask;

import app.parse.ParseCallback;
import app.parse.ParseJob;
import app.ui.binding.DialogUpdateBinding;
import app.update.Updater;
import app.utils.AppUtils;

// 按 kind 选择要执行的工作
public final class BackgroundTask implements Runnable {

    public final Object owner;
    public final Object data;
    public final Object extraText;
    public final Object extraRef;
    public final int kind;

    /**
     * Argument order is owner, data, extraText, extraRef, and each kind reads these slots as
     * different types.
     */
    public BackgroundTask(Object owner, Object data, Object extraText, Object extraRef, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extraText = extraText;
        this.extraRef = extraRef;
    }
    
	@Override
	public final void run() {
		switch (kind) {
		case 0:
			Updater downloader = (Updater) owner;
			Activity activity = (Activity) data;
			View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
			// id tracks the view currently being looked up so the exception below can name
			// whichever one is missing.
			int id = R.id.cancel;
			TextView cancel = (TextView) compat.CompatHelper.findChildViewById(view, R.id.cancel);
			if (cancel != null) {
				id = R.id.confirm;
				TextView confirm = (TextView) compat.CompatHelper.findChildViewById(view, R.id.confirm);
				if (confirm != null) {
					id = R.id.desc;
					TextView desc = (TextView) compat.CompatHelper.findChildViewById(view, R.id.desc);
					if (desc != null) {
						id = R.id.version;
						TextView version = (TextView) compat.CompatHelper.findChildViewById(view, R.id.version);
						if (version != null) {
							DialogUpdateBinding binding = new DialogUpdateBinding((LinearLayout) view, cancel, confirm, desc, version);
							downloader.binding = binding;
							version.setText(AppUtils.getStringWithArgs(R.string.update_version, (String) extraText));
							binding.confirm.setOnClickListener(new UpdateButtonListener(downloader, 0));
							binding.cancel.setOnClickListener(new UpdateButtonListener(downloader, 1));
							// A previous dialog is dismissed first, ignoring any failure, before
							// the new one replaces it.
							try {
								AppCompatDialog dialog = (AlertDialog) downloader.dialog;
								if (dialog != null)
									dialog.dismiss();
							} catch (Exception ignored) {
							}
							oOoO0o0o0O0OoOo0.AlertDialogBuilder builder = new oOoO0o0o0O0OoOo0.AlertDialogBuilder(activity)
									.setView(binding.root);
							builder.params.cancelable = false;
							Dialog updateDialog = builder.create();
							downloader.dialog = updateDialog;
							updateDialog.show();
							binding.desc.setText((String) extraRef);
							break;
						}
					}
				}
			}
			// Reached only when a lookup returned null; for example a missing confirm view leaves
			// id at R.id.confirm, and the message names that resource.
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		case 1:
			AudioTrack track = (AudioTrack) owner;
			AudioTrackListener cb = (AudioTrackListener) data;
			Handler callbackHandler = (Handler) extraText;
			AudioTrackConfig vol = (AudioTrackConfig) extraRef;
			try {
				track.flush();
				track.release();
			} finally {
				// The listener is posted only while the handler's thread is still alive; a
				// non-null listener with a null handler would throw here.
				if (cb != null && callbackHandler.getLooper().getThread().isAlive())
					callbackHandler.post(new ReleasedTask(cb, vol, 0));
				synchronized (AudioTrackReleaser.releaseExecutorLock) {
					// Each finished release decrements the shared count under the lock, and the
					// one that takes it from 1 to 0 shuts the executor down and clears it.
					if (--AudioTrackReleaser.pendingReleaseCount == 0) {
						AudioTrackReleaser.releaseExecutor.shutdown();
						AudioTrackReleaser.releaseExecutor = null;
					}
				}
			}
			break;
		case 2:
			CountDownLatch latch = (CountDownLatch) data;
			Parse parse = (Parse) extraRef;
			String key = (String) extraText;
			ParseJob parser = (ParseJob) owner;
			try {
				parser.execute(parse, key, false);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Counted down in finally so a thread awaiting the latch is released even when
				// execute throws.
				latch.countDown();
			}
			break;
		// Any kind other than 0, 1 or 2, such as 3; the job is stopped whether or not a callback
		// is set.
		default:
			ParseJob job = (ParseJob) owner;
			ParseCallback callback = job.callback;
			if (callback != null)
				callback.onParseSuccess((String) extraText, (String) extraRef, (Map<String, String>) data);
			job.stop();
			break;
		}
	}

    /**
     * Fixes kind at 2 and maps job, latch, key and parse into the slots that branch reads.
     */
    public BackgroundTask(ParseJob job, CountDownLatch latch, Parse parse, String key) {
        this.kind = 2;
        this.owner = job;
        this.data = latch;
        this.extraRef = parse;
        this.extraText = key;
    }
}
