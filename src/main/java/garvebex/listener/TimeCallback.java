/*
 * Callback that passes a single string message to its implementer.
 */
package garvebex.listener;

public interface TimeCallback {
    void timeCallback(String message);
}
