/*
 * Lists share targets from an array of Umeng SHARE_MEDIA values, one row per entry showing an icon
 * and a localized name. Tapping a row builds a web share from the ShareContent link, title,
 * thumbnail image and summary. It then starts a ShareAction for that platform and reports the
 * outcome to the listener passed in. Icons and names are chosen by the platform's name string, and
 * an unknown platform gets an empty name and no icon.
 */
package com.huawei.hc2016.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.glide.GlideUtil;
import com.huawei.hc2016.utils.view.ShareBoardDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePlatformAdapter extends RecyclerView.Adapter<SharePlatformAdapter.SharePlatformHolder> {
    private Context context;
    private SHARE_MEDIA[] medias;
    private boolean isEnglish;
    private ShareBoardDialog.ShareContent shareContent;
    private UMShareListener umShareListener;

    /**
     * The context must be an Activity, because share casts it to one; the array must be non-null
     * for getItemCount.
     */
    public SharePlatformAdapter(Context context, SHARE_MEDIA[] medias, UMShareListener umShareListener, ShareBoardDialog.ShareContent shareContent) {
        this.context = context;
        this.medias = medias;
        this.shareContent = shareContent;
        this.umShareListener = umShareListener;
        isEnglish = LanguageUtils.isEnglish();
    }

    @Override
    public SharePlatformHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_platform, parent, false);

        return new SharePlatformHolder(view);
    }

    @Override
    public void onBindViewHolder(SharePlatformHolder holder, int position) {
        SHARE_MEDIA media = medias[position];
        holder.setMedia(media);
        // Each bind sets a new click listener that captures that row's platform, so a recycled row
        // shares to its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(media);
            }
        });
    }

    /**
     * Redraws every row, for use after the contents of the held array change.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return medias.length;
    }

    /**
     * Builds a new web share on every tap from the current share content, then hands it to Umeng
     * with the chosen platform and callback.
     */
    private void share(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(shareContent.getLink());
        web.setTitle(shareContent.getTitle());
        web.setThumb(new UMImage(context, shareContent.getImage()));
        web.setDescription(shareContent.getSummary());
        new ShareAction((Activity) context)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    class SharePlatformHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView platformName;

        public SharePlatformHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.share_item_icon);
            platformName = itemView.findViewById(R.id.share_item_name);
        }

        public void setMedia(SHARE_MEDIA media) {
            int icon = formatMediaIcon(media);
            // For -1 no image is loaded, so the view keeps whatever image it already showed.
            if (icon != -1) {
                GlideUtil.showImage(context, icon, img);
            }
            platformName.setText(formatMediaName(media));
        }
    }

    /**
     * Four known names map to string resources; any other name yields empty text.
     */
    private String formatMediaName(SHARE_MEDIA media) {
        switch (media.getName()) {
            case "wxsession":
                return context.getResources().getString(R.string.umeng_share_weixin);

            case "wxtimeline":
                return context.getResources().getString(R.string.umeng_share_weixin_circle);
            case "sina":
                return context.getResources().getString(R.string.umeng_share_sina);

            case "facebook":
                return context.getResources().getString(R.string.umeng_share_facebook);

            default:
                return "";
        }
    }

    /**
     * wxsession and wxtimeline share one icon; -1 marks an unknown platform so that setMedia skips
     * loading.
     */
    private int formatMediaIcon(SHARE_MEDIA media) {
        switch (media.getName()) {
            case "wxsession":
            case "wxtimeline":
                return R.mipmap.share_icon_weixin;
            case "sina":
                return R.mipmap.share_icon_sina;
            case "facebook":
                return R.mipmap.share_icon_facebook;
            default:
                return -1;
        }
    }
}
