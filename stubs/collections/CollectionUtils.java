// Stand-in for a Facebook Login helper.
package collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class CollectionUtils {
    public static <T> Set<T> toSet(Collection<T> items) {
        return new HashSet<>(items);
    }
}
