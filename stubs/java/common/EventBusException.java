// Stand-in for greenrobot EventBus's EventBusException (the int is the merged class's kind tag).
package common;

public class EventBusException extends RuntimeException {
    public EventBusException(int kind, String message, Throwable cause) {
        super(message, cause);
    }

    public EventBusException(String message, int kind) {
        super(message);
    }
}
