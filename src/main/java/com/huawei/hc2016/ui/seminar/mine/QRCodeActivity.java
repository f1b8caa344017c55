/*
 * Runs a camera QR scanner and, in logged-in mode, turns a scanned or gallery-picked code into a
 * login request. CaptureManager drives the barcode view, and the activity's lifecycle calls are
 * forwarded to it. It reports back through two callbacks: iqrLoadingCallback pauses scanning and
 * shows a loading animation, and handleCallback checks each result. In logged-in mode a code goes
 * to signSino, which posts it with device details, stores the returned session in the database and
 * AppCache, announces the login on EventBus and closes the screen. In the other mode only codes
 * that RegexUtils.isHttp accepts are passed back as accepted. The isLogin field is shared by all
 * paths so that only one login request runs at a time.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.event.LoginSuccessEvent;
import com.huawei.hc2016.bean.event.PageRefreshEvent;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.AsyncTaskUtil;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.RegexUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.HandleCallback;
import com.journeyapps.barcodescanner.IQRLoadingCallback;
import com.util.dependent.GlideApp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.qr_title)
    TextView qrTitle;
    /**
     * Opens the gallery picker; it is visible only in logged-in mode.
     */
    @BindView(R.id.rq_pic)
    TextView rqPic;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.v_title)
    RelativeLayout vTitle;
    @BindView(R.id.qr_loading_iv)
    ImageView qrLoadingIv;
    @BindView(R.id.tool_bar_btn_back)
    ImageView toolBarBtnBack;
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView zxingBarcodeScanner;
    private CaptureManager capture;
    /**
     * Bound to the same id as zxingBarcodeScanner, and handed to both CaptureManager and
     * onKeyDown.
     */
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * True while no login request is in flight. signSino sets it false before sending, and both
     * the response and error paths set it back. The callbacks skip starting another login while it
     * is false.
     */
    private boolean isLogin = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, vTitle);
        // Replaces the debounced listener the binding put on this button, so a tap finishes the
        // activity directly and click() is not reached through it.
        findViewById(R.id.tool_bar_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        // Loads the animated image that is shown while a scanned code is being processed.
        GlideApp.with(mContext).asGif().load(R.mipmap.qr_loading).into(qrLoadingIv);

        // Gallery picking is offered only when the cached isLogin flag is set, because a picked
        // image is only used to log in.
        if (AppCache.getBoolean("isLogin", false)) {
            rqPic.setVisibility(View.VISIBLE);
        } else {
            rqPic.setVisibility(View.GONE);
        }

        // The callbacks are attached before decode() starts scanning, so the first result already
        // reaches them.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.setQRCallback(iqrLoadingCallback);
        capture.setHandleCallback(handleCallback);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }


    /**
     * When CaptureManager calls start, scanning pauses so no further codes arrive. The loading
     * animation appears only if no login request is already running.
     */
    IQRLoadingCallback iqrLoadingCallback = new IQRLoadingCallback() {
        @Override
        public void start() {
            capture.onPause();
            if (isLogin) {
                qrLoadingIv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void stop() {

        }
    };
    HandleCallback handleCallback = new HandleCallback() {
        @Override
        public boolean disposeDataCanClose(Intent intents) {
            IntentResult result = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, RESULT_OK, intents);
            // The animation is hidden on every result, whichever branch follows.
            qrLoadingIv.setVisibility(View.GONE);
            // The cached isLogin flag, not the field, picks the mode. Login mode returns false on
            // every path and leaves closing the screen to the login flow. The other mode returns
            // true only for content that RegexUtils.isHttp accepts.
            if (AppCache.getBoolean("isLogin", false)) {
                //扫描登录
                if (result != null) {
                    if (result.getContents() != null) {
                        String qrCode = result.getContents();
                        // Login is tried only when the cached login_type equals this fixed string;
                        // any other value shows the invalid-code toast. While a request is
                        // running, the code is ignored without a message.
                        if(AppCache.get("login_type", "").equals("扫码登录")) {
                            if (isLogin) {
                                // Scanning pauses before the request; signSino and its callbacks
                                // call decode() again if the login does not succeed.
                                capture.onPause();
                                signSino(qrCode);
                            }
                        }else {
                            MyToast.showShort(R.string.Invalid_QR_code_login);
                        }
                    } else {
                        MyToast.showShort(R.string.Invalid_QR_code_login);
                    }
                }else {
                    MyToast.showShort(R.string.Invalid_QR_code_login);
                }
                return false;
            } else {
                if (result != null) {
                    if (result.getContents() != null) {
                        if (RegexUtils.isHttp(result.getContents())) {
                            return true;
                        } else {
                            MyToast.showShort(R.string.Invalid_QR_code);
                            return false;
                        }
                    } else {
                        MyToast.showShort(R.string.Invalid_QR_code);
                        return false;
                    }
                }else {
                    MyToast.showShort(R.string.Invalid_QR_code);
                    return false;
                }


            }
        }
    };

    /**
     * The scanned text is not sent as-is. It is encrypted with encryptNew, using a key obtained by
     * decrypting the cached hcHxSalt value with the device id. A zero result code saves the
     * session and closes the screen after two seconds. Any other result, an unreadable body or a
     * network error restarts scanning.
     */
    private void signSino(String userName) {
        // The offline check runs before the isLogin guard, so the flag is left untouched and
        // scanning restarts right away.
        if (!AppUtils.isConnected(mContext)) {
            MyToast.showShort(R.string.not_http);
            capture.decode();
            return;
        }
        // Stops a second request, such as one from the gallery path arriving while a scanned code
        // is still being sent.
        if (!isLogin) {
            return;
        }
        isLogin = false;
        String qrCode = AESUtils.encryptNew(userName, AESUtils.decrypt(AppCache.get("hcHxSalt"),
                GetDeviceId.getDeviceId()));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("qrCode", qrCode);
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("uuid", GetDeviceId.getDeviceId());
        params.put("appVersion", AppUtils.getVersionName(this));
        params.put("system", "android");
        params.put("systemVersion", AppUtils.getAndroidCode() + "");
        params.put("deviceBrand", AppUtils.getDeviceDate());
        params.put("language", LanguageUtils.isEnglish() ? "en" : "zh");
        new Gson().toJson(params);

        RetrofitApi.ApiService().has2019YSZLogin(params, "https://api.example/front/glob/user/qrCodeLogin")
                .compose(RxSchedulers.<ResponseBody>io_main())
                .subscribe(new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        // Scanning restarts and the flag is reset so another code can be tried.
                        super.onError(e);
                        capture.decode();
                        isLogin = true;
                    }

                    @Override
                    public void accept(ResponseBody body) {

                        String response = null;
                        // If reading the body fails, response stays null. Gson returns null for a
                        // null string, so the check below sends that case to the invalid-code
                        // branch.
                        try {
                            response = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogUtil.d("cai", "=============: qrCodeLogin response received");

                        LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                        // Only a result of 0 counts as success; any other value shows the
                        // invalid-code toast and resumes scanning.
                        if (loginBean != null && loginBean.getBody().getResult() == 0) {
                            SessionBean session = loginBean.getBody().getContent();
                            MyToast.showShort(R.string.start_login);
                            // Scanning is shut down, since the screen closes shortly.
                            capture.onDestroy();

                            UserModel userModel = new UserModel();
                            // The id joins the seminar id and the contact id as text, so each user
                            // gets a separate record per seminar. For example, seminar "12" and
                            // contact 345 give "12345".
                            userModel.setId(AppCache.get("Seminar_id")+session.getContactId());
                            userModel.setAvatar(session.getAvatar());
                            userModel.setUserName(userName);
                            userModel.setQrCode(session.getQrCode());
                            userModel.setActiveSession(session.getActiveSession());
                            userModel.setName(session.getName());
                            userModel.setEnterprise(session.getEnterprise());
                            // No password is kept for this login. The chat password is stored
                            // encrypted with the device id rather than as received.
                            userModel.setPassword("");
                            userModel.setEaseMobPassword(AESUtils.encrypt(session.getEaseMobPassword(),
                                    GetDeviceId.getDeviceId()));
                            userModel.setEaseMobUserName(session.getEaseMobUserName());
                            userModel.setContactId(session.getContactId());
                            userModel.setInterest(session.getInterest());
                            userModel.setInterestEn(session.getInterestEn());
                            userModel.setIsHidden(session.getIsHidden());
                            userModel.setLoginId(session.getLoginId());
                            userModel.setCanChat(session.getCanChat());
                            userModel.setQrCodeUrl(session.getQrCodeUrl());
                            userModel.setSession(session.getSession());
                            userModel.setEmail(session.getEmail());
                            userModel.setPartnerName(session.getPartnerName());
                            // Only an existing config row for the current seminar gets the
                            // canReserve value; a missing row is not created.
                            MeetingConfig meetingConfig =
                                    DBManager.getDao().getMeetingConfigDao().queryBuilder().where(MeetingConfigDao
                                                    .Properties.Id.eq(AppCache.get("Seminar_id")))
                                            .unique();
                            if (meetingConfig != null) {
                                meetingConfig.setCanReserve(session.getCanReserve());
                                DBManager.getDao().insertOrReplace(meetingConfig);
                            }
                            DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                            // Each cache key ends with the seminar id, for example sess12 for
                            // seminar 12, so the sessions of different seminars do not overwrite
                            // each other.
                            AppCache.save("sess" + AppCache.get("Seminar_id"), session.getSession());
                            AppCache.save("user_id" + AppCache.get("Seminar_id"), session.getContactId() + "");
                            AppCache.save("login_email" + AppCache.get("Seminar_id"), session.getEmail());
                            AppCache.save("activeSession" + AppCache.get("Seminar_id"), session.getActiveSession());
                            EventBus.getDefault().post(new LoginSuccessEvent());

                            // Keeps the screen open for two seconds after the start_login toast.
                            // Then the UI thread posts PageRefreshEvent and finishes, because
                            // finish has to run there.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(2000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    QRCodeActivity.this.runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new PageRefreshEvent());
                                            finish();
                                        }
                                    });
                                }
                            }.start();
                        } else {
                            MyToast.showShort(R.string.Invalid_QR_code_login);
                            capture.decode();
                        }
                        // Reached on both branches, so the gallery path can try again after a
                        // failed login.
                        isLogin = true;
                    }

                });
    }


    @Override
    public void onResume() {
        // Records the page tag, Macro.Scan_Page formatted with the seminar id, before the camera
        // resumes.
        setTagUmeng(String.format(Macro.Scan_Page,AppCache.get("Seminar_id")),true);
        super.onResume();
        // CaptureManager follows the activity only through these forwarded calls, here and in
        // onPause, onDestroy and onSaveInstanceState.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance to consume the key; only if it declines does
        // default handling run.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tool_bar_btn_back})
    public void click(View view) {
        finish();
    }

    @OnClick(R.id.rq_pic)
    public void onViewClicked() {
        getPhoto();
    }

    private void getPhoto() {
        // The result comes back to onActivityResult under request code 1.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);//参数1为请求码，可以随便设，用于返回时的识别
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file path column is queried, and it is only logged.
        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA};
        // Cancelled picks and other request codes do nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri imgUri = data.getData();
            if (imgUri != null) {
                CursorLoader loader = new CursorLoader(this, imgUri, projection, null, null, null);
                Cursor cursor = loader.loadInBackground();
                cursor.moveToFirst();
                Log.e("xue", "onActivityResult: " + cursor.getString(cursor.getColumnIndex(projection[0])));
                cursor.close();
                // In AsyncTaskUtil.custom, run turns the picked image into text and success
                // receives that text. run returns an empty string when the image cannot be read or
                // contains no code.
                final Uri finalImgUri = imgUri;
                AsyncTaskUtil.custom(new AsyncTaskUtil.Task<String>() {
                    @Override
                    public String run() {
                        Bitmap bitmap = null;//拿到的资源文件
                        Uri uri = finalImgUri;
                        InputStream inputStream;
                        try {
                            inputStream = getContentResolver().openInputStream(uri);
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (bitmap == null) {
                            return "";
                        }


                        MultiFormatReader multiFormatReader = new MultiFormatReader();

                        // The source reads width*height bytes from the start of the buffer as
                        // brightness, which is the part rgb2YUV fills. The crop covers the whole
                        // image from 0,0 and is not mirrored.
                        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rgb2YUV(bitmap), bitmap.getWidth(), bitmap.getHeight(),
                                0, 0, bitmap.getWidth(), bitmap.getHeight(), false);
                        // HybridBinarizer converts brightness to black and white using local
                        // thresholds before decoding.
                        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                        Map hints = new HashMap<>();
                        // The code's bytes are decoded as UTF-8, so non-ASCII content comes back
                        // intact.
                        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

                        Result result = null;
                        try {
                            // NotFoundException leaves result null, which becomes the empty string
                            // below.
                            result = multiFormatReader.decode(binaryBitmap, hints);
                        } catch (NotFoundException e) {
                            e.printStackTrace();
                        }

                        if (result == null) {
                            return "";
                        }
                        return result.getText();
                    }
                }, new AsyncTaskUtil.TaskCallback<String>() {
                    @Override
                    public void success(String data1) {
                        // Empty text means the image could not be read or held no code.
                        if (TextUtils.isEmpty(data1)) {
                            MyToast.showShort(R.string.Invalid_QR_code_login);
                        } else {
                            // Skipped while a login request is still running.
                            if (isLogin) {
                                signSino(data1);
                            }
                        }
                    }

                    @Override
                    public void fail() {

                    }
                });
            }

        }
    }

    /**
     * Converts each pixel's RGB to a luminance byte with integer coefficients. White (255,255,255)
     * gives ((220*255+128)>>8)+16 = 219+16 = 235, and black gives (128>>8)+16 = 16.
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        // Only the Y plane is filled; the chroma part of the buffer stays zero.
        int argb, r, g, b, y, u, v;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int frameSize = width * height;
        int[] rgb = new int[frameSize];
        bitmap.getPixels(rgb, 0, width, 0, 0, width, height);
        // Sized width*height*3/2; for example, 100x100 gives 10000 luma bytes followed by 5000
        // more.
        byte[] yuv = new byte[frameSize * 3 / 2];
        int yIndex = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Masking with 0xffffff drops alpha, so transparency does not change the result.
                argb = rgb[j * width + i] & 0xffffff;
                r = (argb >> 16) & 0xff;
                g = (argb >> 8) & 0xff;
                b = argb & 0xff;
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                // Bytes are written row by row, matching j*width+i, so byte k holds pixel k's
                // luma, clamped to 16..255.
                yuv[yIndex++] = (byte) ((y < 16) ? 16 : ((y > 255) ? 255 : y));
            }
        }
        return yuv;
    }

}
