package com.ds.iov.util;

import android.app.Dialog;

import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.activity.CarPinSaveActivity;
import com.ds.iov.presenter.CarMsgPresenter;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.ds.server.Server;

import org.junit.Test;

/** IOV-37: an unread grant message pops up and is marked read; identity known, no PIN: on to the PIN set. */
public class IovDialogUtilsTest extends IovTestCase {

    @Test
    public void grantPopupMarkedReadThenIdentityThenPinSet() {
        signInWithCar(1);
        Server.state().cert.identities.put(userId(), new String[]{"张三", "11010519491231002X"});
        IovHandler.Msg grant = iov().addMessage(VIN, 308, "车辆授权", "车主授权您使用车辆", System.currentTimeMillis());
        grant.type = 305101;
        MainActivity main = startMain();
        CarMsgPresenter messages = new CarMsgPresenter();
        messages.attach(null, main);
        messages.showUnreadWarnDialog();
        Dialog tip = dialogShowing("向您授权了车辆，请先设置PIN码");
        waitUntil("the message read", () -> grant.read);
        clearStarted();
        click(root(tip), main.getString(R.string.iov_base_pin_title));
        expectStarted(CarPinSaveActivity.class);
    }
}
