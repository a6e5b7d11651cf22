// Stand-in server (see StubServer): reads a multipart/form-data upload into its fields and files.
package com.dalvilia.nianyi.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * The header name is matched only as written, "Content-Type:", so a part whose header has other
 * letter case gets a null mimeType, whereas multipart/form-data treats header names
 * case-insensitively.
 */
public class Multipart {
    public static class Part {
        public String fileName;
        public String mimeType;
        public byte[] bytes;
    }

    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();

    Multipart(RecordedRequest request, String contentType) {
        String boundary = contentType.replaceFirst(".*boundary=", "").replace("\"", "");
        Buffer body = request.getBody();
        ByteString all = body.readByteString();
        ByteString delimiter = ByteString.encodeUtf8("--" + boundary);
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.size();
            int end = all.indexOf(delimiter, start);
            if (end < 0) {
                break;
            }
            ByteString part = all.substring(start, end);
            int headerEnd = part.indexOf(ByteString.encodeUtf8("\r\n\r\n"));
            if (headerEnd > 0) {
                String headers = part.substring(0, headerEnd).utf8();
                byte[] content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.size() - 2)).toByteArray();
                String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    Part p = new Part();
                    p.fileName = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    p.mimeType = headers.matches("(?s).*Content-Type: *([^\r\n]+).*") ? headers.replaceFirst("(?s).*Content-Type: *([^\r\n]+).*", "$1") : null;
                    p.bytes = content;
                    files.add(p);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end;
        }
    }
}
