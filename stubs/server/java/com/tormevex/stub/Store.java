/*
 * Stand-in for the app's backend server: the in-memory store the endpoints read and write,
 * filled from the seed file at start.
 */
package com.tormevex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final class Upload {
        final String name;
        final String fileName;
        final String type;
        final byte[] data;

        Upload(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    final Map<String, String> settings = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    String baseUrl = "";
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();

    Store(Reader seed) {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (table.getKey().equals("settings")) {
                for (Map.Entry<String, JsonElement> e : table.getValue().getAsJsonObject().entrySet()) {
                    settings.put(e.getKey(), e.getValue().getAsString());
                }
                continue;
            }
            for (JsonElement item : table.getValue().getAsJsonArray()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                    row.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
                insert(table.getKey(), row);
            }
        }
    }

    List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    Map<String, String> insert(String table, Map<String, String> row) {
        long next = nextIds.containsKey(table) ? nextIds.get(table) : 1L;
        long id = row.containsKey("id") ? Long.parseLong(row.get("id")) : next;
        row.put("id", String.valueOf(id));
        nextIds.put(table, Math.max(next, id + 1));
        table(table).add(row);
        return row;
    }

    Map<String, String> find(String table, String id) {
        return first(table, "id", id);
    }

    Map<String, String> first(String table, String... keyValues) {
        List<Map<String, String>> rows = where(table, keyValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<Map<String, String>> where(String table, String... keyValues) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length && match; i += 2) {
                match = keyValues[i + 1].equals(row.get(keyValues[i]));
            }
            if (match) {
                out.add(row);
            }
        }
        return out;
    }

    int count(String table, String... keyValues) {
        return where(table, keyValues).size();
    }

    void remove(String table, String... keyValues) {
        table(table).removeAll(where(table, keyValues));
    }

    String save(Upload upload) {
        String id = token(8);
        files.put(id, upload);
        String name = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        return baseUrl + "files/" + id + "/" + (name.isEmpty() ? "file" : name);
    }

    String token(int bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            out.append(String.format("%02x", random.nextInt(256)));
        }
        return out.toString();
    }

    static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    static String now() {
        return time(0);
    }
}
