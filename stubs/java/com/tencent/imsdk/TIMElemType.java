// Stand-in for the Tencent IM SDK 3.x/4.x (not served): element kinds.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, Video
}
