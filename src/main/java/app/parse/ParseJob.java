package app.parse;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.BackgroundTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asks JSON parser sites for the playable url of a key. */
public class ParseJob {
    public ParseCallback callback;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ParseJob(ParseCallback callback) {
        this.callback = callback;
    }

    /** Asks every parser in parallel and waits for all of them. */
    public void executeAll(List<Parse> parses, String key) throws InterruptedException {
        // One count per parser; if the list is empty, await returns at once.
        CountDownLatch latch = new CountDownLatch(parses.size());
        for (Parse parse : parses) executor.execute(new BackgroundTask(this, latch, parse, key));
        latch.await();
    }

    /** Fetches parse.url + key; a reply with a url is handed to the callback on the main thread. */
    public void execute(Parse parse, String key, boolean error) throws Exception {
        // The key is appended to parse.url unencoded, and the request is a plain GET.
        try (Response response = client.newCall(new Request.Builder().url(parse.url + key).build()).execute()) {
            // A reply that is not a JSON object throws; a missing "url" field makes get return
            // null, so the next line throws.
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String url = json.get("url").getAsString();
            // The url goes to the main thread with an empty header map.
            App.post(new BackgroundTask(this, new HashMap<String, String>(), url, parse.name, 3));
        }
    }

    public void stop() {
        callback = null;
        // Interrupts running requests; any later execute on this job is rejected.
        executor.shutdownNow();
    }
}
