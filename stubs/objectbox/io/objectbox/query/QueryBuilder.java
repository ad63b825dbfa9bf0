// Stand-in for ObjectBox's QueryBuilder on machines where its native library is not served (Arm): collects
// equality conditions on stored values (all must hold) for a Query on the in-memory box.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Function<Predicate<Map<Integer, Object>>, List<T>> finder;
    private Predicate<Map<Integer, Object>> condition = row -> true;

    public QueryBuilder(Function<Predicate<Map<Integer, Object>>, List<T>> finder) {
        this.finder = finder;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        condition = condition.and(row -> Boolean.valueOf(value).equals(row.get(property.id)));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        condition = condition.and(row -> {
            Object stored = row.get(property.id);
            return stored instanceof String && (order == StringOrder.CASE_SENSITIVE
                    ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
        });
        return this;
    }

    public Query<T> build() {
        return new Query<>(finder, condition);
    }
}
