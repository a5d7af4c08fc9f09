/*
 * Finds the car tab's fragment after the main activity's car tab button is clicked, and checks
 * which child it hosts for a guest and for an owner with a car. carTab, the recursive find and
 * child are reused by the other car tests in this package.
 */
package com.ds.car.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ds.iov.IovTestCase;
import com.ds.main.R;
import com.ds.main.activity.MainActivity;

import org.junit.Test;

/** The car tab shows the new-car mall to a guest and my car to an owner with a car. */
public class CarFragmentTest extends IovTestCase {

    static CarFragment carTab(MainActivity main) {
        main.findViewById(R.id.ll_main_tab_car).performClick();
        idle();
        CarFragment[] tab = {null};
        // The one-element array lets the lambda pass the found fragment out, and the wait repeats
        // until the fragment is attached.
        waitUntil("the car tab", () -> (tab[0] = find(main.getSupportFragmentManager())) != null);
        return tab[0];
    }

    /**
     * Searches depth first, a manager's own fragments and then each one's child manager, so a tab
     * nested under another fragment is still found, and it returns null when none exists.
     */
    private static CarFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CarFragment) {
                return (CarFragment) f;
            }
            CarFragment inner = find(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T child(CarFragment tab, Class<T> type) {
        // Children are looked up by a tag equal to the class's simple name, and a missing child
        // yields null, which the cast passes through.
        return type.cast(tab.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    @Test
    public void guestSeesTheMallOwnerWithACarSeesMyCar() {
        MainActivity guest = startMain();
        CarFragment tab = carTab(guest);
        waitUntil("the mall", () -> child(tab, NewCarMallFragment.class) != null);
        assertNull(child(tab, MyCarFragment.class));

        signInWithCar(1);
        // A fresh activity is started after sign-in so the tab loads for the owner, not the guest.
        MainActivity owner = startMain();
        CarFragment ownerTab = carTab(owner);
        waitUntil("my car", () -> child(ownerTab, MyCarFragment.class) != null);
        assertNotNull(child(ownerTab, MyCarFragment.class));
    }
}
