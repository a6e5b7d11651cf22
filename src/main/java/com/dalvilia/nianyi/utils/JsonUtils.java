package com.dalvilia.nianyi.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request bodies: a request object as JSON (its @Expose fields), or files as a multipart form.
 */
public class JsonUtils {
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static RequestBody toJson(Object request) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(request));
    }

    /**
     * Each file goes in a "file" part; the map's entries, if any, go as plain form fields.
     */
    public static RequestBody fileToJson(List<FileUploadEntity> files, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (FileUploadEntity entity : files) {
            builder.addFormDataPart("file", entity.getFileName(),
                    RequestBody.create(MediaType.parse(entity.getMimeType()), new File(entity.getFilePath())));
        }
        if (files.isEmpty() && (params == null || params.isEmpty())) {
            builder.addFormDataPart("file", "");
        }
        return builder.build();
    }
}
