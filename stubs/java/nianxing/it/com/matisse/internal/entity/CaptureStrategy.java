// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): where a camera shot is stored
// (public Pictures folder or the app's own) and the FileProvider authority that hands it to the camera.
package nianxing.it.com.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
