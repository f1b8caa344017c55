/*
 * Shows a hall map for the current seminar and can pin one booth on it. onCreate reads the booth
 * and a hideSwitch flag from the intent, initView loads the seminar's map record from the local
 * database, and initMap parses its JSON body into hall name and image URL pairs. Without a booth,
 * up to five tab buttons switch between hall images through onChangedLocation; with a booth, only
 * the hall matching its pavilion is loaded, and setContentLocation places an info card next to the
 * pin. The last tapped map point, held in mPointX and mPointY, is the pivot for the zoom buttons.
 */
package com.huawei.hc2016.ui.booth;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alexvasilkov.gestures.PointInterface;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.booth.BoothMapModel;
import com.huawei.hc2016.bean.booth.BoothMapModel2;
import com.huawei.hc2016.bean.booth.BoothMapModelDao;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.jaeger.library.StatusBarUtil;
import com.util.dependent.GlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BoothMapActivity extends BaseActivity {

    @BindView(R.id.booth_map_img)
    GestureImageView boothMapImg;
    @BindView(R.id.rb_n1)
    TextView rb_n1;
    @BindView(R.id.rb_n2)
    TextView rb_n2;
    @BindView(R.id.rb_n3)
    TextView rb_n3;
    @BindView(R.id.rb_n4)
    TextView rb_n4;
    @BindView(R.id.rb_n5)
    TextView rb_n5;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_booth_name)
    TextView tvBoothName;
    @BindView(R.id.tv_addres)
    TextView tvAddress;
    @BindView(R.id.ll_content)
    CardView llContent;
    @BindView(R.id.rl_point_layout)
    RelativeLayout rlPointLayout;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.rg_bar)
    View rgBar;
    @BindView(R.id.v_title)
    View settingViewOffset;

    /**
     * Booth passed in the intent; when null, the map is shown without a pin or an info card.
     */
    private BoothModel boothModel;
    /**
     * True hides the hall switch bar in initView and selects a different page tag in onResume; it
     * defaults to false when the intent lacks the extra.
     */
    private boolean hideSwitch = false;

    /**
     * Map record for the current seminar; when it is null, initMap never runs and the map stays
     * empty.
     */
    private BoothMapModel boothMapModel;

    /**
     * Hall name to image URL, parsed from the record's body1 JSON.
     */
    private Map<String, String> boothMap = new ArrayMap<>();

    /**
     * Hall entries behind the tab buttons: index 0 feeds rb_n1, index 1 feeds rb_n2, and so on.
     * initMap empties it when a booth is shown.
     */
    private List<BoothMapModel2> boothMapModelList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has2019_activity_booth_map);
        // Binding must follow setContentView so the annotated fields and click handlers can find
        // their views.
        ButterKnife.bind(this);
        // The status bar becomes translucent with zero alpha, and the title view is passed as the
        // view to offset beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, settingViewOffset);
        boothModel = getIntent().getParcelableExtra("boothModel");
        hideSwitch = getIntent().getBooleanExtra("hideSwitch", false);
        initView();
    }

    @Override
    protected void onResume() {
        // The page tag is a format string filled with the cached seminar id.
        if (hideSwitch) {
            setTagUmeng(String.format(Macro.Booth_Detail_Map_Page, AppCache.get("Seminar_id")), true);
        } else {
            setTagUmeng(String.format(Macro.Booth_Map_Page, AppCache.get("Seminar_id")), true);
        }
        super.onResume();
    }

    private void initView() {
        // unique() expects at most one record per seminar id; when there is none it returns null
        // and initMap is skipped.
        boothMapModel = DBManager.getDao().getBoothMapModelDao()
                .queryBuilder()
                .where(BoothMapModelDao.Properties.SeminarId.eq(AppCache.get("Seminar_id")))
                .unique();

        if (hideSwitch) {
            rgBar.setVisibility(View.GONE);
        } else {
            rgBar.setVisibility(View.VISIBLE);
        }

        if (boothMapModel != null) {
            initMap();
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        boothMapModelList = new ArrayList<>();
        // Gson reads body1 as a generic Map, and each entry becomes a BoothMapModel2 in the map's
        // iteration order, so that order decides which hall lands on which button.
        boothMap = GsonUtils.fromJson(boothMapModel.getBody1(), Map.class);
        // A null or empty map skips all setup, including the tap callback that feeds the zoom
        // pivot.
        if (boothMap != null && boothMap.size() > 0) {
            for (String key : boothMap.keySet()) {
                BoothMapModel2 boothMapModel2 = new BoothMapModel2();
                boothMapModel2.setName(key);
                boothMapModel2.setImgUrl(boothMap.get(key));
                boothMapModelList.add(boothMapModel2);
            }
            LogUtil.e("展厅地图", GsonUtils.toJson(boothMapModelList));
//            设置初始图片默认网络图片
            String imgUrl = "";
            //            有展位信息
            if (boothModel != null) {
                ivPoint.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.VISIBLE);

                // The name and the address prefix both follow the app language.
                tvBoothName.setText(LanguageUtils.isEnglish() ? boothModel.getNameEn() : boothModel.getNameCn());
                if (LanguageUtils.isEnglish()) {
                    tvAddress.setText("location:" + boothModel.getBoothAddressEn());
                } else {
                    tvAddress.setText("位置：" + boothModel.getBoothAddressCn());
                }
//                获取当前展位所在展馆
                for (int i = 0; i < boothMapModelList.size(); i++) {
                    if (boothMapModelList.get(i).getName().equals(boothModel.getPavilion())) {
                        imgUrl = boothMapModelList.get(i).getImgUrl();
                    }
                }
                // Emptying the list makes the switch below hide all five buttons and makes
                // onChangedLocation load nothing, so only the booth's own hall image is shown.
                boothMapModelList = new ArrayList<>();

                // The image view receives the same booth coordinates that setContentLocation later
                // compares against the image's intrinsic size.
                boothMapImg.setPointX(boothModel.getXCoordinate());
                boothMapImg.setPointY(boothModel.getYCoordinate());
            } else {
                ivPoint.setVisibility(View.GONE);
                llContent.setVisibility(View.GONE);
            }
//                地图切换
            if (boothMapModelList != null) {
                int size = boothMapModelList.size();
                // Each case shows one button per hall and labels it with the hall name; a list
                // longer than five matches no case and leaves the buttons' visibility as it was.
                switch (size) {
                    case 0:
                        rb_n1.setVisibility(View.GONE);
                        rb_n2.setVisibility(View.GONE);
                        rb_n3.setVisibility(View.GONE);
                        rb_n4.setVisibility(View.GONE);
                        rb_n5.setVisibility(View.GONE);
                        break;
                    case 1:
                        rb_n1.setVisibility(View.VISIBLE);
                        rb_n1.setText(boothMapModelList.get(0).getName());
                        rb_n2.setVisibility(View.GONE);
                        rb_n3.setVisibility(View.GONE);
                        rb_n4.setVisibility(View.GONE);
                        rb_n5.setVisibility(View.GONE);
                        break;
                    case 2:
                        rb_n1.setVisibility(View.VISIBLE);
                        rb_n1.setText(boothMapModelList.get(0).getName());
                        rb_n2.setVisibility(View.VISIBLE);
                        rb_n2.setText(boothMapModelList.get(1).getName());
                        rb_n3.setVisibility(View.GONE);
                        rb_n4.setVisibility(View.GONE);
                        rb_n5.setVisibility(View.GONE);
                        break;
                    case 3:
                        rb_n1.setVisibility(View.VISIBLE);
                        rb_n1.setText(boothMapModelList.get(0).getName());
                        rb_n2.setVisibility(View.VISIBLE);
                        rb_n2.setText(boothMapModelList.get(1).getName());
                        rb_n3.setVisibility(View.VISIBLE);
                        rb_n3.setText(boothMapModelList.get(2).getName());
                        rb_n4.setVisibility(View.GONE);
                        rb_n5.setVisibility(View.GONE);
                        break;
                    case 4:
                        rb_n1.setVisibility(View.VISIBLE);
                        rb_n1.setText(boothMapModelList.get(0).getName());
                        rb_n2.setVisibility(View.VISIBLE);
                        rb_n2.setText(boothMapModelList.get(1).getName());
                        rb_n3.setVisibility(View.VISIBLE);
                        rb_n3.setText(boothMapModelList.get(2).getName());
                        rb_n4.setVisibility(View.VISIBLE);
                        rb_n4.setText(boothMapModelList.get(3).getName());
                        rb_n5.setVisibility(View.GONE);
                        break;
                    case 5:
                        rb_n1.setVisibility(View.VISIBLE);
                        rb_n1.setText(boothMapModelList.get(0).getName());
                        rb_n2.setVisibility(View.VISIBLE);
                        rb_n2.setText(boothMapModelList.get(1).getName());
                        rb_n3.setVisibility(View.VISIBLE);
                        rb_n3.setText(boothMapModelList.get(2).getName());
                        rb_n4.setVisibility(View.VISIBLE);
                        rb_n4.setText(boothMapModelList.get(3).getName());
                        rb_n5.setVisibility(View.VISIBLE);
                        rb_n5.setText(boothMapModelList.get(4).getName());
                        break;
                }

                // The first button always starts out selected after initialization, matching the
                // first hall image loaded just below.
                setChick(true, rb_n1);
                setChick(false, rb_n2);
                setChick(false, rb_n3);
                setChick(false, rb_n4);
                setChick(false, rb_n5);

                if (boothMapModelList != null && boothMapModelList.size() > 0) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(0).getImgUrl())
                            .into(boothMapImg);
                }
            }
            // This load goes to a custom target so the drawable's intrinsic size is available for
            // placing the card. With a booth it also reveals the pin layout; without one it shows
            // the switch bar.
            GlideApp.with(mContext)
                    .asDrawable()
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            boothMapImg.setImageDrawable(resource);
                            if (boothModel != null) {
                                setContentLocation(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), boothModel);
                                rlPointLayout.setVisibility(View.VISIBLE);
                            } else {
                                rgBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });

            // The view reports each tap: x and y position the pin layout on screen, while pointx
            // and pointy are kept as the zoom pivot.
            boothMapImg.setPointInterface(new PointInterface() {
                @Override
                public void getPoint(float x, float y, float pointx, float pointy) {
                    //获取点击位置
                    mPointX = pointx;
                    mPointY = pointy;
                    //获取显示窗口位置/**顶部基于图片放大的位置
                    rlPointLayout.setTranslationX(x - rlPointLayout.getWidth() / 2);
                    rlPointLayout.setTranslationY(y - rlPointLayout.getHeight() / 2 - ivPoint.getHeight() / 2);
                }
            });
        }

    }

    /**
     * Both start at -1, and the zoom buttons use that as the pivot until the map has been tapped.
     */
    private float mPointX = -1, mPointY = -1;

    /**
     * Each button selects itself, deselects the other four, and loads its hall image only if the
     * list has an entry at that index; a button with no hall is only restyled.
     */
    @OnClick({R.id.rb_n1, R.id.rb_n2, R.id.rb_n3, R.id.rb_n4, R.id.rb_n5})
    public void onChangedLocation(View view) {
        switch (view.getId()) {
            case R.id.rb_n1:
                setChick(true, rb_n1);
                setChick(false, rb_n2);
                setChick(false, rb_n3);
                setChick(false, rb_n4);
                setChick(false, rb_n5);
                if (boothMapModelList != null && boothMapModelList.size() > 0) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(0).getImgUrl())
                            .into(boothMapImg);
                }
                break;
            case R.id.rb_n2:
                setChick(false, rb_n1);
                setChick(true, rb_n2);
                setChick(false, rb_n3);
                setChick(false, rb_n4);
                setChick(false, rb_n5);
                if (boothMapModelList != null && boothMapModelList.size() > 1) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(1).getImgUrl())
                            .into(boothMapImg);
                }
                break;
            case R.id.rb_n3:
                setChick(false, rb_n1);
                setChick(false, rb_n2);
                setChick(true, rb_n3);
                setChick(false, rb_n4);
                setChick(false, rb_n5);
                if (boothMapModelList != null && boothMapModelList.size() > 2) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(2).getImgUrl())
                            .into(boothMapImg);
                }
                break;
            case R.id.rb_n4:
                setChick(false, rb_n1);
                setChick(false, rb_n2);
                setChick(false, rb_n3);
                setChick(true, rb_n4);
                setChick(false, rb_n5);
                if (boothMapModelList != null && boothMapModelList.size() > 3) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(3).getImgUrl())
                            .into(boothMapImg);
                }
                break;
            case R.id.rb_n5:
                setChick(false, rb_n1);
                setChick(false, rb_n2);
                setChick(false, rb_n3);
                setChick(false, rb_n4);
                setChick(true, rb_n5);
                if (boothMapModelList != null && boothMapModelList.size() > 4) {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(boothMapModelList.get(4).getImgUrl())
                            .into(boothMapImg);
                }
                break;
        }
    }


    /**
     * Selection state, text colour, background and top icon change together, so the selected
     * button is the only one with the highlighted look.
     */
    private void setChick(boolean isChick, TextView rb) {
        if (isChick) {
            rb.setSelected(true);
            rb.setTextColor(ContextCompat.getColor(this, R.color.font_color_white));
            rb.setBackgroundResource(R.mipmap.icon_booth_map_tem_select_bg);
            rb.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_booth_ic_select, 0, 0);
        } else {
            rb.setSelected(false);
            rb.setBackgroundResource(R.mipmap.icon_booth_map_tem_bg);
            rb.setTextColor(ContextCompat.getColor(this, R.color.color_d08a6a));
            rb.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_booth_ic, 0, 0);
        }

    }

    @OnClick(R.id.iv_title_return)
    public void click(View view) {
        // The title's return button simply closes this screen.
        finish();
    }

    @OnClick({R.id.iv_zoom_in, R.id.iv_zoom_out})
    public void zoomClick(View view) {
        // Each press changes the zoom by 0.1 around the last tapped point, for example from 1.0 to
        // 1.1 or to 0.9.
        State state = boothMapImg.getController().getState();
        switch (view.getId()) {
            case R.id.iv_zoom_in:
                state.zoomTo(state.getZoom() + 0.1f, mPointX, mPointY);
                break;
            case R.id.iv_zoom_out:
                state.zoomTo(state.getZoom() - 0.1f, mPointX, mPointY);
                break;
        }
        /**
         * 更新位置到state中
         * */
        boothMapImg.getController().updateState();
    }

    /**
     * Places the info card around the pin using the booth's relative position in the image. A
     * ratio at or below 0.2 counts as the left or top edge, at or above 0.8 as the right or bottom
     * edge, and anything between as the middle, giving nine cells that each match exactly one
     * branch. For example, a booth at (900, 150) on a 1000 by 1000 image gives tx 0.9 and ty 0.15,
     * the top-right case, so the card sits left of and below the pin.
     */
    private void setContentLocation(float imgWidth, float imgHeight, BoothModel boothModel) {
        float imgX = boothModel.getXCoordinate();
        float imgY = boothModel.getYCoordinate();
        float tx = imgX / imgWidth;
        float ty = imgY / imgHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
//        左上<=20%
        if (tx <= 0.2f && ty <= 0.2f) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_point);
        }
//        中上，20%-80%
        if (tx > 0.2f && tx < 0.8f && ty <= 0.2f) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        /**右上>=80%*/
        if (tx >= 0.8f && ty <= 0.2f) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_point);
        }
//        右中，20%-80%
        if (tx >= 0.8f && ty > 0.2f && ty < 0.8f) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        /**右下>=80%*/
        if (tx >= 0.8f && ty >= 0.8f) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.iv_point);
        }
        /**下中20%-80%*/
        if (tx > 0.2f && tx < 0.8f && ty >= 0.8f) {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        /**左下<=20%*/
        if (tx <= 0.2f && ty >= 0.8f) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.iv_point);
        }
        /**左中20%-80%*/
        if (tx <= 0.2f && ty > 0.2f && ty < 0.8f) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        /**居中*/
        if (tx > 0.2f && tx < 0.8f && ty > 0.2f && ty < 0.8f) {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.iv_point);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // The rules are added to the card's current params, which are then set back so the layout
        // is redone with them.
        llContent.setLayoutParams(layoutParams);

    }

}
