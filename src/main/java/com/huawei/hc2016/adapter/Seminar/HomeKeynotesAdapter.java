/*
 * Supplies keynote banner pages. createView inflates a keynote layout, keeps its views in fields
 * and sets a font on one label. UpdateUI then draws the keynote's key visual into the image view.
 * The image is found through a mapping id parsed from a JSON string on the bean, taking the
 * English or the default field according to the current language.
 */
package com.huawei.hc2016.adapter.Seminar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.seminar.Seminar2.MKvImgBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.util.dependent.GlideApp;

import java.net.URL;

public class HomeKeynotesAdapter implements CBViewHolderCreator<HomeKeynotesAdapter.ViewHolder> {

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    class ViewHolder implements Holder<Seminar2Bean> {
        ImageView ivKeynotes;
        TextView tvKeynoteName;
        TextView tvKeynoteDes;
        TextView tvKeynoteDes2;
        RelativeLayout rlKeynotes;

        @Override
        public View createView(Context content) {
            //返回自定义窗口
            View rootView = LayoutInflater.from(content).inflate(R.layout.has2019_item_home_keynotes, null);
            ivKeynotes = (ImageView) rootView.findViewById(R.id.iv_keynotes);
            tvKeynoteName = (TextView) rootView.findViewById(R.id.tv_keynote_name);
            tvKeynoteDes = (TextView) rootView.findViewById(R.id.tv_keynote_des);
            tvKeynoteDes2 = (TextView) rootView.findViewById(R.id.tv_keynote_des2);
            rlKeynotes = (RelativeLayout) rootView.findViewById(R.id.rl_keynotes);
            TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
            FontUtils.setBZFont(tv1);
            return rootView;
        }


        @Override
        public void UpdateUI(final Context context, final int position, Seminar2Bean files, Seminar2Bean tBannerModel2Bean) {
            try {
                // Picks m_kvImgEn in English and m_kvImg otherwise, parses it as MKvImgBean and
                // appends its mapId after mappingId= in the URL; for example, a mapId of 42 ends
                // the URL with mappingId=42.
                GlideApp.with(context)
                        .load(new URL("https://media.example/SBase/index.php?mappingId=" + (LanguageUtils.isEnglish() ? GsonUtils.fromJson(files.m_kvImgEn, MKvImgBean.class) : GsonUtils.fromJson(files.m_kvImg, MKvImgBean.class)).mapId))
                        .thumbnail(0.5f)
                        .placeholder(R.mipmap.icon_defalut_2019)//设置占位，加载过程中的图片
                        .into(ivKeynotes);
            } catch (Exception e) {
                // Any exception while parsing the JSON, reading mapId or building the URL ends
                // here, and the view gets an empty load so only the placeholder shows.
                GlideApp.with(context)
                        .load("")
                        .thumbnail(0.5f)
                        .placeholder(R.mipmap.icon_defalut_2019)//设置占位，加载过程中的图片
                        .into(ivKeynotes);
            }
        }
    }
}
