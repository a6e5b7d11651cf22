// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): a rule applied to each picked item;
// Matisse.obtainPathResult leaves out the items a filter refuses.
package nianxing.it.com.matisse.filter;

import android.content.Context;

import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.IncapableCause;
import nianxing.it.com.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The types this filter looks at; other items pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be used, otherwise the reason it may not. */
    public abstract IncapableCause filter(Context context, Item item);

    public boolean needFiltering(Item item) {
        for (MimeType t : constraintTypes()) if (t.toString().equals(item.mimeType)) return true;
        return false;
    }
}
