// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.listener.OnItemClickListener.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position is the index of the tapped page's item in the list given to setPages. */
    void onItemClick(int position);
}
