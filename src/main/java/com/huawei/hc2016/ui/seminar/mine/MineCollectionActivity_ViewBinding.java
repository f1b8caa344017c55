/*
 * Connects a MineCollectionActivity's view fields to the views found under a root view, and
 * forwards the search field's text changes and four button clicks to the activity's handlers. The
 * single-argument constructor uses the activity window's decor view as that root. Every lookup is
 * a required one, so each id must be present in the layout. unbind reverses the work: it nulls the
 * activity's fields, removes the text watcher and clears the click listeners. It can run only
 * once, because a second call throws.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.view.ClearEditText;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.scwang.smartrefresh.SmartRefreshLayout;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MineCollectionActivity target;

  /**
   * The search field and its watcher are kept so unbind can detach exactly this watcher.
   */
  private View searchEtSearchView;
  private TextWatcher searchEtSearchTextWatcher;

  /**
   * The clickable views are kept so unbind can clear their listeners.
   */
  private View titleBtnBackView;
  private View titleBtnSearchView;
  private View searchBtnSearchView;
  private View searchBtnCancelView;

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    // Searches the whole window for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mineCollectionViewOffset = Utils.findRequiredViewAsType(source, R.id.mine_collection_view_offset, "field 'mineCollectionViewOffset'", LinearLayout.class);
    target.mineCollectionRlTitle = Utils.findRequiredViewAsType(source, R.id.mine_collection_rl_title, "field 'mineCollectionRlTitle'", RelativeLayout.class);
    // A single lookup serves both the field assignment and the text-watcher hookup.
    view = Utils.findRequiredView(source, R.id.mine_collection_search_et_search, "field 'mineCollectionSearchEtSearch' and method 'OnTextChanged'");
    target.mineCollectionSearchEtSearch = Utils.castView(view, R.id.mine_collection_search_et_search, "field 'mineCollectionSearchEtSearch'", ClearEditText.class);
    searchEtSearchView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    searchEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEtSearchTextWatcher);
    target.mineCollectionRlSearch = Utils.findRequiredViewAsType(source, R.id.mine_collection_rl_search, "field 'mineCollectionRlSearch'", RelativeLayout.class);
    target.vNetException = Utils.findRequiredViewAsType(source, R.id.v_net_exception, "field 'vNetException'", NetExceptionView.class);
    view = Utils.findRequiredView(source, R.id.mine_collection_title_btn_back, "field 'mineCollectionTitleBtnBack' and method 'onViewClicked'");
    target.mineCollectionTitleBtnBack = Utils.castView(view, R.id.mine_collection_title_btn_back, "field 'mineCollectionTitleBtnBack'", ImageView.class);
    titleBtnBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding. All four buttons
    // route to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title search icon; onViewClicked opens the search bar for it.
    view = Utils.findRequiredView(source, R.id.mine_collection_title_btn_search, "field 'mineCollectionTitleBtnSearch' and method 'onViewClicked'");
    target.mineCollectionTitleBtnSearch = Utils.castView(view, R.id.mine_collection_title_btn_search, "field 'mineCollectionTitleBtnSearch'", ImageView.class);
    titleBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search button inside the search bar; it runs the same search as the keyboard action.
    view = Utils.findRequiredView(source, R.id.mine_collection_search_btn_search, "field 'mineCollectionSearchBtnSearch' and method 'onViewClicked'");
    target.mineCollectionSearchBtnSearch = Utils.castView(view, R.id.mine_collection_search_btn_search, "field 'mineCollectionSearchBtnSearch'", ImageView.class);
    searchBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel button; it closes the search bar and resets the list.
    view = Utils.findRequiredView(source, R.id.mine_collection_search_btn_cancel, "field 'mineCollectionSearchBtnCancel' and method 'onViewClicked'");
    target.mineCollectionSearchBtnCancel = Utils.castView(view, R.id.mine_collection_search_btn_cancel, "field 'mineCollectionSearchBtnCancel'", TextView.class);
    searchBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineCollectionRv = Utils.findRequiredViewAsType(source, R.id.mine_cllection_rv, "field 'mineCollectionRv'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.mineCollectionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_cllection_refreshLayout, "field 'mineCollectionRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's null checks on these fields, for example in its network callbacks, depend on
    // this clearing.
    target.mineCollectionViewOffset = null;
    target.mineCollectionRlTitle = null;
    target.mineCollectionSearchEtSearch = null;
    target.mineCollectionRlSearch = null;
    target.vNetException = null;
    target.mineCollectionTitleBtnBack = null;
    target.mineCollectionTitleBtnSearch = null;
    target.mineCollectionSearchBtnSearch = null;
    target.mineCollectionSearchBtnCancel = null;
    target.mineCollectionRv = null;
    target.tvNoResult = null;
    target.mineCollectionRefreshLayout = null;
    target.tvTitle = null;

    ((TextView) searchEtSearchView).removeTextChangedListener(searchEtSearchTextWatcher);
    searchEtSearchTextWatcher = null;
    searchEtSearchView = null;

    // Removes each click listener so the views stop forwarding to onViewClicked.
    titleBtnBackView.setOnClickListener(null);
    titleBtnBackView = null;
    titleBtnSearchView.setOnClickListener(null);
    titleBtnSearchView = null;
    searchBtnSearchView.setOnClickListener(null);
    searchBtnSearchView = null;
    searchBtnCancelView.setOnClickListener(null);
    searchBtnCancelView = null;
  }
}
