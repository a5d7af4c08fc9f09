/*
 * Drag-to-reorder behaviour for a RecyclerView through ItemTouchHelper: a long press starts a
 * drag, the held item grows by 10 percent with a short vibration, and each move over another item
 * is passed to a DragListener as adapter positions. The listener decides whether moves are allowed
 * and gets onDragEnd when the item is released. Swiping is turned off.
 */
package com.ds.home.callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.VibrateUtils;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final String tag = this.getClass().getSimpleName();

    /**
     * Public and may be null; every callback checks it before use.
     */
    public DragListener dragListener;


    public ItemTouchCallback(DragListener listener) {
        this.dragListener = listener;
    }

    //清除选中状态
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when a drag finishes; resets the scale set in onSelectedChanged, then tells the
        // listener.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        if (null != dragListener) {
            dragListener.onDragEnd();
        }
    }

    //判断拖曳的方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The grid check must come first because GridLayoutManager extends LinearLayoutManager.
        // Grids drag in all four directions, any other linear layout only left and right, and
        // other managers get 0, which disables dragging.
        final int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;  //表格类型的
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//单个类型的
        } else {
            dragFlags = 0; //其它类型
        }
        final int swipeFlags = 0; //禁止支持滑动
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the item moved; without a listener, or when
        // canMove() is false, false is returned and the listener's onMove is not called.
        final int fromPos = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        final int toPos = target.getAdapterPosition();//得到目标ViewHolder的position
        if (null == dragListener) return false;
        if (!dragListener.canMove()) return false;
        dragListener.onMove(fromPos, toPos);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //禁止支持滑动
    }

    //选中
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The release arrives as ACTION_STATE_IDLE with a null holder, so the state check keeps
        // the scale-up and vibration to drag start only.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
            VibrateUtils.vibrate(10L);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    //支持长按拖动
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    public interface DragListener {
        boolean canMove();

        void onMove(int fromPos, int toPos);

        void onDragEnd();
    }

}
