package net;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Request;
import okhttp3.Response;
import prefs.Prefs;

/** Reads files from the update server, whose address is the "update_url" setting. */
public final class Remote {

    private static Response get(String path) throws IOException {
        // The path is joined to the stored address with no separator added, so one of them must
        // supply the slash.
        return HttpManager.client().newCall(new Request.Builder().url(Prefs.getString("update_url", "") + path).build()).execute();
    }

    public static String getString(String path) throws IOException {
        try (Response response = get(path)) {
            // Reads the body whatever the status code, unlike download.
            return response.body().string();
        }
    }

    /** Saves the file at path to file; fails on an answer outside 2xx. */
    public static void download(String path, File file) throws IOException {
        try (Response response = get(path)) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // Closing the response in the try block releases it even when copying fails. An
            // existing file is overwritten.
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
