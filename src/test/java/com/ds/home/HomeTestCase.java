package com.ds.home;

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

    /**
     * Lays the list out so its rows exist, then the row at this position; the page's own pending layout runs first,
     * as it would give the list its on-screen size again.
     */
    protected static android.view.View row(RecyclerView list, int position) {
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
