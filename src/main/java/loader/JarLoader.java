package loader;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import util.Keys;

/** Spider jars by key, each read through its own class loader. */
public final class JarLoader {

    private final Map<String, ClassLoader> loaders = new HashMap<>();

    public void put(String key, String jar) {
        try {
            // Parent is Spider's loader, so loaded spiders share that Spider class and the cast
            // below works.
            loaders.put(key, new URLClassLoader(new URL[]{new URL(jar)}, Spider.class.getClassLoader()));
        } catch (MalformedURLException ignored) {
        }
    }

    /** The spider that api names ("csp_Name" is com.github.catvod.spider.Name) from jar; SpiderNull when there is none. */
    public Spider spider(String api, String jar) {
        String key = Keys.fromUrl(jar);
        // One loader per key, built on first use and reused after.
        if (!loaders.containsKey(key)) put(key, jar);
        try {
            return (Spider) loaders.get(key).loadClass("com.github.catvod.spider." + api.replace("csp_", "")).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Also reached after a malformed jar URL, since no loader was stored for it.
            return new SpiderNull();
        }
    }
}
