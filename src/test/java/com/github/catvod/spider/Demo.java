/*
 * A spider stub whose home, home-video and action calls return fixed JSON lists holding zero, two
 * and one empty items.
 */
package com.github.catvod.spider;

public class Demo extends com.github.catvod.crawler.Spider {

    public String homeContent(boolean filter) {
        return "{\"list\":[]}";
    }

    public String homeVideoContent() {
        return "{\"list\":[{},{}]}";
    }

    public String action(String action) {
        return "{\"list\":[{}]}";
    }
}
