/*
 * Short-circuit OR over matchers: first is asked, then each of rest in array order, and dispatch
 * returns true at the first that accepts the intent, false only when none do.
 */
package app.dispatch;

import java.util.Map;

public final class AnyMatcher implements Matcher {
    public final Matcher first;
    public final Matcher[] rest;
    
    public AnyMatcher(Matcher first, Matcher[] rest) {
        this.first = first;
        this.rest = rest;
    }

    @Override
    public final boolean dispatch(Map intent) {
        if (first.dispatch(intent)) {
            return true;
        }
        
        for (Matcher matcher : rest) {
            if (matcher.dispatch(intent)) {
                return true;
            }
        }
        
        return false;
    }
}
