package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads local image files to the backend's "upload" endpoint, one multipart POST per file
 * (form field "file"), through the backend's HTTP client, which sends the session token. The
 * server answers the usual envelope with the file's URL in "res".
 * <p>
 * The calls block until every file is done. Called on the main thread, they run the network on
 * another thread (where a device allows it) and wait for it there. The result
 * maps each given path to its UpLoadResponse; every non-null path gets an entry, failed ones
 * with isSuccess() false and the reason in getMessage().
 */
public class UploadHelper {

    private static final String UPLOAD_PATH = "upload";
    private static final String FORM_FIELD = "file";

    private static volatile OkHttpClient client;

    public ConcurrentHashMap<String, UpLoadResponse> upload(Context context, String path) {
        return upload(context, Collections.singletonList(path));
    }

    public ConcurrentHashMap<String, UpLoadResponse> upload(Context context, List<String> paths) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FutureTask<ConcurrentHashMap<String, UpLoadResponse>> task = new FutureTask<>(() -> upload(context, paths));
            new Thread(task, "upload").start();
            try {
                return task.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
        }
        ConcurrentHashMap<String, UpLoadResponse> result = new ConcurrentHashMap<>();
        if (paths == null) {
            return result;
        }
        for (String path : paths) {
            if (path == null || result.containsKey(path)) {
                continue;
            }
            result.put(path, uploadFile(path));
        }
        return result;
    }

    private UpLoadResponse uploadFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return UpLoadResponse.failure("文件不存在: " + path);
        }
        RequestBody fileBody = RequestBody.create(file, MediaType.parse(mimeType(file.getName())));
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(FORM_FIELD, file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(uploadUrl()).post(body).build();
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                return UpLoadResponse.failure("上传失败(" + response.code() + ")");
            }
            return parse(text);
        } catch (IOException e) {
            return UpLoadResponse.failure("网络异常,上传失败");
        }
    }

    private static UpLoadResponse parse(String text) {
        BaseResponse<String> json;
        try {
            json = new Gson().fromJson(text, new TypeToken<BaseResponse<String>>() {
            }.getType());
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            return UpLoadResponse.failure("上传失败,服务器返回无效");
        }
        String url = json.getRes();
        if (json.getCode() == 200 && url != null && !url.isEmpty()) {
            return new UpLoadResponse(true, url, json.getDesc());
        }
        String desc = json.getDesc();
        return UpLoadResponse.failure(desc != null && !desc.isEmpty() ? desc : "上传失败");
    }

    private static String uploadUrl() {
        String base = RetrofitClient.baseUrl();
        return base.endsWith("/") ? base + UPLOAD_PATH : base + "/" + UPLOAD_PATH;
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            synchronized (UploadHelper.class) {
                if (client == null) {
                    client = RetrofitClient.httpClient().newBuilder()
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Outcome of one file's upload.
     */
    public static class UpLoadResponse {
        private final boolean success;
        private final String url;
        private final String message;

        public UpLoadResponse(boolean success, String url, String message) {
            this.success = success;
            this.url = url;
            this.message = message;
        }

        static UpLoadResponse failure(String message) {
            return new UpLoadResponse(false, null, message);
        }

        public boolean isSuccess() {
            return success;
        }

        /** The uploaded file's URL on the server; null when the upload failed. */
        public String getUrl() {
            return url;
        }

        /** The server's desc, or why the upload failed. */
        public String getMessage() {
            return message;
        }
    }
}
