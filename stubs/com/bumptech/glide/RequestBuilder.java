// Stand-in for Glide's RequestBuilder: decodes the image with BitmapFactory off the main thread,
// then hands it to the listener and the view on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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

public final class RequestBuilder {
    public final Object model;
    public RequestCallback listener;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /** The image is decoded at its own size. */
    public RequestBuilder override(int width, int height) {
        return this;
    }

    /** listener */
    public RequestBuilder OoO0oOo0Oo0oOo0o(RequestCallback listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            IOException error = null;
            Uri uri = Uri.parse(model.toString());
            try (InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath())
                    : new URL(uri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                error = e;
            }
            Bitmap image = bitmap;
            IOException cause = error;
            main.post(() -> {
                if (image == null) {
                    if (!listener.onResourceReady(new LoadFailure("Failed to load " + model, cause))) {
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
}
