package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Gives the data back as it is; a file descriptor is first sought back to its start.
 */
public final class DefaultRewinder implements DataRewinder {
    public final Object data;
    public final boolean seek;

    public DefaultRewinder(Object data) {
        this.data = data;
        // Other data is returned untouched, with nothing to seek.
        this.seek = false;
    }

    public DefaultRewinder(ParcelFileDescriptor data) {
        this.data = data;
        this.seek = true;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        if (seek) {
            // The channel shares the descriptor's offset, so position 0 rewinds it for the next
            // reader.
            new FileInputStream(((ParcelFileDescriptor) data).getFileDescriptor()).getChannel().position(0);
        }
        return data;
    }
}
