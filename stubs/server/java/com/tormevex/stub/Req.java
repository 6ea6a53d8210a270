/*
 * Stand-in for the app's backend server: the fields and files of one request, read from the
 * query string, a form-urlencoded body or a multipart body.
 */
package com.tormevex.stub;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

final class Req {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final ByteString CRLF2 = ByteString.encodeUtf8("\r\n\r\n");

    final Map<String, String> fields = new HashMap<>();
    final List<Store.Upload> uploads = new ArrayList<>();

    Req(RecordedRequest request) throws UnsupportedEncodingException {
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            fields.put(name, url.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        Matcher boundary = type == null ? null : BOUNDARY.matcher(type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            readMultipart(ByteString.of(body), ByteString.encodeUtf8("--" + boundary.group(1)));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private void readMultipart(ByteString body, ByteString delimiter) {
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.size() + 2;
            int next = body.indexOf(delimiter, start);
            if (next < 0 || start > body.size()) {
                return;
            }
            ByteString part = body.substring(start, next - 2);
            int split = part.indexOf(CRLF2);
            if (split >= 0) {
                String headers = part.substring(0, split).utf8();
                ByteString content = part.substring(split + CRLF2.size());
                Matcher name = NAME.matcher(headers);
                Matcher fileName = FILE_NAME.matcher(headers);
                String partName = name.find() ? name.group(1) : "";
                if (fileName.find()) {
                    Matcher partType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                    uploads.add(new Store.Upload(partName, fileName.group(1), partType.find() ? partType.group(1) : "application/octet-stream", content.toByteArray()));
                } else {
                    fields.put(partName, content.utf8());
                }
            }
            at = next;
        }
    }

    String f(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    int i(String name) {
        return (int) Api.num(f(name));
    }

    Store.Upload file() {
        return uploads.isEmpty() ? null : uploads.get(0);
    }
}
