package com.dalvilia.nianyi.ui.circle.activity;

import nianxing.it.com.matisse.engine.ImageEngine;

/**
 * Image engine handed to Matisse.imageEngine(...). The picker stand-in shows the system picker,
 * which draws its own thumbnails, so ImageEngine declares no loading calls to implement.
 */
public class MyGlideEngine implements ImageEngine {
}
