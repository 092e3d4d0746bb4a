package castaction;

import java.io.Serializable;

/**
 * What is cast, handed to the cast screen; the caller fills the fields.
 */
public class CastAction implements Serializable {

    public String type;
    public String url;
    public String name;
    public String key;

    /**
     * mask marks the arguments left to their default, null.
     */
    public CastAction(String type, String url, String name, String key, int mask) {
        // Bit 1 nulls type, 2 url, 4 name, 8 key; mask 5 keeps only url and key.
        this.type = (mask & 1) != 0 ? null : type;
        this.url = (mask & 2) != 0 ? null : url;
        this.name = (mask & 4) != 0 ? null : name;
        this.key = (mask & 8) != 0 ? null : key;
    }
}
