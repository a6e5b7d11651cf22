// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): the app's image loader type
// (MyGlideEngine). The system picker that stands in for Matisse's grid draws its own thumbnails, so no
// loading method is ever called on it.
package nianxing.it.com.matisse.engine;

public interface ImageEngine {
}
