/*
 * Uploads a list of local files one at a time and reports the collected results to the view once
 * all of them have succeeded. The three wrapper methods add defaults (no loading, posType 1, no
 * file names) and end in uploadFileAt. That method uploads the file at uploadIndex and, on
 * success, calls itself for the next index. uploadIndex and uploadedFiles are state shared across
 * these calls, and resetUploadState returns them to index 0 and an empty list after completion or
 * failure.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.FileUploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 这是presenter 上传多个文件
 */
public class MultiFilesPresnter extends BasePresenter<MultiFilesContract.View, MultiFilesContract.Mode> {

    /**
     * 当前上传position
     */
    public int uploadIndex = 0;
    /**
     * 已上传的文件信息
     */
    public List<FileInfoBean> uploadedFiles = new ArrayList<>();
    /**
     * 上传文件
     */
    public void uploadFiles(String accountId,List<String> fileList){
        uploadFilesWithFlag(accountId,fileList,false);
    }

    /**
     * 上传文件
     */
    public void uploadFilesWithFlag(String accountId,List<String> fileList,boolean showLoading){
        uploadFilesWithSize(accountId,fileList, 1, showLoading);
    }

    /**
     * 上传文件
     */
    public void uploadFilesWithSize(String accountId,List<String> fileList,int posType,boolean showLoading){
        uploadFileAt(accountId,fileList,posType,showLoading,null);
    }

    /**
     * 依次上传文件，全部完成后回调
     *
     * @param fileList  filePath列表
     */
    public void uploadFileAt(String accountId, List<String> fileList, int posType, boolean showLoading, List<String> fileNames) {
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        String fileName = null;
        if (fileNames != null && !fileNames.isEmpty()) {
            // fileNames is indexed in step with fileList, so when it is given it needs at least as
            // many entries as there are files.
            fileName = fileNames.get(uploadIndex);
        }
        FileUploadUtils.uploadFile(accountId, new File(fileList.get(uploadIndex)), posType,
            new ProgressSubscriber<FileInfoBean>(context, getView()) {
                @Override
                public void showError(BaseException e) {
                    MultiFilesPresnter.this.getView().onUploadFilesFailed(e.getCode(), e.getDisplayMessage());
                    resetUploadState();
                }
                @Override
                public void onSuccess(FileInfoBean result) {
                    if (result != null) {
                        // Records the local path of the file just uploaded, read with the same
                        // index before it advances.
                        result.setFileLocalPath(fileList.get(uploadIndex));
                        uploadedFiles.add(result);
                        // Completion is detected by count. For three paths, the third success
                        // makes both sizes 3 and triggers the view callback instead of another
                        // upload.
                        if (uploadedFiles.size() == fileList.size()) {
                            MultiFilesPresnter.this.getView().onUploadFilesSuccess(uploadedFiles);
                            resetUploadState();
                        } else {
                            uploadIndex++;
                            uploadFileAt(accountId, fileList, posType, showLoading, fileNames);
                        }
                    }
                }
                @Override
                public boolean isLoadingEnabled() {
                    return showLoading;
                }
            }, fileName);
    }

    public void resetUploadState() {
        uploadIndex = 0;
        uploadedFiles.clear();
    }
}
