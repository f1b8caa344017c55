/*
 * Bottom-anchored sharing sheet that lists share platforms in a RecyclerView and hands each item's
 * click handling to SharePlatformAdapter. The static show sets the share listener and the
 * ShareContent before the fragment is shown, and onCreateView passes both to the adapter. The
 * cancel button dismisses the sheet. onDestroyView releases the UMShareAPI instance for this
 * context.
 */
package com.huawei.hc2016.utils.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.SharePlatformAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareBoardDialog extends DialogFragment implements View.OnClickListener{
    private ShareContent shareContent;
    private UMShareListener umShareListener;
    /**
     * Platforms offered, in display order: WeChat first, then Facebook.
     */
    private SHARE_MEDIA[] medias = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.FACEBOOK};
    private RecyclerView shareListView;
    private View cancelBtn;
    private Context context;

    /**
     * Sets both fields before show, because onCreateView reads them when it builds the adapter.
     */
    public static void show(FragmentManager fm, UMShareListener umShareListener, ShareContent shareContent) {
        ShareBoardDialog dialog = new ShareBoardDialog();
        dialog.setUmShareListener(umShareListener);
        dialog.setShareContent(shareContent);
        dialog.show(fm, ShareBoardDialog.class.getName());
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached context; the adapter and the UMShareAPI release call fetch getContext() again
        // themselves.
        context = getContext();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DimDialogThemeBottomIn);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_umeng_share, container, false);
        shareListView = view.findViewById(R.id.share_platform_list);
        cancelBtn = view.findViewById(R.id.tv_cancel);
        cancelBtn.setOnClickListener(this);
        // Needs umShareListener and shareContent already set; if show was not used they are passed
        // to the adapter as null.
        initList();
        return view;
    }

    private void initList(){
        SharePlatformAdapter sharePlatformAdapter = new SharePlatformAdapter(getContext(), medias, umShareListener, shareContent);
        shareListView.setAdapter(sharePlatformAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, wrapped height, pinned to the bottom of the screen, matching
        // PhotoPickerDialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the share API when the view is torn down, after the superclass clean-up.
        UMShareAPI.get(getContext()).release();
    }

    /**
     * Chainable holder for what is shared. Each setter returns this, so new
     * ShareContent().setTitle(t).setLink(l) works in one expression, and fields never set stay
     * null.
     */
    public static class ShareContent {
        private String title;
        private String summary;
        private String link;
        private String image;
        public ShareContent setTitle(String title){
            this.title = title;
            return this;
        }
        public ShareContent setSummary(String summary){
            this.summary = summary;
            return this;
        }
        public ShareContent setLink(String link){
            this.link = link;
            return this;
        }
        public ShareContent setImage(String image){
            this.image = image;
            return this;
        }
        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getLink() {
            return link;
        }

        public String getImage() {
            return image;
        }
    }
}
