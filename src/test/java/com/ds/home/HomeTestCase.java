package com.ds.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

/** Steps shared by the home and editor tests. */
public abstract class HomeTestCase extends StartTestCase {
    protected static final String PHONE = "13800000018";

    /** Hawk keeps its store across tests: no saved home tabs or hongbao day from another test. */
    @org.junit.Before
    @org.junit.After
    public void forgetHomeKeys() {
        com.ds.baselib.util.SPUtils.delete("tabList");
        com.ds.baselib.util.SPUtils.delete("nowDate");
    }

    /** The user signed in with a token the stand-in issued. */
    protected static void signIn() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
    }

    /** The first fragment of this type shown in the activity, nested ones included. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment f, Class<T> type) {
        if (type.isInstance(f)) {
            return type.cast(f);
        }
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the list out so its rows exist, then the row at this position. */
    protected static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
