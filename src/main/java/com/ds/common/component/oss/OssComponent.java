/*
 * Lazily created singleton that uploads local files to OSS buckets through OSSWrapper. init must
 * run first, because upload takes its client from OSSWrapper, which init configures with an
 * endpoint built from the API_URL environment property. uploadToMspace and uploadToLogs only
 * choose the bucket. The shared upload method builds a put request and reports to the caller's
 * listener: onStart at once, then onSuccess with the object key or onFailure once the asynchronous
 * put finishes.
 */
package com.ds.common.component.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.component.Component;
import com.ds.log.LogUtils;
import com.ds.oss.IUploadListener;
import com.ds.oss.OSSWrapper;

/**
 * OSS 上传组件: uploads local files to the app's buckets (user space, logs).
 */
public class OssComponent extends Component {
    private static final String TAG = "OssComponent";
    private static final String BUCKET_MSPACE = "mspace";
    private static final String BUCKET_LOGS = "logs";
    private static OssComponent instance;

    public static synchronized OssComponent getInstance() {
        if (instance == null) {
            instance = new OssComponent();
        }
        return instance;
    }

    private OssComponent() {
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void init(Context context) {
        // Upload credentials come from the app's backend.
        OSSWrapper.getInstance().init(context, EnvUtils.getEnvProperty("API_URL") + "/oss/token");
    }

    public void uploadToMspace(String objectKey, String filePath, IUploadListener listener) {
        upload(BUCKET_MSPACE, objectKey, filePath, listener);
    }

    public void uploadToLogs(String objectKey, String filePath, IUploadListener listener) {
        upload(BUCKET_LOGS, objectKey, filePath, listener);
    }

    /**
     * onSuccess gets the object key the file was stored under.
     */
    private void upload(String bucket, final String objectKey, String filePath, final IUploadListener listener) {
        // onStart fires before the request is even built, so a listener sees a start even when the
        // put later fails.
        listener.onStart(objectKey);
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
        // The put is asynchronous, so upload returns before either callback runs, and the result
        // reaches the listener only through these callbacks.
        OSSWrapper.getInstance().getClient().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                listener.onSuccess(objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // The client error takes priority over the service error when both are present;
                // with neither, the message ends empty, e.g. "upload a.log failed: ".
                LogUtils.error(TAG, "upload " + objectKey + " failed: "
                        + (clientException != null ? clientException.getMessage() : serviceException != null ? serviceException.getMessage() : ""));
                // The listener gets no error detail, so the cause can only be found in the log
                // line above.
                listener.onFailure();
            }
        });
    }
}
