/*
 * Uploads a local cover image and then a local video to a video-on-demand service, and looks up
 * play URLs for an uploaded video. start only begins network watching; the first reconnect while
 * idle calls startImageUpload, which fetches image auth from serverUrl and sends the thumbnail
 * through uploadVideo. That first success triggers requestVideoUploadAuth, which stores videoId
 * and uploads the video the same way; the second success reports videoId and imageUrl to the
 * Listener. Every failure goes through notifyUploadFailed, which reports empty strings and lets a
 * later reconnect start over. getVideoUrl is independent of upload state.
 */
package com.ds.videoeditor.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.qupaiokhttp.HttpRequest;
import com.aliyun.qupaiokhttp.RequestParams;
import com.aliyun.qupaiokhttp.StringHttpRequestCallback;
import com.aliyun.svideo.common.utils.NetWatchdogUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.publish.ComposeFactory;
import com.aliyun.svideo.editor.publish.RefreshVodVideoUploadAuth;
import com.aliyun.svideo.editor.publish.VodImageUploadAuth;
import com.aliyun.svideo.editor.publish.VodVideoUploadAuth;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.impl.AliyunVodCompose;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Upload state such as paths, sizes and flags is kept per instance, but videoId and imageUrl are
 * static, so every instance reads and overwrites the same two values.
 */
public class VideoNetUtils {
    private final static String TAG = "VideoNetUtils";
    /**
     * 获取点播视频接口地址
     */
    public static final String GET_VIDEO_BY_ID_PATH = "/thirdparty-service/aliyun/video/getVideoById";
    /**
     * 获取视频上传地址和凭证
     */
    public static final String GET_VIDEO_UPLOAD_AUTH_PATH = "/thirdparty-service/aliyun/video/getVideoUploadAuth";
    /**
     * 获取图片上传地址和凭证
     */
    public static final String GET_IMAGE_UPLOAD_AUTH_PATH = "/thirdparty-service/aliyun/video/getImageUploadAuth";
    /**
     * 刷新上传视频的凭证
     */
    public static final String REFRESH_VIDEO_UPLOAD_AUTH_PATH = "/thirdparty-service/aliyun/video/refreshVideoUploadAuth?";

    /**
     * Used for compose init, the network watchdog, toasts, resource lookup and every upload client
     * this instance creates.
     */
    private final Context context;
    //本地视频地址
    private String videoPath;
    //本地视频封面地址
    private String thumbnailPath;
    //视频id
    public static String videoId;
    //视频原数据大小
    private long videoFileSize;
    //视频封面原数据大小
    private long coverFileSize;
    //点播后台服务器地址
    private String serverUrl = "";
    //图片上传返回的地址
    public static String imageUrl;
    //上传控制器
    private AliyunVodCompose compose;
    //网络监测工具类
    private NetWatchdogUtils netWatchdog;
    //图片是否上传处理完成，上传完成后才开始上传视频
    public boolean imageUploadDone;
    //上传凭证是否已刷新成功
    private boolean videoReady;
    //上传是否已开始，失败后重置
    private boolean uploadStarted;
    //当前文件的上传客户端
    private VODUploadClientImpl uploadClient;
    /**
     * notifyUploadFailed skips this when it is null; otherwise it receives ("", "") on each
     * reported failure and (videoId, imageUrl) after the video succeeds.
     */
    private Listener listener;

    /**
     * Every branch reads compose's state to tell the cover stage from the video stage. Failure,
     * progress and success are posted through ThreadUtils.runOnUiThread before they touch fields
     * or the listener.
     */
    private final AliyunIVodCompose.AliyunIVodUploadCallBack uploadCallback = new AliyunIVodCompose.AliyunIVodUploadCallBack() {
        @Override
        public void onUploadFailed(String code, String message) {
            Log.e("AliYunLog", "onUploadFailed, errorCode:" + code + ", msg:" + message);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyUploadFailed();
                }
            });
        }

        @Override
        public void onUploadProgress(final long uploadedSize, final long totalSize) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (compose == null) {
                        return;
                    }
                    int progress = 0;
                    //图片和视频共用一个进度，按两者的原数据大小折算
                    if (compose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        // The cover stage adds the video's size to the total, and the video stage
                        // counts the cover as already sent. Example with a 100-byte cover and a
                        // 300-byte video: halfway through the cover gives 50*100/(100+300)=12, and
                        // halfway through the video gives (150+100)*100/(300+100)=62. Any other
                        // state leaves progress at 0.
                        progress = (int) (uploadedSize * 100L / (totalSize + videoFileSize));
                    } else if (compose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING) {
                        progress = (int) ((uploadedSize + coverFileSize) * 100L / (totalSize + coverFileSize));
                    }
                    // The computed progress is only logged and is not passed to the listener.
                    Log.d(TAG, "上传progress:" + progress);
                }
            });
        }

        @Override
        public void onUploadSucceed() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A success in the cover stage moves on to the video auth request. In any
                    // other state, including after compose has been released, the success is
                    // reported with the stored static videoId and imageUrl.
                    if (compose != null && compose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        Log.d(TAG, "图片上传成功");
                        requestVideoUploadAuth();
                        return;
                    }
                    if (listener != null) {
                        Log.d(TAG, "视频上传成功");
                        listener.uploadVideoResult(videoId, imageUrl);
                    }
                }
            });
        }

        @Override
        public void onUploadTokenExpired() {
            // Unlike the other callbacks, this one runs on the calling thread without being
            // posted.
            if (compose == null) {
                return;
            }
            // In the cover stage, startImageUpload fetches fresh image auth and sends the cover
            // again from the start. In the video stage, only the auth for the current videoId is
            // refreshed. Any other state is ignored.
            if (compose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                startImageUpload();
            } else if (compose.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING) {
                refreshVideoUploadAuth(videoId);
            }
        }

        @Override
        public void onUploadRetry(String code, String message) {
        }

        @Override
        public void onUploadRetryResume() {
        }
    };

    /**
     * Lookup-only constructor: compose stays null, so onReNetConnected never starts an upload.
     * pauseUpload and resumeUpload do nothing here, because videoReady stays false and no upload
     * client is ever created. Suited to getVideoUrl.
     */
    public VideoNetUtils(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    /**
     * Both file sizes are read once here for the progress calculation; File.length gives 0 for a
     * missing file. compose is the shared instance from ComposeFactory and is initialised with
     * this context.
     */
    public VideoNetUtils(Context context, String serverUrl, String videoPath, String thumbnailPath) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.videoPath = videoPath;
        this.thumbnailPath = thumbnailPath;
        compose = ComposeFactory.INSTANCE.getAliyunVodCompose();
        compose.init(context);
        videoFileSize = new File(videoPath).length();
        coverFileSize = new File(thumbnailPath).length();
    }

    /**
     * Returns the static value set by the last successful video auth response in any instance; it
     * is null until that happens.
     */
    public static String getVideoId() {
        return videoId;
    }

    /**
     * Only starts network watching. The upload itself begins from onReNetConnected, once per
     * start: a later reconnect does not repeat it.
     */
    public void start() {
        // Cleared here so that a new start can upload again after an earlier run.
        uploadStarted = false;
        // Each call creates a new watchdog and replaces netWatchdog, and release stops only the
        // most recent one.
        watchNetwork();
    }

    public AliyunVodCompose getCompose() {
        return compose;
    }


    /**
     * retries counts extra attempts. An HTTP failure retries at once and, once retries reaches 0,
     * reports "". An empty or literal "null" data field retries after 3000 ms and, once retries
     * reaches 0, reports "". A negative retries never calls back. For example, retries=2 with
     * data always empty gives three requests and one callback with "".
     */
    public void getVideoUrl(final String videoId, final OnGetVideoUrlListener listener, final int retries) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("videoId", videoId);
        // videoId is sent as a form part of a GET to serverUrl plus GET_VIDEO_BY_ID_PATH.
        HttpRequest.get(serverUrl + GET_VIDEO_BY_ID_PATH, params, new StringHttpRequestCallback() {
            @Override
            public void onSuccess(final String response) {
                super.onSuccess(response);
                Log.e("AliYunLog", "getVideoUrl, onSuccess:" + response + " videoId:" + videoId);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString turns an object value into its JSON text, so a present
                            // data object passes this test. A JSON null becomes the string null
                            // and takes the retry path. A missing data key throws and is caught
                            // below.
                            if (jsonObject.getString("data").isEmpty()
                                    || jsonObject.getString("data").equals("null")) {
                                // The delayed task runs on the main looper and applies the same
                                // retries rule as a failed request.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (retries > 0) {
                                            getVideoUrl(videoId, listener, retries - 1);
                                        } else if (retries == 0) {
                                            listener.onVideoUrl("");
                                        }
                                    }
                                }, 3000);
                                // Parsing is skipped; only the delayed task decides whether to
                                // retry or to report "".
                                return;
                            }
                            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("playInfoList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String playURL = jsonArray.getJSONObject(i).getString("playURL");
                                // The listener is called once per entry whose format is exactly
                                // "mp4" and whose playURL is non-empty, so it can fire several
                                // times or never. A JSONException is printed and reported as "".
                                if ("mp4".equals(jsonArray.getJSONObject(i).getString("format")) && !TextUtils.isEmpty(playURL)) {
                                    listener.onVideoUrl(playURL);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onVideoUrl("");
                        }
                    }
                });

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (retries > 0) {
                            getVideoUrl(videoId, listener, retries - 1);
                        } else if (retries == 0) {
                            listener.onVideoUrl("");
                        }
                    }
                });
                Log.e("AliYunLog", "getVideoUrl, errorCode:" + errorCode + ", msg:" + msg + " videoId:" + videoId);
                super.onFailure(errorCode, msg);
            }
        });
    }

    public NetWatchdogUtils getNetWatchdog() {
        return netWatchdog;
    }

    public boolean isVideoReady() {
        return videoReady;
    }


    private void watchNetwork() {
        netWatchdog = new NetWatchdogUtils(context);
        netWatchdog.startWatch();
        // Only onReNetConnected changes any state; the other three callbacks just log.
        netWatchdog.setNetChangeListener(new NetWatchdogUtils.NetChangeListener() {
            @Override
            public void on4GToWifi() {
                Log.e(TAG,"on4GToWifi");
            }

            @Override
            public void onNetUnConnected() {
                Log.e(TAG,"onNetUnConnected");
            }
            @Override
            public void onReNetConnected(boolean isReconnect) {
                AliyunIVodCompose.AliyunComposeState state = compose != null ? compose.getState() : null;
                Log.e(TAG,"onReNetConnected state : " + state);
                // An upload starts only if compose exists, its state is IDLE or null, and no upload
                // has started since the last start or failure. Any other reconnect does nothing.
                if (compose != null && !uploadStarted && (state == AliyunIVodCompose.AliyunComposeState.STATE_IDLE || state == null)) {
                    Log.d("短视频", "开始上传视频");
                    // The flag is set before the auth request goes out, so a second reconnect
                    // during that request cannot start a parallel upload. Only notifyUploadFailed
                    // and start clear it again.
                    uploadStarted = true;
                    startImageUpload();
                }
            }

            @Override
            public void onWifiTo4G() {
                Log.e(TAG,"onWifiTo4G");
            }
        });
    }

    /**
     * Both pause and resume act on the current upload client. They use compose only after
     * refreshVideoUploadAuth has succeeded, because videoReady is set nowhere else.
     */
    public void pauseUpload() {
        // videoReady is never cleared in this class, so once a refresh succeeds, pause and resume
        // keep using compose.
        if (videoReady) {
            compose.pauseUpload();
        } else if (uploadClient != null) {
            uploadClient.pause();
        }
    }

    public void resumeUpload() {
        if (videoReady) {
            compose.resumeUpload();
        } else if (uploadClient != null) {
            uploadClient.resume();
        }
    }

    /**
     * Setting compose to null makes later auth responses report failure and stops reconnects from
     * starting uploads. Stopping the watchdog ends reconnect callbacks from the latest watchdog.
     */
    public void release() {
        if (compose != null) {
            compose.release();
            compose = null;
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    /**
     * An empty videoId is the failure signal. On success, the id comes from the video auth
     * response and the image value comes from the image auth response.
     */
    public interface Listener {
        void uploadVideoResult(String videoId, String image);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives "" when the lookup gives up; a non-empty value is the playURL of an entry whose
     * format is mp4.
     */
    public interface OnGetVideoUrlListener {
        void onVideoUrl(String playUrl);
    }


    /**
     * Requests new video auth for videoId and passes it to compose.refreshWithUploadAuth. An
     * unparsable response, a released compose or a negative result shows a toast and reports
     * failure; any other result sets videoReady.
     */
    private void refreshVideoUploadAuth(final String videoId) {
        RequestParams param = new RequestParams();
        param.addFormDataPart("videoId", videoId);
        HttpRequest.get(serverUrl + REFRESH_VIDEO_UPLOAD_AUTH_PATH, param, new StringHttpRequestCallback() {
            @Override
            public void onSuccess(final String response) {
                super.onSuccess(response);
                RefreshVodVideoUploadAuth reVideoTokenInfo = RefreshVodVideoUploadAuth.getReVideoTokenInfo(response);
                if (reVideoTokenInfo != null && compose != null) {
                    // Only a negative return counts as a parameter error; zero or a positive value
                    // marks the refreshed auth as accepted.
                    int result = compose.refreshWithUploadAuth(reVideoTokenInfo.getUploadAuth());
                    if (result < 0) {
                        Log.d("AliYunLog", "上传参数错误 video path : " + videoPath + " thumbnailk : " + thumbnailPath);
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(context, context.getResources().getString(R.string.alivc_editor_publish_upload_param_error));
                                notifyUploadFailed();
                            }
                        });
                    } else {
                        videoReady = true;
                    }
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(context, "Get video upload auth failed");
                            notifyUploadFailed();
                        }
                    });
                    Log.e("AliYunLog", "Get video upload auth info failed");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                notifyUploadFailed();
            }
        });
    }

    /**
     * Resetting imageUploadDone makes the next completed upload in uploadVideo count as the cover.
     * If fetching the image auth fails, a toast is shown and the failure is reported.
     */
    private void startImageUpload() {
        imageUploadDone = false;
        Log.d(TAG, "startImageUpload");
        final RequestParams param = new RequestParams();
        String imageType = "default";
        param.addFormDataPart("imageType", imageType);
        //发起获取视频图片上传地址和凭证的请求
        HttpRequest.get(serverUrl + GET_IMAGE_UPLOAD_AUTH_PATH, param, new StringHttpRequestCallback() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Log.d(TAG, "getImageUploadAuth onSuccess");
                //解析请求返回数据，获取图片上传地址和凭证的实体类
                VodImageUploadAuth imageTokenInfo = VodImageUploadAuth.getImageTokenInfo(response);
                if (imageTokenInfo != null && compose != null) {
                    // imageUrl is stored before the cover is sent, so it stays set even if the
                    // cover upload fails. requestVideoUploadAuth later sends it as coverURL.
                    imageUrl = imageTokenInfo.getImageURL();
                    String path = thumbnailPath;
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setCateId(19);
                    //开始上传图片
                    uploadVideo(path, vodInfo, imageTokenInfo.getUploadAuth(), imageTokenInfo.getUploadAddress());
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(context, "Get image upload auth info failed");
                            notifyUploadFailed();
                        }
                    });
                    Log.e("AliYunLog", "Get image upload auth info failed");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("AliYunLog", "Get image upload auth info failed, errorCode:" + errorCode + ", msg:" + msg);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, "Get image upload auth info failed");
                        notifyUploadFailed();
                    }
                });
            }
        });
    }

    /**
     * Second stage of the upload, reached from the first success in uploadVideo or from a
     * cover-stage success in uploadCallback. It sends a fixed title, the video path as the file
     * name and the cover URL, then uploads the video with the auth it receives.
     */
    private void requestVideoUploadAuth() {
        Log.d(TAG, "上传视频mImageUrl:" + imageUrl);
        final RequestParams params = new RequestParams();
        String videoTitle = "test video";
        params.addFormDataPart("title", videoTitle);
        String videoFileName = videoPath.toString();
        params.addFormDataPart("fileName", videoFileName);
        // A null imageUrl is sent as an empty coverURL, so the form part is always present.
        String coverURL = imageUrl == null ? "" : imageUrl;
        params.addFormDataPart("coverURL", coverURL);
        HttpRequest.get(serverUrl + GET_VIDEO_UPLOAD_AUTH_PATH, params, new StringHttpRequestCallback() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                VodVideoUploadAuth videoTokenInfo = VodVideoUploadAuth.getVideoTokenInfo(response);
                // If the token cannot be parsed or compose has been released, the flow stops and
                // a failure is reported.
                if (videoTokenInfo != null && compose != null) {
                    // Overwrites the static videoId before the video is sent, so getVideoId
                    // returns this id even if the video upload then fails.
                    videoId = videoTokenInfo.getVideoId().toString();
                    String path = videoPath;
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setCateId(20);
                    uploadVideo(path, vodInfo, videoTokenInfo.getUploadAuth(), videoTokenInfo.getUploadAddress());
                } else {
                    Log.e("AliYunLog", "Get video upload auth info failed");
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyUploadFailed();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("AliYunLog", "Get video upload auth failed, errorCode:" + errorCode + ", msg:" + msg);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(context, "Get video upload auth failed");
                        notifyUploadFailed();
                    }
                });
            }
        });
    }

    /**
     * Lets a later reconnect start the upload again. Does nothing else when no listener is set.
     */
    private void notifyUploadFailed() {
        uploadStarted = false;
        if (listener != null) {
            listener.uploadVideoResult("", "");
        }
    }

    /**
     * Builds a new client for each file. Only the two-argument onUploadSucceed moves the flow on.
     * A failed file is reported to the listener through notifyUploadFailed.
     */
    private synchronized void uploadVideo(final String path, VodInfo vodInfo, final String uploadAuth, final String uploadAddress) {
        // synchronized on this instance, so creating a client and assigning uploadClient cannot
        // interleave between two callers. Each new client replaces uploadClient, so pauseUpload
        // and resumeUpload act on the current file, cover or video.
        final VODUploadClientImpl vodUploadClient = new VODUploadClientImpl(context);
        uploadClient = vodUploadClient;
        vodUploadClient.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {

            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.e("AliYunLog", "onUploadFailed, errorCode:" + code + ", msg:" + message);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyUploadFailed();
                    }
                });
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                Log.d(TAG, "onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                Log.d(TAG, "onExpired ------------- ");
                OSSLog.logError("onExpired ------------- ");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetry ------------- ");
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume ------------- ");
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                //设置上传的凭证
                Log.d(TAG, "onUploadStarted ------------- ");
                OSSLog.logError("onUploadStarted ------------- ");
                // The client gets this file's auth and address here, taken from the auth response
                // that was passed into this call.
                vodUploadClient.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                //先上传封面图片，图片成功后再请求视频上传凭证并上传视频
                super.onUploadSucceed(info, result);
                Log.d(TAG, "上传成功");
                // The first success after startImageUpload is the cover, because that method
                // cleared the flag. Example: the cover succeeds, the flag becomes true and video
                // auth is requested; the video then succeeds, the flag is already true, and the
                // listener gets videoId and imageUrl.
                if (imageUploadDone == false) {
                    imageUploadDone = true;
                    requestVideoUploadAuth();
                } else {
                    listener.uploadVideoResult(videoId, imageUrl);
                }

            }
        });
        // Queues one file on this client and starts it, so each client carries a single file.
        vodUploadClient.addFile(path, vodInfo);
        vodUploadClient.start();
    }

}
