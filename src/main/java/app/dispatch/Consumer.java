/*
 * Callback that takes a raw Map and returns nothing.
 */
package app.dispatch;

import java.util.Map;

public interface Consumer {
    void accept(Map value);
}
