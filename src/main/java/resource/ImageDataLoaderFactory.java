package resource;

import buffer.ByteBufferWrapper;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.OoOoOo0O0o0oO0o0_2;
import com.bumptech.glide.load.data.oOoO0o0oOo0oO0Oo;
import com.bumptech.glide.load.data.oOoOo0O0Oo0o0OoO_2;

import java.nio.ByteBuffer;

/**
 * kind 0 handles ByteBuffer, 1 data of any type, and every other value handles
 * ParcelFileDescriptor.
 */
public final class ImageDataLoaderFactory implements oOoO0o0oOo0oO0Oo {
  public final int kind;

    public ImageDataLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Class oOoOoOoOoOoOoO0o() {
        Class dataClass;
        switch (this.kind) {
            case 0:
                dataClass = ByteBuffer.class;
                break;
            case 1:
                // Kind 1 has no data class, so calling this throws.
                throw new UnsupportedOperationException("Not implemented");
            default:
                dataClass = ParcelFileDescriptor.class;
        }

        return dataClass;
    }

    @Override
    public OoOoOo0O0o0oO0o0_2 oOo0oOo0Oo0oO0Oo(Object data) {
        OoOoOo0O0o0oO0o0_2 result;
        switch (this.kind) {
            case 0:
                result = new ByteBufferWrapper((ByteBuffer)data);
                break;
            case 1:
                // Kind 1 passes the data uncast; the default case casts, so data of the wrong type
                // throws ClassCastException here.
                result = new oOoOo0O0Oo0o0OoO_2(data);
                break;
            default:
                result = new oOoOo0O0Oo0o0OoO_2((ParcelFileDescriptor)data);
        }

        return result;
    }
}
