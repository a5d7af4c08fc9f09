/*
 * Declares view callbacks for uploading several files, returning a list of file info beans or a
 * code and message.
 */
package com.ds.common.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.common.bean.FileInfoBean;

import java.util.List;

public class MultiFilesContract {
    public interface View extends IBaseView {
        void onUploadFilesSuccess(List<FileInfoBean> fileInfoList);

        void onUploadFilesFailed(String code, String message);
    }

    /**
     * The model interface Mode declares no methods of its own.
     */
    public interface Mode extends IBaseModel {
    }
}
