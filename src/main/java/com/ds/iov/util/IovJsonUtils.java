/*
 * Lazily builds one shared Gson that parses BaseOperationBean through OperationDeserializer.
 * Double-checked locking on a volatile field means concurrent first callers create it only once.
 */
package com.ds.iov.util;

import com.ds.iov.bean.req.BaseOperationBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class IovJsonUtils {

    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (IovJsonUtils.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                            .registerTypeAdapter(BaseOperationBean.class, new OperationDeserializer())
                            .create();
                }
            }
        }
        return gson;
    }

}
