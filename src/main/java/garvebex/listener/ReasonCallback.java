/*
 * Callback that passes a single string message to its implementer.
 */
package garvebex.listener;

public interface ReasonCallback {
    void reasonCallback(String message);
}
