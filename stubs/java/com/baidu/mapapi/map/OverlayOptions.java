// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; options an overlay is built from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
