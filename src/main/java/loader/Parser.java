package loader;

import android.net.Uri;

import java.io.IOException;

import datasource.SourceInputStream;

/** Parses a loaded stream into a value. */
public interface Parser {

    /**
     * Reading failures surface as IOException.
     */
    Object read(Uri uri, SourceInputStream inputStream) throws IOException;
}
