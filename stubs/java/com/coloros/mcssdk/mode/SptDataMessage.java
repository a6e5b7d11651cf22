// Stand-in for the OPPO push SDK (com.coloros.mcssdk, not served): no push service here; a pushed message.
package com.coloros.mcssdk.mode;

public class SptDataMessage {
    private String content;

    public String getContent() { return content; }
}
