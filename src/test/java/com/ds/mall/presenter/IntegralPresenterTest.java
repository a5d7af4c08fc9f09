/*
 * Builds a bare view for IntegralContract, lets PresenterManager fill its @AutoPresenter field and
 * calls loadIntegral. With no one signed in, the view gets an error and no balance. Once signed
 * in, it gets PHONE's balance and not that of another number also holding points.
 */
package com.ds.mall.presenter;

import static org.junit.Assert.assertEquals;

import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.mall.MallTestCase;
import com.ds.mall.presenter.constact.IntegralContract;
import com.ds.server.Server;

import org.junit.Test;

/** The points balance, read by a screen that holds IntegralPresenter (none in the app does yet). */
public class IntegralPresenterTest extends MallTestCase {

    /**
     * A minimal view that only records what the presenter hands it.
     */
    public static class BalanceScreen implements IntegralContract.View {
        @AutoPresenter
        public IntegralPresenter presenter;
        /**
         * Both fields stay null until the presenter answers; each wait polls for one of them.
         */
        Integer shown;
        String error;

        @Override
        public void showIntegral(Integer integral) {
            shown = integral;
        }

        @Override
        public void showError(String errCode, String errMsg) {
            error = errCode;
        }
    }

    @Test
    public void balanceOfTheSignedInUserOnlyForThem() {
        BalanceScreen guest = new BalanceScreen();
        // The injection fills the annotated presenter field, and loadIntegral is called through
        // it.
        new PresenterManager().injectPresenters(BalanceScreen.class, guest);
        guest.presenter.loadIntegral();
        waitUntil("the refusal", () -> guest.error != null);
        // The refusal sets only the error; no balance is shown.
        assertEquals(null, guest.shown);

        signIn();
        Server.state().setPoints(PHONE, 2380);
        // A second user's balance, so reading the wrong account would show 5 instead of 2380.
        Server.state().setPoints("13900000000", 5);
        BalanceScreen screen = new BalanceScreen();
        new PresenterManager().injectPresenters(BalanceScreen.class, screen);
        screen.presenter.loadIntegral();
        waitUntil("the balance", () -> screen.shown != null);
        assertEquals(2380, (int) screen.shown);
    }
}
