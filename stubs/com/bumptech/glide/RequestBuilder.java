// Stand-in for Glide's RequestBuilder: decodes the image with BitmapFactory off the main thread,
// then hands it to the listener and the view on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.load.LoadFailure;
import app.request.RequestCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

import request.FutureTarget;

public final class RequestBuilder {
    public final Object model;
    public RequestCallback listener;

    Context context;
    int error;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /** The image is decoded at its own size. */
    public RequestBuilder override(int width, int height) {
        return this;
    }

    public RequestBuilder listener(RequestCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call starts its own thread and decodes afresh; Glide would use its executors and memory
     * and disk caches.
     */
    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            IOException error = null;
            try {
                bitmap = decode(model);
            } catch (IOException e) {
                error = e;
            }
            Bitmap image = bitmap;
            IOException cause = error;
            main.post(() -> {
                if (image == null) {
                    if (!listener.onResourceReady(new LoadFailure("Failed to load " + model, cause))) {
                        // The drawable set by error() is not used on this path; Glide would show
                        // it in the view on failure.
                        view.setImageDrawable(null);
                    }
                    return;
                }
                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), image);
                listener.applyScaleType(drawable);
                view.setImageDrawable(drawable);
            });
        }).start();
    }

    /** asBitmap().load: every request here decodes to a bitmap. */
    public RequestBuilder load(Object model) {
        // The new builder carries only the context; Glide's load keeps this builder's listener and
        // error options.
        RequestBuilder builder = new RequestBuilder(model);
        builder.context = context;
        return builder;
    }

    public RequestBuilder error(int drawable) {
        error = drawable;
        return this;
    }

    /** Decodes on executor; a failed load gives the error drawable drawn to a bitmap, if set. */
    public void into(FutureTarget target, Object listener, RequestBuilder options, Executor executor) {
        executor.execute(() -> {
            try {
                target.onResourceReady(decode(model));
            } catch (IOException e) {
                if (error == 0) {
                    target.onLoadFailed(e);
                    return;
                }
                Drawable drawable = context.getDrawable(error);
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
                target.onResourceReady(bitmap);
            }
        });
    }

    static Bitmap decode(Object model) throws IOException {
        Uri uri = Uri.parse(model.toString());
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath())
                : new URL(uri.toString()).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
