// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; a web link to share.
package com.umeng.socialize.media;

public class UMWeb {
    final String url;
    String title, description;
    UMImage thumb;

    public UMWeb(String url) { this.url = url; }

    public void setTitle(String t) { title = t; }
    public void setDescription(String d) { description = d; }
    public void setThumb(UMImage t) { thumb = t; }
}
