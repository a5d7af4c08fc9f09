/*
 * A Gson deserializer that picks the concrete BaseOperationBean subclass from the member names
 * present in the JSON object. It scans the names registered in OperationMapper in the map's
 * iteration order, and the first name found decides the class. Input that is not an object, or
 * that matches no registered name, yields a plain BaseOperationBean.
 */
package com.ds.iov.util;

import com.ds.baselib.util.JsonUtils;
import com.ds.iov.bean.req.BaseOperationBean;
import com.ds.iov.handler.OperationMapper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * 按包含的字段名选择具体的操作类型进行反序列化
 */
public class OperationDeserializer implements JsonDeserializer<BaseOperationBean> {

    @Override
    public BaseOperationBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) json;
            Map<String, Class<? extends BaseOperationBean>> operationBeans = OperationMapper.getOperationBeans();
            Set<String> key = operationBeans.keySet();
            for (String name : key) {
                // JsonObject.get returns null only when the member is absent. A member whose JSON
                // value is null is a JsonNull, so it still counts as a match.
                if (jsonObject.get(name) != null) {
                    // The object is turned back into text and parsed again as the mapped class,
                    // rather than going through the supplied context.
                    return (BaseOperationBean) JsonUtils.fromJson(json.toString(), operationBeans.get(name));
                }
            }
        }
        return new BaseOperationBean();
    }
}
