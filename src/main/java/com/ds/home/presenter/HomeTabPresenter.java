/*
 * Fetches the home tab list. For each tab with a motion or static picture URL, it queues a
 * download through the shared TaskHelper and rewrites that tab's picture field to the local file
 * name. TaskHelper calls onTaskReady for each task, which starts a DownloadManager download and
 * registers the completion receiver the first time. The receiver finishes the current task once
 * its file is complete. When the queue empties, the rewritten list is saved under the "tabList"
 * key and the receiver is unregistered; if no tab had a picture, the list is saved straight away.
 */
package com.ds.home.presenter;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.home.bean.DownLoadTabResBean;
import com.ds.home.bean.HomeTabBean;
import com.ds.home.bean.HomeTabListBean;
import com.ds.home.model.HomeTabModel;
import com.ds.home.presenter.contract.HomeTabContract;
import com.ds.home.utils.TaskHelper;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * 处理首页标签请求结果
 *
 */
public class HomeTabPresenter extends BasePresenter<HomeTabContract.View, HomeTabModel> implements TaskHelper.OnTaskListener<DownLoadTabResBean> {

    /**
     * 当前下载的文件
     */
    private DownLoadTabResBean currentDownload;
    /**
     * Tabs from the last non-empty response. After applyTabList their picture fields hold local
     * file names, and this list is what gets persisted.
     */
    private List<HomeTabBean> tabs;
    private static final String tabListKey = "tabList";
    private String downloadFileName;
    /**
     * Guards registration so the receiver is registered at most once across tasks, and
     * unregistered only when it was registered.
     */
    private boolean receiverRegistered;
    /**
     * On any completion broadcast it checks only downloadFileName, which is the file of the task
     * onTaskReady set last, and finishes currentDownload when that file is done.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownLoadUtils.isDownloadComplete(context, downloadFileName)) {
                LogUtils.log("下载文件", downloadFileName + " 完成");
                TaskHelper.getInstance().finishTask(currentDownload);
            }
        }
    };

    public void loadTabList() {
        getModel().getHomeTabList().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<HomeTabListBean>(context, getView()) {
                    @Override
                    public void showError(BaseException exception) {
                        super.showError(exception);
                        // After the base error display, passes the error code and message so the
                        // view can handle the failed tab request itself.
                        HomeTabPresenter.this.getView().onGetHomeTabFail(exception.getCode(), exception.getDisplayMessage());
                    }


                    @Override
                    public void onSuccess(HomeTabListBean resBean) {
                        applyTabList(resBean);
                    }
                });
    }

    /**
     * 处理标签列表
     *
     * @param listBean
     */
    private void applyTabList(HomeTabListBean listBean) {
        // A null, missing or empty list reports success with null and returns before any download
        // or save, so the stored tab list is left as it was.
        if (listBean == null || listBean.getList() == null || listBean.getList().isEmpty()) {
            getView().onGetHomeTabSuccess(null);
            return;
        }


        this.tabs = listBean.getList();

        // The listener is set before anything is enqueued, so onTaskReady and onQueueEmpty for
        // these tasks reach this presenter.
        TaskHelper.getInstance().setOnTaskListener(this);

        // 标记是否下载资源
        int downloadCount = 0;

        for (HomeTabBean tab : tabs) {
            if (!TextUtils.isEmpty(tab.getMotionPic())) {
                DownLoadTabResBean downLoadTabResBean = new DownLoadTabResBean();
                downLoadTabResBean.setTaskNo((tab.getId() + ""));
                downLoadTabResBean.setDownloadUrl(tab.getMotionPic());
                // Example: tab id 7 gives "motionPic7.json". The same name is used for the
                // download and written back into the tab.
                String suffix = "motionPic" + tab.getId() + ".json";
                downLoadTabResBean.setFileName(suffix);

                TaskHelper.getInstance().enqueue(downLoadTabResBean);
                tab.setMotionPic(suffix);
                ++downloadCount;
            }

            if (!TextUtils.isEmpty(tab.getStaticPic())) {
                DownLoadTabResBean downLoadTabResBean = new DownLoadTabResBean();
                // The static task gets the same task number as the motion task of the same tab,
                // namely the tab id.
                downLoadTabResBean.setTaskNo((tab.getId() + ""));
                downLoadTabResBean.setDownloadUrl(tab.getStaticPic());
                String suffix = "staticPic" + tab.getId();

                // ".jpg" is checked before ".png". Example: id 7 with a URL containing ".png"
                // gives "staticPic7.png"; a URL with neither gives plain "staticPic7".
                if (tab.getStaticPic().contains(".jpg")) {
                    suffix += ".jpg";
                } else if (tab.getStaticPic().contains(".png")) {
                    suffix += ".png";
                }

                downLoadTabResBean.setFileName(suffix);
                TaskHelper.getInstance().enqueue(downLoadTabResBean);
                tab.setStaticPic(suffix);
                ++downloadCount;
            }
        }

        // Nothing was enqueued, so the list is saved here instead of in onQueueEmpty.
        if (downloadCount == 0) {
            SPUtils.put(tabListKey, this.tabs);
        }

    }

    @Override
    public void onQueueEmpty() {
        // Saves the tabs with their local file names once the queued downloads are finished.
        SPUtils.put(tabListKey, this.tabs);
        if (receiverRegistered) {
            context.unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onTaskReady(DownLoadTabResBean downLoadTabResBean) {
        // Kept so the receiver knows which file to check and which task to finish.
        currentDownload = downLoadTabResBean;
        downloadFileName = downLoadTabResBean.getFileName();

        DownLoadUtils.startDownload(context,
                Uri.parse(downLoadTabResBean.getDownloadUrl()),
                downLoadTabResBean.getFileName(),
                downLoadTabResBean.getFileName());

        if (!receiverRegistered) {
            context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        }
    }

}
