// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.api.RefreshInternal (the app's relocated copy of the
// library's api package): the common parent of the tree's RefreshHeader and RefreshFooter. Nothing calls its members.
package com.scwang.smartrefresh.api;

public interface RefreshInternal {
}
