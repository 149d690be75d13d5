/*
 * Upload form of BaseHttpRequest. Files become parts as soon as they are added, while params
 * become text parts only when call runs, placed before the files. The per-request timeouts set
 * here are stored in the inherited fields.
 */
package com.cybevia.android.lib_common.http.request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Multipart POST: each file a part named by its key, the params as form fields. */
public class ApiUploadRequest extends BaseHttpRequest<ApiUploadRequest> {
    private final List<MultipartBody.Part> files = new ArrayList<>();

    public ApiUploadRequest(String suffixUrl) {
        super(suffixUrl);
    }

    public ApiUploadRequest addFile(String key, File file) {
        // The content type is guessed from the file name: photo.jpg gives image/jpeg, and an
        // unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        // A repeated key adds another part under the same name rather than replacing the earlier
        // one.
        files.add(MultipartBody.Part.createFormData(key, file.getName(), body));
        return this;
    }

    public ApiUploadRequest connectTimeOut(int seconds) {
        connectTimeOut = seconds;
        return this;
    }

    public ApiUploadRequest readTimeOut(int seconds) {
        readTimeOut = seconds;
        return this;
    }

    public ApiUploadRequest writeTimeOut(int seconds) {
        writeTimeOut = seconds;
        return this;
    }

    @Override
    protected Observable<String> call(ApiService service) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null param value is sent as an empty field rather than skipped.
            parts.add(MultipartBody.Part.createFormData(e.getKey(), e.getValue() == null ? "" : e.getValue()));
        }
        parts.addAll(files);
        return service.upload(suffixUrl, parts);
    }
}
