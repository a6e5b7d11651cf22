// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): refuses videos larger than a size
// limit. The fork's own limit is not known here; 100 MB is this stand-in's choice.
package nianxing.it.com.matisse.filter;

import android.content.Context;

import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.IncapableCause;
import nianxing.it.com.matisse.internal.entity.Item;

import java.util.Set;

public class SizeFilter extends Filter {
    private final long maxBytes;

    public SizeFilter() {
        this(100L << 20);
    }

    public SizeFilter(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofVideo();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        return needFiltering(item) && item.size > maxBytes ? new IncapableCause("视频不能超过" + (maxBytes >> 20) + "M") : null;
    }
}
