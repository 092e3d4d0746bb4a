package com.fongmi.quickjs.crawler;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A JavaScript crawler: its script runs in a JS context that one thread enters (runTask) and then
 * uses for each call.
 */
public class Spider extends com.github.catvod.crawler.Spider {

    public final String script;
    public Context context;
    public Scriptable scope;

    public Spider(String script) {
        this.script = script;
    }

    /** Enters a JS context on this thread and runs the script in it. */
    public static Object runTask(Spider spider) {
        // Context.enter binds the context to the calling thread. Every later call on this spider
        // must run on that same thread.
        spider.context = Context.enter();
        // Level -1 makes Rhino interpret the script instead of generating JVM classes, which
        // Android cannot load.
        spider.context.setOptimizationLevel(-1);
        spider.scope = spider.context.initStandardObjects();
        return spider.context.evaluateString(spider.scope, spider.script, "spider", 1, null);
    }

    /** Calls the script's proxy with params as a JS object. */
    public static Object runWithMap(Spider spider, Map params) {
        // A script with no proxy function makes getProperty return NOT_FOUND, and this cast then
        // throws ClassCastException.
        Function proxy = (Function) ScriptableObject.getProperty(spider.scope, "proxy");
        // params is copied before conversion. scope serves as the call's scope and as its this.
        return proxy.call(spider.context, spider.scope, spider.scope, new Object[]{runWithHashMap(spider, new HashMap(params))});
    }

    /** map as a JS object. */
    public static Object runWithHashMap(Spider spider, HashMap map) {
        Scriptable object = spider.context.newObject(spider.scope);
        // Keys become strings through String.valueOf. Values are put as they are, with no
        // conversion to JS types.
        map.forEach((key, value) -> object.put(String.valueOf(key), object, value));
        return object;
    }

    /** list as a JS array. */
    public static Object runWithList(Spider spider, List list) {
        return spider.context.newArray(spider.scope, list.toArray());
    }
}
