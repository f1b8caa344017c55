/*
 * Supplies banner pages that are inflated from a layout rather than built as a bare ImageView.
 * Only the layout's keynote image view is kept, and UpdateUI loads the bean's getImg value into it
 * with a half-size thumbnail and a placeholder.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.BannerModel2;
import com.util.dependent.GlideApp;

public class HomeDoingBannerAdapter implements CBViewHolderCreator<HomeDoingBannerAdapter.ImageGidviewView> {

    @Override
    public ImageGidviewView createHolder() {
        return new ImageGidviewView();
    }


    public class ImageGidviewView implements Holder<BannerModel2.Bean> {
        ImageView imageView;

        @Override
        public View createView(Context content) {
            // Inflated with a null parent, so the root element's XML layout attributes are not
            // turned into LayoutParams at this point.
            View rootView = LayoutInflater.from(content).inflate(R.layout.has2019_item_home_doing, null);
            // UpdateUI writes only into this view, so it must be set before UpdateUI is called on
            // this holder.
            imageView = (ImageView) rootView.findViewById(R.id.iv_keynotes);
            return rootView;
        }


        @Override
        public void UpdateUI(final Context context, final int position, BannerModel2.Bean files, BannerModel2.Bean tBannerModel2Bean) {
            GlideApp.with(context)
                    .asBitmap()
                    .load(files.getImg())
                    .thumbnail(0.5f)
                    .placeholder(R.mipmap.icon_defalut_2019)//设置占位，加载过程中的图片
                    .into(imageView);
        }
    }
}
