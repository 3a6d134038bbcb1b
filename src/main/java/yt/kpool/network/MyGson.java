package yt.kpool.network;

import com.google.gson.Gson;

/**
 * The one Gson of the app. Bean fields are spelled like the JSON keys.
 */
public class MyGson {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
