/*
 * Shows a bottom-anchored sheet for picking a gallery image or taking a camera photo, compresses
 * the chosen image with Tiny and reports the output path to an OnTakePhotoListener. A tap on the
 * gallery or camera option first requests runtime permissions through RxPermissions. Once they are
 * granted, an activity is started for result with request code 1 (gallery) or 2 (camera), and
 * onActivityResult hands the returned Uri or the captured file to one of the tiny overloads. The
 * hasListener flag links the result paths to onDismiss: while it is false, dismissal answers the
 * WebView chooser callback with null. A static field keeps the last shown instance so that
 * dismissAll can close it.
 */
package com.huawei.hc2016.utils.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hc2016.R;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Description: 照片选择
 */
public class PhotoPickerDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set to true once a result (compressed picture or cancel) is headed to the listener. onDismiss then skips
     * sending the empty result to the WebView callback.
     */
    boolean hasListener = false;
    /**
     * 请求获取权限
     **/
    private static final int REQUEST_PERMISSION = 1104;
    /**
     * Holds the instance created by the most recent show call, and dismissAll acts on it, so
     * dismissAll needs a prior show.
     */
    private static PhotoPickerDialog dialog;
    /**
     * WebView file chooser callbacks. They are only read in onDismiss, and only while no result
     * has been routed to the listener.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private OnTakePhotoListener onTakePhotoListener;
    private Context context;
    private String resultPath;
    /**
     * File the camera writes into. takePhoto sets it and onActivityResult reads it back for
     * request code 2.
     */
    private String img_path;

    public void setUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public void setUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.mUploadCallbackAboveL = mUploadCallbackAboveL;
    }

    /**
     * Each call builds a fresh dialog and replaces the static reference, using the class name as
     * the fragment tag.
     */
    public static void show(FragmentManager fragmentManager, OnTakePhotoListener onTakePhotoListener) {
        dialog = new PhotoPickerDialog();
        dialog.setOnTakePhotoListener(onTakePhotoListener);
        dialog.show(fragmentManager, PhotoPickerDialog.class.getName());
    }

    /**
     * The chooser callbacks are set before show so that they are in place by the time onDismiss
     * can run.
     */
    public static void show(FragmentManager fragmentManager, OnTakePhotoListener onTakePhotoListener,
            ValueCallback<Uri> mUploadMessage, ValueCallback<Uri[]> mUploadCallbackAboveL) {
        dialog = new PhotoPickerDialog();
        dialog.setOnTakePhotoListener(onTakePhotoListener);
        dialog.setUploadCallbackAboveL(mUploadCallbackAboveL);
        dialog.setUploadMessage(mUploadMessage);
        dialog.show(fragmentManager, PhotoPickerDialog.class.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for takePhoto, getFileUri and the permission notices, all of which run after
        // onCreate.
        context = getContext();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DimDialogThemeBottomIn);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo, container, false);
        View pic = view.findViewById(R.id.tv_pic);
        View camera = view.findViewById(R.id.tv_camera);
        View cancel = view.findViewById(R.id.tv_cancel);
        pic.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart. It is stretched to full width with wrapped height
        // and pinned to the bottom of the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public static void dismissAll() {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                checkPermission();
                break;
            case R.id.tv_cancel:
                // Set before dismissing so that onDismiss does not also send null to the chooser
                // callback; the listener then gets (false, "").
                hasListener = true;
                dismissAllowingStateLoss();
                onTakePhotoListener.onResult(false, "");
                break;
            case R.id.tv_pic:
                checkPermission2();
                break;
        }
    }

    private void getPhoto() {
        // Request code 1 is matched by the gallery branch of onActivityResult.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 1);
    }

    private void takePhoto() {
        // Unique name from the current time in milliseconds, for example <external
        // cache>/1234567890123.jpg.
        img_path = context.getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // createNewFile leaves an empty file at the path; getFileUri then turns it into a Uri the
        // camera app can write to.
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                getFileUri(createNewFile(img_path)));
        // Request code 2 is matched by the camera branch of onActivityResult.
        startActivityForResult(imageCaptureIntent, 2);
    }

    /**
     * If no result was delivered, the newer callback gets null so the chooser is
     * released. The older callback is only dropped and never invoked.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!hasListener) {
            if (mUploadMessage != null) {
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content Uri; when it is null nothing is compressed and
                    // the listener is not called.
                    Uri uri = data.getData();
                    if (uri != null) {
                        tiny(uri);
                    }
                } else {
                    // A cancelled or failed pick reports (false, "") but does not dismiss the
                    // dialog or set hasListener.
                    onTakePhotoListener.onResult(false, "");
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // img_path is only set by takePhoto, so this branch compresses the file that
                    // was handed to the camera.
                    if (!TextUtils.isEmpty(img_path)) {
                        tiny(new File(img_path));
                    }
                } else {
                    onTakePhotoListener.onResult(false, "");
                }
                break;
            case 3:
                if (onTakePhotoListener != null) {
                    // Uses Tiny's default options, unlike the quality 50 used by both tiny
                    // overloads.
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(resultPath).asFile().withOptions(options).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            hasListener = true;
                            onTakePhotoListener.onResult(isSuccess, outfile);
                        }
                    });
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * 压缩方式
     */
    private void tiny(Uri uri) {
        if (onTakePhotoListener != null) {
            // Set before compression starts, so a dismissal during compression does not send null
            // to the chooser callback. Unlike the File overload, this one does not dismiss the
            // dialog.
            hasListener = true;
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.quality = 50;
            try {
                // Reads the picked image through the content resolver; if the stream cannot be
                // opened, the catch reports (false, "").
                Tiny.getInstance().source(context.getContentResolver().openInputStream(uri)).asFile().withOptions(options).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        onTakePhotoListener.onResult(isSuccess, outfile);
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onTakePhotoListener.onResult(false, "");
            }
        }
    }

    /**
     * 压缩方式
     */
    private void tiny(File f) {
        if (onTakePhotoListener != null) {
            hasListener = true;
            // Logs the source size in KB; for example, 2048000 bytes logs 2000.
            LogUtil.d("cai", "---------------------:" + f.length() / 1024);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.quality = 50;
            Tiny.getInstance().source(f).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // Logs the compressed size in KB, or 0 when Tiny gives no output path.
                    LogUtil.d("cai", "------------*************---------:" + (outfile == null ? 0 : new File(outfile).length() / 1024));
                    onTakePhotoListener.onResult(isSuccess, outfile);
                }
            });
            // Dismisses right after compression starts; the listener is still called later from
            // the Tiny callback.
            dismissAllowingStateLoss();
        }
    }

    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    private Uri getFileUri(File file) {
        // Below Android N a plain file Uri is passed; from N on, a FileProvider content Uri under
        // the given authority is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context.getApplicationContext(), "com.huawei.hc2016.provider", file);
        }
    }

    /**
     * Creates missing parent directories and deletes any existing file so that the capture starts
     * from an empty file. An IOException is swallowed and the File is returned anyway.
     */
    public static File createNewFile(String path) {
        File file = new File(path);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * Returns false for a missing file or for any exception from File, such as one from a null
     * path.
     */
    public static boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void checkPermission() {
        // requestEachCombined emits one result that is granted only if both permissions are. When
        // permission is refused without a rationale to show, a notice offers to open the app
        // settings; a refusal that still allows a rationale does nothing.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        takePhoto();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        NoticeDialog.getInstance(context).setContent(R.string.CAMERA_permissions).setLeftDialog(view -> {
                            PermissionUtils.toSelfSetting(context);
                        }).show();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void checkPermission2() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // The gallery needs only storage read access.
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        getPhoto();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        NoticeDialog.getInstance(context).setContent(R.string.READ_FILE_permissions).setLeftDialog(view -> {
                            PermissionUtils.toSelfSetting(context);
                        }).show();
                    }
                });
    }

    /**
     * A failure or cancel arrives as (false, ""); a success carries the path of Tiny's compressed
     * output file.
     */
    public interface OnTakePhotoListener {

        /**
         * 处理结果
         *
         * @param isSuccess is success
         * @param resultPath path
         */
        void onResult(boolean isSuccess, String resultPath);
    }
}
