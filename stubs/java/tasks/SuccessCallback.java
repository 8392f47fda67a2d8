// Stand-in for Play services' OnSuccessListener.
package tasks;

public interface SuccessCallback {
    void handleSuccess(Object value);
}
