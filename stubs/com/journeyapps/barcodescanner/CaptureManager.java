// Stand-in for the app's modified zxing-android-embedded 4.3.0 com.journeyapps.barcodescanner.CaptureManager (the
// build drops the served class). It runs the scanner view for a capture activity like the library's, but hands a
// scan to the app first: IQRLoadingCallback.start(), then HandleCallback.disposeDataCanClose(result intent). Only
// when that returns true is the result set and the activity closed. Otherwise scanning goes on, unless the handler
// paused the scanner (onPause) meanwhile; then it waits for the app's next decode().
package com.journeyapps.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.android.Intents;
import com.google.zxing.client.android.R;

import java.util.Map;

public class CaptureManager {
    private static final String SAVED_ORIENTATION_LOCK = "SAVED_ORIENTATION_LOCK";
    private static final int CAMERA_PERMISSION_REQUEST = 250;

    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private int orientationLock = -1;
    private boolean askedPermission;
    private boolean destroyed;
    private boolean finishWhenClosed;
    /** Set by onPause; a handler that pauses while handling a scan keeps the scanner stopped. */
    private boolean paused;
    private IQRLoadingCallback qrCallback;
    private HandleCallback handleCallback;
    private final BarcodeCallback callback = this::handleResult;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        barcodeView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
                showCameraErrorAndExit();
            }

            @Override
            public void cameraClosed() {
                if (finishWhenClosed) {
                    activity.finish();
                }
            }
        });
    }

    /** Told when a scanned code is being handled (start) and when that is over (stop). */
    public void setQRCallback(IQRLoadingCallback qrCallback) {
        this.qrCallback = qrCallback;
    }

    /** Decides for each scan whether the activity returns it and closes. */
    public void setHandleCallback(HandleCallback handleCallback) {
        this.handleCallback = handleCallback;
    }

    /** Reads the scan options IntentIntegrator put in the intent, and the orientation lock saved before. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null) {
            orientationLock = savedInstanceState.getInt(SAVED_ORIENTATION_LOCK, -1);
        }
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true)) {
            lockOrientation();
        }
        if (Intents.Scan.ACTION.equals(intent.getAction())) {
            barcodeView.initializeFromIntent(intent);
        }
    }

    /** Keeps the orientation the scanner opened in (or the one saved before a restart). */
    private void lockOrientation() {
        if (orientationLock == -1) {
            orientationLock = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
        }
        activity.setRequestedOrientation(orientationLock);
    }

    /** Waits for one code. After the scanner was paused, it also opens the camera again (if the activity shows). */
    public void decode() {
        barcodeView.decodeSingle(callback);
        if (paused && isActivityResumed()) {
            onResume();
        }
    }

    public void onResume() {
        paused = false;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if (!askedPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            askedPermission = true;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else {
            activity.setResult(Activity.RESULT_CANCELED,
                    new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.MISSING_CAMERA_PERMISSION, true));
            closeAndFinish();
        }
    }

    public void onPause() {
        paused = true;
        barcodeView.pauseAndWait();
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_ORIENTATION_LOCK, orientationLock);
    }

    private void handleResult(BarcodeResult result) {
        if (destroyed) {
            return;
        }
        if (qrCallback != null) {
            qrCallback.start();
        }
        // Only a pause the handler makes while it works on the code keeps the scanner stopped afterwards.
        boolean pausedBefore = paused;
        paused = false;
        Intent intent = resultIntent(result);
        boolean close = handleCallback == null || handleCallback.disposeDataCanClose(intent);
        if (qrCallback != null) {
            qrCallback.stop();
        }
        if (close) {
            activity.setResult(Activity.RESULT_OK, intent);
            closeAndFinish();
        } else if (!paused && !destroyed) {
            paused = pausedBefore;
            decode();
        }
    }

    /** The result as IntentIntegrator.parseActivityResult reads it. */
    private static Intent resultIntent(BarcodeResult result) {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intents.Scan.RESULT, result.toString());
        intent.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
        byte[] rawBytes = result.getRawBytes();
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra(Intents.Scan.RESULT_BYTES, rawBytes);
        }
        Map<ResultMetadataType, ?> metadata = result.getResultMetadata();
        if (metadata != null) {
            if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                intent.putExtra(Intents.Scan.RESULT_UPC_EAN_EXTENSION, metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
            }
            Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra(Intents.Scan.RESULT_ORIENTATION, orientation.intValue());
            }
            String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (ecLevel != null) {
                intent.putExtra(Intents.Scan.RESULT_ERROR_CORRECTION_LEVEL, ecLevel);
            }
            Iterable<?> segments = (Iterable<?>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (segments != null) {
                int i = 0;
                for (Object segment : segments) {
                    intent.putExtra(Intents.Scan.RESULT_BYTE_SEGMENTS_PREFIX + i++, (byte[]) segment);
                }
            }
        }
        return intent;
    }

    private boolean isActivityResumed() {
        return !(activity instanceof LifecycleOwner)
                || ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** Finishes once the camera is closed, so it is free for the next screen. */
    private void closeAndFinish() {
        if (barcodeView.getBarcodeView().isCameraClosed()) {
            activity.finish();
        } else {
            finishWhenClosed = true;
        }
        barcodeView.pause();
    }

    private void showCameraErrorAndExit() {
        if (activity.isFinishing() || destroyed || finishWhenClosed) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.zxing_app_name))
                .setMessage(activity.getString(R.string.zxing_msg_camera_framework_bug))
                .setPositiveButton(R.string.zxing_button_ok, (dialog, which) -> activity.finish())
                .setOnCancelListener(dialog -> activity.finish())
                .show();
    }
}
