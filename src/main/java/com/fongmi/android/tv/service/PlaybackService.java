package com.fongmi.android.tv.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.IBinder;

import java.util.HashMap;

import app.task.TaskRunnable;
import metadata.MetadataBuilder;
import util.CommonUtils;

/** The playback service: sets the media session's metadata, with its artwork cached by URL. */
public class PlaybackService extends Service {
    /**
     * Static: the last URL set is shared by every instance and read through getArtUrl.
     */
    private static String artUrl;
    public final HashMap<String, Bitmap> artworks = new HashMap<>();

    public static String getArtUrl() {
        return artUrl;
    }

    public static void setArtwork(MetadataBuilder builder, Bitmap bitmap) {
        builder.builder.putBitmap(MediaMetadata.METADATA_KEY_ART, bitmap);
    }

    /** The artwork is loaded on a worker thread; the metadata is set once it has arrived. */
    public void setMetadata(String title, String artUrl) {
        // The URL is stored before the artwork task is queued on the background executor.
        PlaybackService.artUrl = artUrl;
        MetadataBuilder builder = new MetadataBuilder();
        builder.builder.putString(MediaMetadata.METADATA_KEY_TITLE, title);
        CommonUtils.backgroundExecutor().execute(new TaskRunnable(this, builder, 0));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
