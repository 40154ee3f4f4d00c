/*
 * Part of the Firestore stand-in (see FirebaseFirestore): turns objects into document fields and back. A property is
 * a non-static, non-transient field, named by @PropertyName on it or its getter/setter; @Exclude leaves it out,
 * @DocumentId receives the document's id, and a null @ServerTimestamp field is written as the time of the write.
 * Numbers are kept as Long or Double, enums by name, nested objects as maps.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ObjectMapper {
    private ObjectMapper() {
    }

    /**
     * Reads every private field directly, where Firestore maps only public fields and public
     * getters and setters.
     */
    private static List<Field> properties(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (annotated(f, Exclude.class) != null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** The annotation on the field, or on its Kotlin getter/setter. */
    private static <A extends java.lang.annotation.Annotation> A annotated(Field f, Class<A> annotation) {
        A a = f.getAnnotation(annotation);
        if (a != null) return a;
        String cap = Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
        for (Method m : f.getDeclaringClass().getDeclaredMethods()) {
            String n = m.getName();
            if (n.equals("get" + cap) || n.equals("set" + cap) || n.equals(f.getName())
                    || (f.getName().startsWith("is") && n.equals("set" + f.getName().substring(2)))) {
                a = m.getAnnotation(annotation);
                if (a != null) return a;
            }
        }
        return null;
    }

    private static String name(Field f) {
        PropertyName p = annotated(f, PropertyName.class);
        return p != null ? p.value() : f.getName();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        return (Map<String, Object>) toValue(data);
    }

    static Object toValue(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Date || v instanceof Timestamp
                || v instanceof DocumentReference || v instanceof byte[]) {
            return v;
        }
        // Stamps the device clock when the data is converted; Firestore sets the server's commit
        // time.
        if (v == FieldValue.SERVER_TIMESTAMP) return Timestamp.now();
        if (v instanceof FieldValue) return v;
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        // Firestore rejects a Character instead of turning it into a String.
        if (v instanceof Character) return v.toString();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            // Keys are stringified here; Firestore rejects a map whose keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            return out;
        }
        // Takes any Collection, such as a Set; Firestore serializes only Lists.
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(toValue(o));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Field f : properties(v.getClass())) {
                if (annotated(f, DocumentId.class) != null) continue;
                Object value = f.get(v);
                if (value == null && annotated(f, ServerTimestamp.class) != null) value = Timestamp.now();
                out.put(name(f), toValue(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return out;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type, String id) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T obj = c.newInstance();
            for (Field f : properties(type)) {
                if (annotated(f, DocumentId.class) != null) {
                    // Always stores the id as a String; Firestore also fills a @DocumentId field
                    // of type DocumentReference.
                    f.set(obj, id);
                } else if (data.containsKey(name(f))) {
                    f.set(obj, convert(data.get(name(f)), f.getGenericType()));
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map a document to " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (v == null) {
            if (raw == long.class || raw == int.class || raw == double.class || raw == float.class) return convert(0L, raw);
            return raw == boolean.class ? Boolean.FALSE : null;
        }
        if (raw == long.class || raw == Long.class) return ((Number) v).longValue();
        if (raw == int.class || raw == Integer.class) return ((Number) v).intValue();
        if (raw == double.class || raw == Double.class) return ((Number) v).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) v).floatValue();
        if (raw == Date.class) return v instanceof Timestamp ? ((Timestamp) v).toDate() : v;
        if (raw == Timestamp.class && v instanceof Date) return new Timestamp((Date) v);
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) v);
        if (v instanceof List && Collection.class.isAssignableFrom(raw)) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(convert(o, item));
            return out;
        }
        if (v instanceof Map && !Map.class.isAssignableFrom(raw) && raw != Object.class) {
            return toObject((Map<String, Object>) v, raw, null);
        }
        return v;
    }
}
