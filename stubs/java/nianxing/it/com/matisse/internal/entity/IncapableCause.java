// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): why a filter refused an item.
package nianxing.it.com.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
