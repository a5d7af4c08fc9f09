/*
 * Stand-in for the digital-key SDK vendor internal RequestCenter, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.http;

import com.quariria.key.business.SdkTokenListener;
import com.quariria.key.business.activate.ActivateComponent$10;
import com.quariria.key.business.keymanager.AESKeyManager.ReDownloadListener;
import com.quariria.key.business.keymanager.DigitalKeyManager.KeyStatusListener;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.request.ActRequest;
import com.quariria.key.components.implementation.http.request.ActVerifyRequest;
import com.quariria.key.components.implementation.http.request.GetVehicleModelRequest;
import com.quariria.key.components.implementation.http.request.KeyCancelRequest;
import com.quariria.key.components.implementation.http.request.KeyReLoadRequest;
import com.quariria.key.components.implementation.http.request.KeyStateRequest;
import com.quariria.key.components.implementation.http.request.PersonalProfileGetRequest;
import com.quariria.key.components.implementation.http.request.PersonalProfileSetRequest;
import com.quariria.key.components.implementation.http.request.TokenRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.nfc.interanl.dk.BusinessIdListener;
import com.quariria.key.nfc.interanl.dk.CancelReportLossListener;
import com.quariria.key.nfc.interanl.dk.CardKeyListListener;
import com.quariria.key.nfc.interanl.dk.DeleteSimNfcKeyListener;
import com.quariria.key.nfc.interanl.dk.DeleteTokenListener;
import com.quariria.key.nfc.interanl.dk.HasSimCardListener;
import com.quariria.key.nfc.interanl.dk.NfcKeyInfoListener;
import com.quariria.key.nfc.interanl.dk.NfcOperationListener;
import com.quariria.key.nfc.interanl.dk.PassDataListener;
import com.quariria.key.nfc.interanl.dk.PersonalizeForSimListener;
import com.quariria.key.nfc.interanl.dk.PersonalizeListener;
import com.quariria.key.nfc.interanl.dk.QuerySimNfcOperationResultListener;
import com.quariria.key.nfc.interanl.dk.ReportLossListener;
import com.quariria.key.nfc.interanl.dk.SignDataListener;
import com.quariria.key.nfc.interanl.dk.SignListener;
import com.quariria.key.nfc.interanl.dk.SimCardInfoListener;
import com.quariria.key.nfc.interanl.dk.VerifyRegisterListener;
import com.quariria.key.nfc.interanl.dk.bean.GetSignRequest;
import com.quariria.key.nfc.interanl.dk.request.DeleteSimNfcKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetBusinessIDRequest;
import com.quariria.key.nfc.interanl.dk.request.GetCancelReportLossNfcKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetCardKeyListRequest;
import com.quariria.key.nfc.interanl.dk.request.GetDeleteTokenRequest;
import com.quariria.key.nfc.interanl.dk.request.GetNfcKeyInfoRequest;
import com.quariria.key.nfc.interanl.dk.request.GetNfcReportLossKeyRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPassDataRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPersonalizeForSimRequest;
import com.quariria.key.nfc.interanl.dk.request.GetPersonalizeRequest;
import com.quariria.key.nfc.interanl.dk.request.GetSimCardInfoRequest;
import com.quariria.key.nfc.interanl.dk.request.NFCOperationRequest;
import com.quariria.key.nfc.interanl.dk.request.QueryHasSimCardRequest;
import com.quariria.key.nfc.interanl.dk.request.QuerySignDataRequest;
import com.quariria.key.nfc.interanl.dk.request.QuerySimNfcOperationResult;
import com.quariria.key.nfc.interanl.dk.request.VerifyRegisterResultRequest;

public class RequestCenter {
    public RequestCenter() {
    }
    public static void getPersonalProfile(PersonalProfileGetRequest p0) {
    }
    public static void getPersonalProfile(PersonalProfileGetRequest p0, DisposeDataListener<SimpleResponse> p1) {
    }
    public static Object getVehicleModel(GetVehicleModelRequest p0) {
        return null;
    }
    public static Object getVehicleModel(GetVehicleModelRequest p0, Object p1) {
        return null;
    }
    public static void requestActVerify(ActVerifyRequest p0) {
    }
    public static void requestActVerify(ActVerifyRequest p0, ActivateComponent$10 p1) {
    }
    public static Object requestActivate(ActRequest p0) {
        return null;
    }
    public static Object requestActivate(ActRequest p0, Object p1) {
        return null;
    }
    public static Object requestKeyCancel(KeyCancelRequest p0) {
        return null;
    }
    public static Object requestKeyCancel(KeyCancelRequest p0, Object p1) {
        return null;
    }
    public static Object requestKeyReLoad(KeyReLoadRequest p0, ReDownloadListener p1) {
        return null;
    }
    public static void requestKeyStatus(KeyStateRequest p0) {
    }
    public static void requestKeyStatus(KeyStateRequest p0, KeyStatusListener p1) {
    }
    public static void requestTokenData(TokenRequest p0) {
    }
    public static void requestTokenData(TokenRequest p0, SdkTokenListener p1) {
    }
    public static Object requestTokenData(TokenRequest p0, Object p1) {
        return null;
    }
    public static void sendCommonRequest(GetSignRequest p0) {
    }
    public static void sendCommonRequest(GetSignRequest p0, SignListener p1, Object p2) {
    }
    public static Object sendCommonRequest(DeleteSimNfcKeyRequest p0, DeleteSimNfcKeyListener p1, Object p2) {
        return null;
    }
    public static void sendCommonRequest(GetBusinessIDRequest p0, BusinessIdListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetCancelReportLossNfcKeyRequest p0) {
    }
    public static void sendCommonRequest(GetCancelReportLossNfcKeyRequest p0, CancelReportLossListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetCardKeyListRequest p0) {
    }
    public static void sendCommonRequest(GetCardKeyListRequest p0, CardKeyListListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetDeleteTokenRequest p0, DeleteTokenListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetNfcKeyInfoRequest p0, NfcKeyInfoListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetNfcReportLossKeyRequest p0) {
    }
    public static void sendCommonRequest(GetNfcReportLossKeyRequest p0, ReportLossListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetPassDataRequest p0, PassDataListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetPersonalizeForSimRequest p0, PersonalizeForSimListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetPersonalizeRequest p0) {
    }
    public static void sendCommonRequest(GetPersonalizeRequest p0, PersonalizeListener p1, Object p2) {
    }
    public static void sendCommonRequest(GetSimCardInfoRequest p0) {
    }
    public static void sendCommonRequest(GetSimCardInfoRequest p0, SimCardInfoListener p1, Object p2) {
    }
    public static Object sendCommonRequest(NFCOperationRequest p0) {
        return null;
    }
    public static Object sendCommonRequest(NFCOperationRequest p0, NfcOperationListener p1, Object p2) {
        return null;
    }
    public static void sendCommonRequest(QueryHasSimCardRequest p0) {
    }
    public static void sendCommonRequest(QueryHasSimCardRequest p0, HasSimCardListener p1, Object p2) {
    }
    public static void sendCommonRequest(QuerySignDataRequest p0, SignDataListener p1, Object p2) {
    }
    public static Object sendCommonRequest(QuerySimNfcOperationResult p0) {
        return null;
    }
    public static Object sendCommonRequest(QuerySimNfcOperationResult p0, QuerySimNfcOperationResultListener p1, Object p2) {
        return null;
    }
    public static void sendCommonRequest(VerifyRegisterResultRequest p0) {
    }
    public static void sendCommonRequest(VerifyRegisterResultRequest p0, VerifyRegisterListener p1, Object p2) {
    }
    public static void setUpPersonalProfile(PersonalProfileSetRequest p0) {
    }
    public static void setUpPersonalProfile(PersonalProfileSetRequest p0, DisposeDataListener<SimpleResponse> p1) {
    }
}
