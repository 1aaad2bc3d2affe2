/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package solrilin.entry.callbacks;

public interface PlainCallback {
}
