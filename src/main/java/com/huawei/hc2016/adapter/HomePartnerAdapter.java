/*
 * Builds banner pages for partners. createHolder makes a page holder, createView inflates the item
 * layout and keeps its logo and name views, and UpdateUI later fills them from one PartnerBean.
 * createView must run on a holder before UpdateUI, because UpdateUI writes into the views it
 * stored.
 */
package com.huawei.hc2016.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.PartnerBean;
import com.huawei.hc2016.utils.FontUtils;
import com.util.dependent.GlideApp;

import java.net.URL;

/**
 * 首页合作商-Adapter
 */
public class HomePartnerAdapter implements CBViewHolderCreator<HomePartnerAdapter.ImageGidviewView> {
    @Override
    public ImageGidviewView createHolder() {
        return new ImageGidviewView();
    }

    public class ImageGidviewView implements Holder<PartnerBean> {

        /**
         * Set only by createView; ivLogo and tvEpartnerName are null until createView has run.
         */
        View view;
        ImageView ivLogo;
        TextView tvEpartnerName;

        @Override
        public View createView(Context context) {
            view = LayoutInflater.from(context).inflate(R.layout.has2019_item_home_partner, null);
            ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            tvEpartnerName = (TextView) view.findViewById(R.id.tv_epartner_name);

            FontUtils.setCuFont(tvEpartnerName);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, PartnerBean epartnerModels, PartnerBean epartnerModels01) {

            // A mapping id that makes new URL throw is caught here, leaving the logo as it was;
            // the name below is still set.
            try {
                if (TextUtils.isEmpty(epartnerModels.getCoverImageMappingId())) {
                    GlideApp.with(context).load("").dontAnimate().into(ivLogo);
                } else {
                    GlideApp.with(context)
                            .load(new URL("https://eventsapp.example/SBase/index.php?mappingId=" + epartnerModels.getCoverImageMappingId()))
                            .dontAnimate()
                            .into(ivLogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String trim = epartnerModels.getTitle().trim();

            // Only the text before the first pipe is shown. For example, " Alpha|Beta " trims to
            // "Alpha|Beta" and shows "Alpha". A title without a pipe is shown whole. Text next to
            // the pipe is not trimmed again, so "Alpha | Beta" shows "Alpha " with a trailing
            // space.
            final String name = trim.contains("|") ? trim.split("\\|")[0] : trim;

            tvEpartnerName.setText(name);

        }
    }
}
