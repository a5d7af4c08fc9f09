/*
 * Requests ad-slot configuration lists from the model and passes them to the view, and offers
 * helpers that pick spec entries out of a delivered list. fetchAdConfigByCode and
 * fetchAdConfigByType both feed fetchAdConfigs, which builds one request bean.
 * fetchAdConfigAlternate builds the same bean but uses the model's cached request. Both pipelines
 * call onReqAdConfigSuccess with a non-empty list or with null, and call onReqAdConfigFail after
 * super.showError has run.
 */
package com.ds.common.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.req.AdConfigReqBean;
import com.ds.common.model.AdConfigModel;
import com.ds.common.presenter.contract.AdConfigContract;

import java.util.List;

/**
 * 这是presenter
 */
public class AdConfigPresenter extends BasePresenter<AdConfigContract.View, AdConfigModel> {

    /**
     * 根据code获取数据
     */
    public void fetchAdConfigByCode(String code) {
        // Type is null, so the request carries only the code.
        fetchAdConfigs(code,null);
    }

    /**
     * 根据type获取数据
     */
    public void fetchAdConfigByType(String type) {
        // Code is null; the type fills the bean's second field.
        fetchAdConfigs(null,type);
    }

    public void fetchAdConfigs(String code,String type) {
        AdConfigReqBean adConfigReqBean=new AdConfigReqBean(code,type);
        getModel().requestAdConfig(adConfigReqBean)
            .compose(RxResponseTransformer.transformer())
            .subscribe(new ProgressSubscriber<BaseListBean<CommonPageConfigBean>>(context,getView()) {
                @Override
                public void showError(BaseException e) {
                    super.showError(e);
                    AdConfigPresenter.this.getView().onReqAdConfigFail(e.getCode(),e.getDisplayMessage());
                }
                @Override
                public void onSuccess(BaseListBean<CommonPageConfigBean> result) {
                    // A missing result, a null list and an empty list all end in the single null
                    // success call below, so the view never receives an empty list.
                    if(result!=null){
                        List<CommonPageConfigBean> list=result.getList();
                        if(list!=null&&list.size()>0){
                            AdConfigPresenter.this.getView().onReqAdConfigSuccess(list);
                            return;
                        }
                    }
                    AdConfigPresenter.this.getView().onReqAdConfigSuccess(null);
                }
            });
    }

    /**
     * 根据code或者pageType 获取广告位数据
     */
    public void fetchAdConfigAlternate(String code,String pageType) {
        // pageType goes into the same second constructor slot that fetchAdConfigs uses for type.
        AdConfigReqBean adConfigReqBean=new AdConfigReqBean(code,pageType);
        // Response handling matches fetchAdConfigs; only the model call differs, going through
        // requestAdConfigCached.
        getModel().requestAdConfigCached(adConfigReqBean)
            .compose( RxResponseTransformer.transformer())
            .subscribe(new ProgressSubscriber<BaseListBean<CommonPageConfigBean>>(context,getView()) {
                @Override
                public void showError(BaseException e) {
                    super.showError(e);
                    AdConfigPresenter.this.getView().onReqAdConfigFail(e.getCode(),e.getDisplayMessage());
                }
                @Override
                public void onSuccess(BaseListBean<CommonPageConfigBean> result) {
                    if(result!=null){
                        List<CommonPageConfigBean> list=result.getList();
                        if(list!=null&&list.size()>0){
                            AdConfigPresenter.this.getView().onReqAdConfigSuccess(list);
                            return;
                        }
                    }
                    AdConfigPresenter.this.getView().onReqAdConfigSuccess(null);
                }
            });
    }

    /**
     * 返回列表中code匹配且spec不为空的spec
     */
    public List<CommonPageConfigBean.ConfigInfo> findSpecByCode(List<CommonPageConfigBean> list, String code){
        if(list!=null){
            for(CommonPageConfigBean bean:list){
                // A match whose spec is null or empty is skipped so a later bean with the same
                // code can still supply one. For example, with beans A (no spec) then A ([x]), [x]
                // is returned.
                if(bean!=null&&bean.getCode().equals(code)){
                    if(isSpecEmpty(bean)){
                        continue;
                    }else{
                        return bean.getSpec();
                    }
                }
            }
        }
        // Null when the list is null, nothing matches, or every match has an empty spec.
        return null;
    }


    /**
     * spec是否为空
     */
    public boolean isSpecEmpty(CommonPageConfigBean bean){
        return bean==null||bean.getSpec()==null||bean.getSpec().size()==0;
    }

    /**
     * 第一项的spec是否为空
     */
    public boolean isFirstSpecEmpty(List<CommonPageConfigBean> list){
        // Only element 0 is checked beyond this point; a null first element also counts as empty
        // through isSpecEmpty.
        if(list==null||list.size()==0){
            return true;
        }
        CommonPageConfigBean bean=list.get(0);
        return isSpecEmpty(bean);
    }
}
