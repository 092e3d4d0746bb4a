/*
 * fetch downloads a URL with the shared HTTP client and queues a background task with the cache
 * file and the bytes. It then returns the bytes decoded as UTF-8 without waiting for that task.
 */
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.task.TaskRunnable;
import net.HttpManager;
import okhttp3.Request;
import okhttp3.Response;
import util.CommonUtils;

/** Script modules: one fetched by URL is cached to a file, written in the background. */
public final class Module {

    public static String fetch(String url, File cache) throws IOException {
        try (Response response = HttpManager.client().newCall(new Request.Builder().url(url).build()).execute()) {
            byte[] bytes = response.body().bytes();
            CommonUtils.backgroundExecutor().execute(new TaskRunnable(cache, bytes, 27));
            return new String(bytes, "UTF-8");
        }
    }

    public static void write(File file, byte[] bytes) {
        try {
            // Missing parent folders are created first; a failed write is only printed, so the
            // cache file may be absent afterwards.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
