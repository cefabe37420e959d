// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: the HTTP client of the relay
// (not an Easemob class). The relay is served by the backend stand-in under its base URL, path im/:
// system property lipin.baseUrl, else http://127.0.0.1:<lipin.backend.port, default 8089>/.
//   POST im/login {"username","password"} -> 200 {"ok":true} | 401
//   POST im/send {"from","to","msgId","time","body","attrs":{...}} -> 200
//   GET  im/poll?username=X -> [messages for X not yet fetched]
//   POST im/userinfo {"username","nickname","avatar"} -> 200;  GET im/userinfo?usernames=a,b -> {"a":{"nickname","avatar"}}
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class ImRelayClient {
    /** An HTTP answer other than 200. */
    static final class HttpException extends IOException {
        final int code;

        HttpException(int code, String message) {
            super("HTTP " + code + " " + message);
            this.code = code;
        }
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    static String base() {
        String base = System.getProperty("lipin.baseUrl");
        if (base == null || base.isEmpty()) {
            base = "http://127.0.0.1:" + System.getProperty("lipin.backend.port", "8089") + "/";
        }
        return (base.endsWith("/") ? base : base + "/") + "im/";
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement post(String path, JsonObject body) throws IOException {
        return call(new Request.Builder().url(base() + path).post(RequestBody.create(body.toString(), JSON)).build());
    }

    JsonElement get(String pathAndQuery) throws IOException {
        return call(new Request.Builder().url(base() + pathAndQuery).get().build());
    }

    private JsonElement call(Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (response.code() != 200) throw new HttpException(response.code(), text);
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }
    }
}
