/*
 * Stand-in for the Aliyun short video SDK (qupaiokhttp, svideo, VOD upload), which no registry here serves.
 */
package com.aliyun.svideo.editor.publish;

import com.aliyun.svideosdk.editor.impl.AliyunVodCompose;

public class ComposeFactory {
    public static final ComposeFactory INSTANCE = new ComposeFactory();

    public AliyunVodCompose getAliyunVodCompose() {
        return new AliyunVodCompose();
    }
}
