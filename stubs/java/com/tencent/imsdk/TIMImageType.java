// Stand-in for the Tencent IM SDK 3.x/4.x (not served): image sizes of an image element.
package com.tencent.imsdk;

public enum TIMImageType {
    Original, Thumb, Large
}
