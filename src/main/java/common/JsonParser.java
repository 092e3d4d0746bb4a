package common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import json.JsonException;
import json.JsonReader;

/** Reads JSON values into maps, lists, strings, numbers, booleans and null. */
public class JsonParser {
    public JsonReader reader;
    public JsonToken token;

    /** Peeks the next token; 0 means the end of the input. */
    public int nextToken(boolean a, boolean b) throws JsonException {
        try {
            token = reader.in.peek();
        } catch (IOException e) {
            throw reader.syntaxError(e.getMessage(), false, e);
        }
        // Every other token maps to its ordinal plus one, so none collides with 0; BEGIN_ARRAY,
        // ordinal 0, gives 1.
        return token == JsonToken.END_DOCUMENT ? 0 : token.ordinal() + 1;
    }

    public Object readValue() throws JsonException {
        try {
            // Gson reads objects as maps, arrays as lists, and numbers as doubles by default.
            return new Gson().getAdapter(Object.class).read(reader.in);
        } catch (IOException e) {
            throw reader.syntaxError(e.getMessage(), false, e);
        }
    }
}
