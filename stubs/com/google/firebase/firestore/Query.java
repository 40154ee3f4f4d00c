/* Stand-in for Firestore's Query (see FirebaseFirestore): filters, order and limits over one collection's documents. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();
    private long limit = -1;
    private boolean limitToLast;
    private Object[] startAfter;
    private Object[] endAt;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(firestore, path);
        q.filters.addAll(filters);
        q.orderFields.addAll(orderFields);
        q.orderDirections.addAll(orderDirections);
        q.limit = limit;
        q.limitToLast = limitToLast;
        q.startAfter = startAfter;
        q.endAt = endAt;
        return q;
    }

    private Query where(String field, Predicate<Object> test) {
        Query q = copy();
        q.filters.add(doc -> test.test(doc.get(field)));
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = ObjectMapper.toValue(value);
        // Longs and doubles stay distinct, so 1 does not match a stored 1.0; Firestore treats
        // numerically equal numbers as equal.
        return where(field, x -> Objects.equals(norm(x), norm(v)));
    }

    public Query whereNotEqualTo(String field, Object value) {
        Object v = ObjectMapper.toValue(value);
        return where(field, x -> x != null && !Objects.equals(norm(x), norm(v)));
    }

    public Query whereGreaterThan(String field, Object value) { return where(field, x -> x != null && compare(x, value) > 0); }
    public Query whereGreaterThanOrEqualTo(String field, Object value) { return where(field, x -> x != null && compare(x, value) >= 0); }
    public Query whereLessThan(String field, Object value) { return where(field, x -> x != null && compare(x, value) < 0); }
    public Query whereLessThanOrEqualTo(String field, Object value) { return where(field, x -> x != null && compare(x, value) <= 0); }

    public Query whereArrayContains(String field, Object value) {
        return where(field, x -> x instanceof Collection && ((Collection<?>) x).contains(ObjectMapper.toValue(value)));
    }

    /**
     * Takes any number of values and matches nothing on an empty list; Firestore rejects an empty
     * list and caps its size.
     */
    public Query whereIn(String field, List<?> values) {
        return where(field, x -> values.stream().anyMatch(v -> Objects.equals(norm(x), norm(ObjectMapper.toValue(v)))));
    }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orderFields.add(field);
        q.orderDirections.add(direction);
        return q;
    }

    public Query limit(long limit) { Query q = copy(); q.limit = limit; q.limitToLast = false; return q; }
    /**
     * No orderBy is required here; Firestore refuses a limitToLast query with no orderBy clause.
     */
    public Query limitToLast(long limit) { Query q = copy(); q.limit = limit; q.limitToLast = true; return q; }
    public Query startAfter(Object... values) { Query q = copy(); q.startAfter = values; return q; }
    public Query endAt(Object... values) { Query q = copy(); q.endAt = values; return q; }

    private static Object norm(Object v) {
        if (v instanceof Number && !(v instanceof Double || v instanceof Float)) return ((Number) v).longValue();
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        a = comparable(a);
        b = comparable(b);
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Mixed types are ordered by Java class name; Firestore uses a fixed type order (null,
        // booleans, numbers, timestamps, strings and so on), and its range filters match only
        // values of the filter's type.
        if (a.getClass() != b.getClass() || !(a instanceof Comparable)) {
            return a.getClass().getName().compareTo(b.getClass().getName());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static Object comparable(Object v) {
        if (v instanceof Date) return ((Date) v).getTime();
        if (v instanceof Timestamp) return ((Timestamp) v).toDate().getTime();
        // A snapshot used as a cursor compares as null here; Firestore takes the cursor from the
        // snapshot's order-by fields and id.
        if (v instanceof DocumentSnapshot) return null;
        return v;
    }

    /** Compares a document's order-by values with a cursor's values. */
    private int compareCursor(Map<String, Object> doc, Object[] cursor) {
        // Surplus cursor values are ignored; Firestore throws when a cursor has more values than
        // orderBy clauses.
        for (int i = 0; i < cursor.length && i < orderFields.size(); i++) {
            int c = compare(doc.get(orderFields.get(i)), cursor[i]);
            if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
        }
        return 0;
    }

    Map<String, Map<String, Object>> run() {
        List<Map.Entry<String, Map<String, Object>>> rows = new ArrayList<>();
        String prefix = path + "/";
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String key = e.getKey();
                if (!key.startsWith(prefix) || key.indexOf('/', prefix.length()) >= 0) continue;
                Map<String, Object> doc = e.getValue();
                if (filters.stream().allMatch(f -> f.test(doc))) rows.add(Map.entry(key, doc));
            }
        }
        for (String f : orderFields) rows.removeIf(r -> !r.getValue().containsKey(f));
        rows.sort((x, y) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = compare(x.getValue().get(orderFields.get(i)), y.getValue().get(orderFields.get(i)));
                if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
            }
            return x.getKey().compareTo(y.getKey());
        });
        if (startAfter != null) rows.removeIf(r -> compareCursor(r.getValue(), startAfter) <= 0);
        if (endAt != null) rows.removeIf(r -> compareCursor(r.getValue(), endAt) > 0);
        if (limit >= 0 && rows.size() > limit) {
            rows = limitToLast ? rows.subList((int) (rows.size() - limit), rows.size()) : rows.subList(0, (int) limit);
        }
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> r : rows) out.put(r.getKey(), new LinkedHashMap<>(r.getValue()));
        return out;
    }

    private QuerySnapshot snapshot(Map<String, Map<String, Object>> now, Map<String, Map<String, Object>> before) {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
            QueryDocumentSnapshot d = new QueryDocumentSnapshot(firestore.document(e.getKey()), e.getValue());
            docs.add(d);
            Map<String, Object> old = before.get(e.getKey());
            if (old == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            else if (!old.equals(e.getValue())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
        }
        for (Map.Entry<String, Map<String, Object>> e : before.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED,
                        new QueryDocumentSnapshot(firestore.document(e.getKey()), e.getValue())));
            }
        }
        return new QuerySnapshot(docs, changes);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot(run(), Collections.emptyMap()));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        List<Map<String, Map<String, Object>>> last = new ArrayList<>();
        return firestore.watch(() -> {
            Map<String, Map<String, Object>> now = run();
            Map<String, Map<String, Object>> before = last.isEmpty() ? null : last.get(0);
            if (now.equals(before)) return;
            last.clear();
            last.add(now);
            listener.onEvent(snapshot(now, before == null ? Collections.emptyMap() : before), null);
        });
    }
}
