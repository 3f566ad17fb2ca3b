// Alias: stands for com.google.gson.Gson (gson); b is its fromJson(String, Type).
package hd;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    /** fromJson(String, Type) */
    public <T> T b(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
