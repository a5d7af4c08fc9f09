/*
 * Turns a ControlRecordResult's list of control records into VehicleOperationRecordItem entries
 * for an operation history. buildRecordItems walks each record and drops those without a request
 * or without operations. When a request has an identifier but no response, it stores a synthetic
 * timeout response. It then routes by the first operation's id: -1 goes to buildStatusItem, which
 * names the entry from the request identifier's event, and any other id goes to
 * buildOperationItem, which asks an activation parser whether the operation switched something on.
 * Both builders read text from an OperationNoticeInfo and return null when they cannot name the
 * entry; such nulls are left out of the list.
 */
package com.ds.iov.util;

import com.ds.iov.bean.OperationNoticeInfo;
import com.ds.iov.bean.VehicleOperationRecordItem;
import com.ds.iov.bean.activation.ActivationParserFactory;
import com.ds.iov.bean.activation.IActivationParser;
import com.ds.iov.bean.enums.OperationEventTypeEnum;
import com.ds.iov.bean.enums.OperationStatusEnum;
import com.ds.iov.bean.req.BaseOperationBean;
import com.ds.iov.bean.res.ControlRecord;
import com.ds.iov.bean.res.ControlRecordResult;
import com.ds.iov.bean.res.OperationResponse;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class VehicleRecordUtils {

    /**
     * Tag for the warning logged by buildStatusItem when an event has no operation name.
     */
    private static String logTag = "record";

    /**
     * Never returns null: a null or empty record list gives an empty list. Records that lack a
     * response are changed in place, because a synthetic timeout response is set on them.
     */
    public static List<VehicleOperationRecordItem> buildRecordItems(ControlRecordResult result){
        List<VehicleOperationRecordItem> items = new ArrayList<>();

        List<ControlRecord> records = result.records;
        if(records == null || records.isEmpty()){
            return items;
        }

        VehicleOperationRecordItem item;
        List<BaseOperationBean> operationBeanList;

        for (ControlRecord receive : result.records) {
            if (null == receive.request) {
                continue;
            }

            // The response must exist before either builder runs, because both read
            // receive.getResponse().getCode(). A record with no response and no identifier is
            // skipped rather than filled in.
            if (null == receive.getResponse()) {
                if (receive.getRequest().identifier == null) {
                    continue;
                }
                //超时，合成超时报文
                OperationResponse operationResponse = new OperationResponse();
                operationResponse.setCode(OperationStatusEnum.TIMEOUT.code);
                receive.setResponse(operationResponse);
            }

            operationBeanList = receive.getRequest().operations;
            if (null == operationBeanList || operationBeanList.isEmpty()) {
                continue;
            }

            // Only the first operation's id decides which builder runs, even when the request
            // carries several operations.
            int operationId = operationBeanList.get(0).getOperationId();

            //拧车状态变更
            if (operationId == -1) {
                // The identifier check is needed here because buildStatusItem dereferences
                // request.identifier.event without checking it.
                item = receive.getRequest().identifier == null ? null : buildStatusItem(receive);
            } else {
                item = buildOperationItem(operationId, receive);
            }


            if(item != null){
                items.add(item);
            }
        }

        return items;
    }


    /**
     * Returns null when ActivationParserFactory has no parser for the id, so unknown operations
     * produce no history entry. For id 227, isStatus is true. For other ids, the parser decides
     * from the whole operations list. Requires a non-null response.
     */
    public static VehicleOperationRecordItem buildOperationItem(int operationId ,ControlRecord receive){

        final boolean isStatus;
        // operation 227 is always treated as active
        if (227 == operationId) {
            isStatus = true;
        } else {
            IActivationParser parser = ActivationParserFactory.getParser(operationId);
            if(parser == null) {
                return null;
            }

            if (parser.isActivated(receive.getRequest().operations)) {
                isStatus = true;
            } else {
                isStatus = false;
            }
        }

        OperationNoticeInfo currentOperationNotice = new OperationNoticeInfo(operationId, isStatus, receive.getResponse().getCode());
        VehicleOperationRecordItem item = new VehicleOperationRecordItem(currentOperationNotice.getOperationAction(),
                receive.getTime(), receive.isSuccess(),
                currentOperationNotice.getDetail(), receive.getResponse().getCode());

        return item;
    }

    /**
     * Maps a record's response to a result label. A missing response reads as a timeout, code 0 as
     * success, 13902 as a timeout, and every other code as a failure.
     */
    public static String getExecuteResultText(ControlRecord record){
        String status;

        OperationResponse response = record.response;

        if(response != null){
            switch (response.code){
                case 0 :
                    status = "执行成功";
                    break;
                case 13902 :
                    status = "执行超时";
                    break;
                default:
                    status = "执行失败";
                    break;
            }
        }else{
            status = "执行超时";
        }

        return status;
    }

    /**
     * Requires both request.identifier and the response to be non-null. The notice is built with
     * operation id -1 and status true, and only its detail is used; the name comes from the event
     * mapping.
     */
    public static VehicleOperationRecordItem buildStatusItem(ControlRecord receive){

        String operationName;
        operationName = OperationEventTypeEnum.getOperationName(receive.request.identifier.event);

        if(operationName == null) {
            LogUtils.warn(logTag, " this is getStatusItem operationName is null ");
            return null;
        }

        OperationNoticeInfo currentOperationNotice = new OperationNoticeInfo(-1, true, receive.getResponse().getCode());

        VehicleOperationRecordItem item = new VehicleOperationRecordItem(operationName, receive.getTime(), receive.isSuccess(), currentOperationNotice.getDetail(), receive.getResponse().getCode());

        return item;
    }

}
