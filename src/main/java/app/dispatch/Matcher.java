/*
 * Predicate over a raw Map intent; AnyMatcher stops at the first true.
 */
package app.dispatch;

import java.util.Map;

public interface Matcher {
    boolean dispatch(Map intent);
}
