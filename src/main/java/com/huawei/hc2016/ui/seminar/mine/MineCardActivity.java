/*
 * Shows the signed-in user's badge screen. onCreate binds the views, sets fonts, requests the
 * seminar's meeting configuration and fills the card from the locally stored user record. The
 * configuration request first goes out with the cached session, or an empty one when not logged
 * in. If its handler throws or the request errors, getSeminarSetting repeats it with only the
 * seminar id and applies just the widget visibility flags. The avatar block is repositioned
 * whenever window focus changes, because only then are the banner and avatar sizes measured.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.util.dependent.GlideApp;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class MineCardActivity extends BaseActivity {

    @BindView(R.id.mine_card_img_head)
    CircularImageView mineCardImgHead;
    @BindView(R.id.mine_card_tv_name)
    TextView mineCardTvName;
    @BindView(R.id.mine_img_qr)
    ImageView mineImgQr;

    /**
     * Set by getMineDate from the user table; it stays null when no row matches the cached
     * session, and then nothing on the card is filled.
     */
    private UserModel userModel;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.bg_kv)
    ImageView bgKv;

    /**
     * Holds the last configuration received; both request handlers overwrite it.
     */
    private MeetingConfig meetingConfig;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.tl_title)
    RelativeLayout tlTitle;
    @BindView(R.id.iv_bg_vard)
    ImageView ivBgCard;
    @BindView(R.id.card_ll)
    RelativeLayout cardLl;
    @BindView(R.id.img_head_rl)
    RelativeLayout imgHeadRl;
    @BindView(R.id.mine_card)
    CardView mineCard;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;


    /**
     * ButterKnife.bind must run before the font calls and the requests, because the annotated
     * fields are null until then. getMineDate runs synchronously here and does not depend on the
     * configuration response.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_card);
        ButterKnife.bind(this);
        FontUtils.setCuFont(tvTitle, mineCardTvName);
        FontUtils.setBZFont(tvCardNum, tvCompany);
        getStaticSeminarSetting();
        ImmersionBar.setTitleBar(MineCardActivity.this, vTitle);
        getMineDate();

    }

    @Override
    protected void onResume() {
        // The page tag is formatted with the current seminar id and reported before super.onResume
        // runs.
        setTagUmeng(String.format(Macro.My_Badge_Page, AppCache.get("Seminar_id")),true);
        super.onResume();
    }

    /**
     * Measured heights are zero before the first layout pass, so the margin is computed here
     * rather than in onCreate; it is recomputed on every focus change, including losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgHeadRl.getLayoutParams();
        // Puts the block's top a quarter of its own height above the banner's bottom edge. For
        // example, a 600 px banner and a 160 px block give 600 - 160 / 4 = 560.
        layoutParams.topMargin = bgKv.getMeasuredHeight() - imgHeadRl.getMeasuredHeight() / 4;
        imgHeadRl.setLayoutParams(layoutParams);
    }

    /**
     * The session sent is the value cached under "sess" plus the seminar id when LoginPopDialog
     * reports a login, and an empty string otherwise.
     */
    private void getStaticSeminarSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("seminarId", AppCache.get("Seminar_id"));
        if (LoginPopDialog.CheckLoginOnly()) {
            params.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        } else {
            params.put("sess", "");
        }

        RetrofitApi.ApiService().getMeetingConfig(params).compose(
                RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<MeetingConfig>>() {

            @Override
            public void accept(BaseModel<MeetingConfig> baseModel) {

                // Any exception while reading the body or setting text falls through to
                // getSeminarSetting, which repeats the request without a session. An example is a
                // missing badge title.
                try {
                    meetingConfig = baseModel.getBody().getContent();
                    // Title and label take the English or the Chinese variant of the badge
                    // configuration, following the current app language.
                    if (LanguageUtils.isEnglish()) {
                        tvTitle.setText(meetingConfig.getBadgeConfig().getTitle().getEn());
                        tvCard.setText(meetingConfig.getBadgeConfig().getLabel().getEn());
                    } else {
                        tvTitle.setText(meetingConfig.getBadgeConfig().getTitle().getCn());
                        tvCard.setText(meetingConfig.getBadgeConfig().getLabel().getCn());
                    }

                    // Each entry names one widget; unrecognised names are ignored, and a later
                    // entry for the same name overrides an earlier one. A visible value of "0"
                    // hides the view, and any other value shows it.
                    for (int i = 0; i < meetingConfig.config.size(); i++) {
                        //Apply the configured visibility of each badge widget.
                        switch (meetingConfig.config.get(i).widgetName) {
                            case "badge_name":

                                if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                    mineCardTvName.setVisibility(View.GONE);
                                } else {
                                    //show
                                    mineCardTvName.setVisibility(View.VISIBLE);
                                }

                                break;
                            case "badge_company":
                                if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                    tvCompany.setVisibility(View.GONE);
                                } else {
                                    //show
                                    tvCompany.setVisibility(View.VISIBLE);
                                }
                                break;
                            // badge_number switches the label and the number text together.
                            case "badge_number":
                                if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                    tvCard.setVisibility(View.GONE);
                                    tvCardNum.setVisibility(View.GONE);
                                } else {
                                    //show
                                    tvCard.setVisibility(View.VISIBLE);
                                    tvCardNum.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    getSeminarSetting();
                }

            }

            // A failed request also falls back to the session-less request, after BaseSubscriber's
            // own error handling has run.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getSeminarSetting();
            }
        });
    }

    /**
     * Unlike the first request, this one sends no session and leaves the title and label text
     * untouched. It catches no exceptions and overrides no error handler, so it never triggers a
     * further retry.
     */
    private void getSeminarSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("seminarId", AppCache.get("Seminar_id"));

        RetrofitApi.ApiService().getMeetingConfig(params).compose(
                RxSchedulers.io_main()).subscribe(new BaseSubscriber<BaseModel<MeetingConfig>>() {

            @Override
            public void accept(BaseModel<MeetingConfig> baseModel) {

                meetingConfig = baseModel.getBody().getContent();
                for (int i = 0; i < meetingConfig.config.size(); i++) {
                    //Apply the configured visibility of each badge widget.
                    switch (meetingConfig.config.get(i).widgetName) {
                        case "badge_name":

                            if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                mineCardTvName.setVisibility(View.GONE);
                            } else {
                                //show
                                mineCardTvName.setVisibility(View.VISIBLE);
                            }

                            break;
                        case "badge_company":
                            if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                tvCompany.setVisibility(View.GONE);
                            } else {
                                //show
                                tvCompany.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "badge_number":
                            if (meetingConfig.config.get(i).getVisible().equals("0")) {
                                tvCard.setVisibility(View.GONE);
                                tvCardNum.setVisibility(View.GONE);
                            } else {
                                //show
                                tvCard.setVisibility(View.VISIBLE);
                                tvCardNum.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }

            }
        });
    }


    /**
     * Looks up the single user row whose Session equals the session cached for the current
     * seminar.
     */
    public void getMineDate() {
        userModel = DBManager.getDao().getUserModelDao().queryBuilder().where(
                UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
        if (userModel != null) {
            try {
                // An empty QR code string is replaced by a fixed payload so that an image still
                // renders. A WriterException is only logged, which leaves the QR image view unset.
                if (!TextUtils.isEmpty(userModel.getQrCode())) {
                    mineImgQr.setImageBitmap(createQRCode1(userModel.getQrCode(), 300));
                } else {
                    mineImgQr.setImageBitmap(createQRCode1("sinobase", 300));
                }
            } catch (WriterException e) {
                LogUtil.e("WriterException", "getMineDate: " + e.getMessage());

            }

            // The banner URL comes from AppCache, and the default mipmap shows while it loads or
            // if it is absent.
            GlideApp.with(this).load(AppCache.get("seminar_kv_url")).placeholder(R.mipmap.icon_defalut_2019).into(bgKv);
            mineCardTvName.setText(userModel.getName());
            tvCompany.setText(userModel.getEnterprise());
            // The number text shows the same QR code string, prefixed by a space.
            tvCardNum.setText(" " + userModel.getQrCode());

            // An empty avatar URL loads the placeholder drawable directly. Otherwise the URL is
            // loaded, with the same placeholder shown while it fetches.
            if (userModel.getAvatar().isEmpty()) {
                Glide.with(this).load(getResources().getDrawable(R.mipmap.ic_guster_placeholder)).into(mineCardImgHead);
            } else {
                GlideApp.with(MineCardActivity.this).load(userModel.getAvatar()).placeholder(R.mipmap.ic_guster_placeholder).into(mineCardImgHead);
            }
        }
    }

    /**
     * Opaque black in ARGB. Cells for light modules stay 0, which is fully transparent.
     */
    private static final int BLACK = 0xff000000;
    /**
     * Margin kept around the first dark module when cropping; 0 crops right up to it.
     */
    private static final int PADDING_SIZE_MIN = 0;

    /**
     * Generate QR codes, cropped to the first black module.
     */
    public static Bitmap createQRCode1(String content, int widthAndHeight) throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight, hints);

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        boolean isFirstBlack = false;
        int firstBlackX = 0;
        int firstBlackY = 0;
        // In this row-major scan the first dark cell is the top-left corner of the top-left finder
        // pattern. firstBlackX and firstBlackY therefore equal the left and top border widths.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    if (!isFirstBlack) {
                        isFirstBlack = true;
                        firstBlackY = y;
                        firstBlackX = x;
                    }
                    pixels[y * width + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The crop removes the same border from both sides. For example, a 300 px matrix whose
        // first dark module is at (20, 20) yields the 260 x 260 region starting at (20, 20). When
        // firstBlackX is 0, the uncropped bitmap is returned.
        if (firstBlackX > 0) {
            if (firstBlackX - PADDING_SIZE_MIN < 0 || firstBlackY - PADDING_SIZE_MIN < 0) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, firstBlackX - PADDING_SIZE_MIN, firstBlackY - PADDING_SIZE_MIN,
                    width - (firstBlackX - PADDING_SIZE_MIN) * 2, height - (firstBlackY - PADDING_SIZE_MIN) * 2);
        }
        return bitmap;
    }


    /**
     * Only the back button is bound to this handler, and a click on it closes the activity.
     */
    @OnClick(R.id.tool_bar_btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_btn_back:
                this.finish();
                break;
        }
    }

}
