/*
 * Fetches a vehicle's personalization profile string from the cloud by VIN, caches it and hands it
 * to a caller callback. fetch stores the callback in a field and sends the request with a shared
 * listener. On success the listener parses the clear JSON, falls back to a default, writes the
 * cache and then calls onSuccess. On failure it wraps the HTTP error code and message in a
 * QuaririaException. Because each fetch replaces the field, an instance should serve one request
 * at a time.
 */
package com.quariria.key.business.profile;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.CacheManager;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.PersonalProfileGetRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

public class PersonalProfileGetter {
    private Callback callback;
    private DisposeDataListener<SimpleResponse> listener=new DisposeDataListener<SimpleResponse>(){

        @Override
        public void onSuccess(SimpleResponse simpleResponse) {
            saveAndNotify(simpleResponse.getClearJson());
        }

        @Override
        public void onFailure(OkHttpException reqFailedException) {
            callback.onError(new QuaririaException(reqFailedException.getErrorCode(), reqFailedException.getErrorMessage()));
        }
    };
    /**
     * An empty response, JSON without a "parameter" member, or any parse error all end in the
     * default "11111111", so onSuccess never receives an empty string from here.
     */
    private void saveAndNotify(String response){
        LogUtils.i(this,"云端获取到的个性化设置数据为："+response);
        String profile="";
        if(!TextUtils.isEmpty(response)){
            try{
                JsonObject jsonObject=new JsonParser().parse(response).getAsJsonObject();
                if(jsonObject.has("parameter")){
                    profile=jsonObject.get("parameter").getAsString();
                }
            } catch(Exception e){
                LogUtils.e(PersonalProfileGetter.class,"格式化错误"+e.getMessage());
            }
        }
        if (TextUtils.isEmpty(profile)) {
            profile = "11111111";
        }
        // The cache is written before the callback runs, so callers that read the cache inside
        // onSuccess see this value. On failure the cache is left as it was.
        CacheManager.getInstance().forContext(InitBusiness.resolveContext())
                .setPersonalProfile(profile)
                .onSave(InitBusiness.resolveContext());
        callback.onSuccess(profile);

    }
    public final void fetch(String vin, Callback callback){
        // Must be set before the request is sent, since the listener reads this field when the
        // response arrives.
        this.callback=callback;
        PersonalProfileGetRequest request=new PersonalProfileGetRequest(vin);
        RequestCenter.getPersonalProfile(request,listener);
    }
    public static class Callback{
        /**
         * 成功
         */
        public void onSuccess(String profileString) {

        }

        /**
         * 错误
         */
        public void onError(QuaririaException error) {

        }
    }
}
