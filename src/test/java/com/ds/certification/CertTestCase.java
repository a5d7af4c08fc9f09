package com.ds.certification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.common.activity.ResultActivity;
import com.ds.iov.IovTestCase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The certification screens' tests: the iov base, with the PIN dialog and list rows. */
public abstract class CertTestCase extends IovTestCase {
    private final List<ActivityController<ResultActivity>> results = new ArrayList<>();

    /** The result screen started next; closed after the test (it holds its buttons' listeners statically until then). */
    protected ResultActivity resultScreen() {
        ActivityController<ResultActivity> c = Robolectric.buildActivity(ResultActivity.class, expectStarted(ResultActivity.class));
        results.add(c);
        return c.setup().get();
    }

    @After
    public void closeResults() {
        for (ActivityController<ResultActivity> c : results) {
            c.pause().stop().destroy();
        }
        results.clear();
    }

    /** A tap on the row's child view with this id, as the list's adapter reports it. */
    protected static void tapInRow(RecyclerView rv, int position, int id) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        View view = new View(rv.getContext());
        view.setId(id);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        idle();
    }
}
