/*
 * Supplies pages for a banner carousel, each a single ImageView stretched with FIT_XY to fill the
 * page. UpdateUI then loads the bean's img field into that same view as a bitmap, showing a
 * half-size thumbnail first and a placeholder until the image arrives.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.BannerModel2;
import com.util.dependent.GlideApp;

public class HomeBannerAdapter implements CBViewHolderCreator<HomeBannerAdapter.ImageGidviewView> {

    @Override
    public ImageGidviewView createHolder() {
        return new ImageGidviewView();
    }

    public class ImageGidviewView implements Holder<BannerModel2.Bean> {
        /**
         * Set by createView and read by UpdateUI, so createView must run on a holder before any
         * UpdateUI call on it.
         */
        ImageView imageView;

        @Override
        public View createView(Context content) {
            imageView = new ImageView(content);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }


        @Override
        public void UpdateUI(final Context context, final int position, BannerModel2.Bean files, BannerModel2.Bean tBannerModel2Bean) {
            // thumbnail(0.5f) shows a version loaded at half the target size while the full bitmap
            // is still loading.
            GlideApp.with(context)
                    .asBitmap()
                    .load(files.img)
                    .thumbnail(0.5f)
                    .placeholder(R.mipmap.icon_defalut_2019)//设置占位，加载过程中的图片
                    .into(imageView);

        }
    }
}
