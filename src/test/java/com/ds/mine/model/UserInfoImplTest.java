package com.ds.mine.model;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.provider.IUserInfo;
import com.ds.mine.MineTestCase;

import org.junit.Test;

/** The user-info provider is found through ARouter and names the app. */
public class UserInfoImplTest extends MineTestCase {

    @Test
    public void providerFoundByItsInterfaceGivesItsName() {
        openMineTab();
        assertEquals("gmcc", ARouter.getInstance().navigation(IUserInfo.class).getName());
    }
}
