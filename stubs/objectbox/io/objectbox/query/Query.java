// Stand-in for ObjectBox's Query on machines where its native library is not served (Arm): finds the rows
// of the in-memory box that meet the built conditions, in id order.
package io.objectbox.query;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class Query<T> {

    private final Function<Predicate<Map<Integer, Object>>, List<T>> finder;
    private final Predicate<Map<Integer, Object>> condition;

    Query(Function<Predicate<Map<Integer, Object>>, List<T>> finder, Predicate<Map<Integer, Object>> condition) {
        this.finder = finder;
        this.condition = condition;
    }

    public T findFirst() {
        List<T> found = finder.apply(condition);
        return found.isEmpty() ? null : found.get(0);
    }
}
