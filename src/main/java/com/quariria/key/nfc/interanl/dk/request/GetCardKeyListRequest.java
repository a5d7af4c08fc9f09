/*
 * Builds a request under operation "87" for one vehicle's card key list. It sends the vehicle id
 * with a page number, a page size and a paging flag.
 */
package com.quariria.key.nfc.interanl.dk.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.quariria.key.components.implementation.http.request.BaseRequest;

@Keep
public class GetCardKeyListRequest extends BaseRequest {
    public GetCardKeyListRequest(@NonNull String vin, int pageNo, int pageSize, boolean pageFlag) {
        super();
        // All four values go through encryptParameter at construction. The Param is not stored, so
        // later changes to it cannot reach the request.
        setParameters(encryptParameter(new Param(vin, pageNo, pageSize, pageFlag)));
    }

    //参数
    @Keep
    public static class Param {
        public String vin;//整车 Id
        public int pageNo;//查询页码
        public int pageSize;//每页数量
        public boolean pageFlag;//是否分页查询

        public Param(@NonNull String vin, int pageNo, int pageSize, boolean pageFlag) {
            this.vin = vin;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;
        }
    }

    @Override
    public String initOperation() {
        return "87";
    }

    @Override
    public String encryptParameter(Object object) {
        return super.encryptParameter(object);
    }

}
