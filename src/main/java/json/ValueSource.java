package json;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** The JSON text of an animation file, read value by value. */
public class ValueSource extends JsonReader {

    /**
     * The Gson reader keeps its default, non-lenient setting.
     */
    public ValueSource(Reader in) {
        super(in);
    }
}
