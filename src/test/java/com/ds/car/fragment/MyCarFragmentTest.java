package com.ds.car.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.car.activity.NewCarMallActivity;
import com.ds.iov.IovSdk;
import com.ds.iov.IovTestCase;
import com.ds.iov.R;
import com.ds.iov.bean.ControlItemBean;
import com.ds.main.activity.MainActivity;
import com.ds.server.IovHandler;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** CAR-05 (grid from the capabilities) and IOV-44 (the SDK holds the current car's vin). */
public class MyCarFragmentTest extends IovTestCase {

    private static List<String> grid(MyCarFragment myCar) {
        GridView grid = myCar.getView().findViewById(R.id.grid_car_control);
        List<String> names = new ArrayList<>();
        if (grid != null && grid.getAdapter() != null) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                names.add(((ControlItemBean) grid.getAdapter().getItem(i)).getStatus().name());
            }
        }
        return names;
    }

    @Test
    public void gridFollowsTheCarsCapabilitiesAndTheSdkHoldsItsVin() {
        IovHandler.Car car = signInWithCar(1);
        IovSdk.getInstance().clear();
        car.remoteCapability = JsonParser.parseString("{"
                + "\"doorCapabilities\":[{\"door\":0,\"controlCapability\":1,\"lockCapability\":3}],"
                + "\"hornCapabilities\":[{\"controlCapability\":1,\"hootCapability\":3}]}").getAsJsonObject();
        MainActivity main = startMain();
        CarFragment tab = CarFragmentTest.carTab(main);
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        MyCarFragment myCar = CarFragmentTest.child(tab, MyCarFragment.class);
        waitUntil("the grid", () -> myCar.getView() != null && !grid(myCar).isEmpty());
        assertEquals(List.of("LOCK", "LOCATOR", "HORN"), grid(myCar));
        assertEquals(VIN, IovSdk.getInstance().getDeviceId());
    }

    @Test
    public void switchingCarsMovesTheDefaultAndTheMallIconOpensTheMall() {
        IovHandler.Car first = signInWithCar(1);
        IovHandler.Car second = iov().addCar(PHONE, "LVIN0000000000002", 1);
        MainActivity main = startMain();
        CarFragment tab = CarFragmentTest.carTab(main);
        waitUntil("my car", () -> CarFragmentTest.child(tab, MyCarFragment.class) != null);
        MyCarFragment myCar = CarFragmentTest.child(tab, MyCarFragment.class);
        RecyclerView cars = myCar.getView().findViewById(com.ds.certification.R.id.rv_certification_mycar_list);
        waitUntil("the car switcher", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cars.getAdapter();
        // the app keeps the car list a second (its max-age): the user switches later than that
        pause(1100);
        adapter.getOnItemClickListener().onItemClick(adapter, cars, 1);
        waitUntil("the default moved", () -> second.defaultFlag && !first.defaultFlag);
        // CERT-19: the default car comes first in the strip, so switching back works too
        waitUntil("the default listed first", () -> {
            idleFor(300);
            return second.vin.equals(((com.ds.certification.bean.resp.CarDetailBean) adapter.getData().get(0)).getVin());
        });
        pause(600);
        adapter.getOnItemClickListener().onItemClick(adapter, cars, 1);
        waitUntil("the default moved back", () -> first.defaultFlag && !second.defaultFlag);

        pause(600);
        myCar.getView().findViewById(R.id.img_car_mall).performClick();
        expectStarted(NewCarMallActivity.class);
    }
}
