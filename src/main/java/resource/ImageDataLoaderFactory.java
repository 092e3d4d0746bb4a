/*
 * A Glide DataRewinderFactory whose kind fixes both the data type and the rewinder it builds. Kind
 * 0 wraps a ByteBuffer, kind 1 puts a DefaultRewinder over any object, and any other kind expects
 * a ParcelFileDescriptor.
 */
package resource;

import buffer.ByteBufferWrapper;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.DataRewinderFactory;
import com.bumptech.glide.load.data.DefaultRewinder;

import java.nio.ByteBuffer;

public final class ImageDataLoaderFactory implements DataRewinderFactory {
  public final int kind;

    public ImageDataLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        Class dataClass;
        switch (this.kind) {
            case 0:
                dataClass = ByteBuffer.class;
                break;
            case 1:
                // Kind 1 can build rewinders but reports no data class, so this query throws.
                throw new UnsupportedOperationException("Not implemented");
            default:
                dataClass = ParcelFileDescriptor.class;
        }

        return dataClass;
    }

    @Override
    public DataRewinder build(Object data) {
        DataRewinder result;
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the data handed in is not a ByteBuffer.
                result = new ByteBufferWrapper((ByteBuffer)data);
                break;
            case 1:
                result = new DefaultRewinder(data);
                break;
            default:
                result = new DefaultRewinder((ParcelFileDescriptor)data);
        }

        return result;
    }
}
