// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder, in the app's modified form whose
// UpdateUI takes a fourth argument: the item after this page's item (null on the last page).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    /** Builds the view of one page. */
    View createView(Context context);

    /** Shows data, the item at position, in the view createView built. */
    void UpdateUI(Context context, int position, T data, T next);
}
