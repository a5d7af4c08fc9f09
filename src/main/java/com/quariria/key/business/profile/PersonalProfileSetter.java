/*
 * Uploads a personalization profile string for a VIN and reports the outcome through a single
 * onResult callback. setProfile keeps the callback in a field and sends the request with a shared
 * listener. A failed request or a response without data yields false with an empty string;
 * otherwise the returned JSON is parsed for the stored profile.
 */
package com.quariria.key.business.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.PersonalProfileSetRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

public class PersonalProfileSetter {
    private Callback callback;
    private DisposeDataListener<SimpleResponse> listener=new DisposeDataListener<SimpleResponse>(){

        @Override
        public void onSuccess(SimpleResponse simpleResponse) {
                // A missing data payload is treated as failure with code 3003 before any parsing.
                if(simpleResponse.getData() == null){
                    callback.onResult(false,"",new QuaririaException(3003));
                    return;
                }
                handleResponse(simpleResponse.getClearJson());
        }

        @Override
        public void onFailure(OkHttpException reqFailedException) {
                callback.onResult(false,"",new QuaririaException(reqFailedException.getErrorCode(), reqFailedException.getErrorMessage()));

        }
    };
    public final void setProfile(String vin, String profileString, @NonNull Callback callback){
        // Must be set before the request goes out, because the listener reads this field, and a
        // second call on the same instance replaces it.
        this.callback=callback;
        PersonalProfileSetRequest request=new PersonalProfileSetRequest(vin,profileString);
        RequestCenter.setUpPersonalProfile(request,listener);
    }
    public static class Callback{

        public void onResult(boolean result,String mpp,QuaririaException ex){

        }
    }
    /**
     * Parses like the getter: empty text, a missing "parameter" member or a parse error yields
     * "11111111". Success carries a QuaririaException with code 0 instead of null, so callers must
     * branch on the boolean, not on the exception.
     */
    private void handleResponse(String response){
        String profile="";
        if(!TextUtils.isEmpty(response)){
            try{
                JsonObject jsonObject=new JsonParser().parse(response).getAsJsonObject();
                if(jsonObject.has("parameter")){
                    profile=jsonObject.get("parameter").getAsString();

                }
            } catch (Exception e){
                LogUtils.e(PersonalProfileSetter.class,"格式化错误"+e.getMessage());

            }
        }
        if (TextUtils.isEmpty(profile)) {
            profile = "11111111";
        }
        callback.onResult(true, profile,new QuaririaException(0));
    }
}
