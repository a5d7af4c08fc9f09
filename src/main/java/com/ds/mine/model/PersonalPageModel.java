/*
 * Fetches a user's home-page data by user id from the mine service and returns an Observable of
 * PersonalPageBean with no extra handling.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.PersonalPageBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.PersonalPageContract;

import io.reactivex.Observable;

public class PersonalPageModel implements PersonalPageContract.Model {


    @Override
    public Observable<ResponseBean<PersonalPageBean>> getPersonalPage(long userId) {
        return MineHttp.getInstance().getService().getUserHomePage(userId);
    }
}
