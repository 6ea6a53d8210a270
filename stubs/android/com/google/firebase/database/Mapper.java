// Part of the stand-in for Firebase Realtime Database (firebase-database is not served): turns
// objects into the stored tree and back, field by field, as Firebase's class mapper does.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {

    /** Firebase key order: keys that are 32-bit integers first, by value, then the others. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };

    private Mapper() {
    }

    static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> node = newNode();
        if (value instanceof Map) {
            if (ServerValue.TIMESTAMP.equals(value)) {
                // The placeholder turns into this machine's clock at conversion time here, whereas
                // Firebase replaces it with the server's time when the write reaches the server.
                return System.currentTimeMillis();
            }
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                put(node, String.valueOf(index++), toTree(item));
            }
        } else {
            for (Field field : fields(value.getClass())) {
                try {
                    put(node, field.getName(), toTree(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot read " + field, e);
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Type type) {
        return (T) read(value, type);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> node = newNode();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            node.put(entry.getKey(), copy(entry.getValue()));
        }
        return node;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Object value, Type type) {
        Class<?> raw = raw(type);
        if (value == null || raw == Object.class) {
            return value;
        }
        // Any scalar becomes its text here, so a stored 5 reads as "5", while Firebase's mapper
        // throws DatabaseException unless the stored value is already a string.
        if (raw == String.class && !(value instanceof Map)) {
            return String.valueOf(value);
        }
        if ((raw == Boolean.class || raw == boolean.class) && value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // These narrowing calls wrap or truncate silently, so a stored 3000000000 reads as the
            // int -1294967296, while Firebase's mapper throws for a number outside the int range.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
            if (raw == Short.class || raw == short.class) return number.shortValue();
            if (raw == Byte.class || raw == byte.class) return number.byteValue();
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class) raw, (String) value);
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getName());
        }
        Map<String, Object> node = (Map<String, Object>) value;
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object item : node.values()) {
                list.add(read(item, typeArgument(type, 0)));
            }
            return list;
        }
        if (raw.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                map.put(entry.getKey(), read(entry.getValue(), typeArgument(type, 1)));
            }
            return map;
        }
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Field field : fields(raw)) {
                Object child = node.get(field.getName());
                if (child != null) {
                    field.set(bean, read(child, field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + raw.getName() + " cannot be built from the database", e);
        }
    }

    /**
     * Both directions use these fields alone, private ones included, and never call getters or
     * setters; Firebase's mapper goes through public getters, setters and fields, so a private
     * field without accessors is stored here but skipped there.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Exclude.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        if (value != null) {
            node.put(key, value);
        }
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return raw(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return raw(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
