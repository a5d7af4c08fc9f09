/*
 * Drag-to-reorder callback for a RecyclerView's ItemTouchHelper, with swipe turned off. When a
 * drag starts, the item is scaled up and the device vibrates. Each move first asks the
 * DragListener whether moving is allowed, then reports the from and to positions. On release, the
 * scale is restored and the listener is told the drag finished. Long-press drag follows the
 * enabled flag.
 */
package com.ds.common.callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.VibrateUtils;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

	private final String tag = getClass().getSimpleName();
	/**
	 * Vibration length in milliseconds when a drag starts; 500 unless the two-argument constructor
	 * supplies another value.
	 */
	private long vibrateMillis = 500;
	private boolean enabled = true;
	public ItemTouchCallback.DragListener listener;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * 当用户松开拖拽移动的ViewHolder时的回调
	 */
	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// Undoes the 1.1 scale set in onSelectedChanged so the dropped item returns to normal
		// size.
		super.clearView(recyclerView, viewHolder);
		viewHolder.itemView.setScaleX(1.0f);
		viewHolder.itemView.setScaleY(1.0f);
		if(listener != null){
			listener.onDragFinished();
		}
	}


	/**
	 * 设置是否支持拖动与侧滑（左滑、右滑。会回调对应方向的Swiped方法）
	 */
	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// Grid layouts allow drag in four directions and linear layouts only left and right; any
		// other layout manager gets 0, which disables drag. The grid check must come first because
		// GridLayoutManager is a subclass of LinearLayoutManager.
		int dragFlags = 0;
		if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
			dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
		} else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
			dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
		}
		return makeMovementFlags(dragFlags, 0);//第二个参数, 侧滑
	}

	/**
	 * 当ViewHolder被侧滑时的回调
	 */
	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

	}

	/**
	 * 是否支持长按进行拖拽，默认返回true
	 */
	@Override
	public boolean isLongPressDragEnabled() {
		return enabled;
	}

	/**
	 * 拖动时回调.
	 */
	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
		int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
		int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
		// Returning false tells ItemTouchHelper the move did not happen, so the item keeps its
		// place.
		if(listener == null){
			return false;
		}
		if(!listener.canMove()){
			return false;
		}
		listener.onMove(fromPosition, toPosition);
		return true;
	}

	/**
	 * 当用户拖拽移动ViewHolder时的回调
	 */
	@Override
	public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
		// Only a non-idle state, such as a drag, triggers the scale-up and vibration; the return
		// to idle is handled by clearView.
		if(i != ItemTouchHelper.ACTION_STATE_IDLE){
			viewHolder.itemView.setScaleX(1.1f);
			viewHolder.itemView.setScaleY(1.1f);
			VibrateUtils.vibrate(vibrateMillis);
		}
		super.onSelectedChanged(viewHolder, i);
	}

	public ItemTouchCallback(DragListener listener) {
		this.listener = listener;
	}

	public ItemTouchCallback(DragListener listener, long vibrateMillis) {
		this.listener = listener;
		this.vibrateMillis = vibrateMillis;
	}

	public interface DragListener {
		boolean canMove();
		void onMove(int from, int to);
		void onDragFinished();
	}
}
