/*
 * One HTTP header as a mutable pair of name and value strings.
 */
package http;

public class HttpHeader {
    public String name;
    public String value;
}
