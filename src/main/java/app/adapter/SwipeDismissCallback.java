/*
 * Lets song rows in a RecyclerView be dragged up and down and swiped sideways. Each move and swipe
 * is reported by binding-adapter position to the optional SwipeActionListener set through
 * setActionListener. This class changes no list data itself; reordering or removing items is left
 * to the listener. During a swipe the row fades out in step with its horizontal offset.
 */
package app.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeDismissCallback extends ItemTouchHelper.Callback {

    public SwipeActionListener actionListener;

    public interface SwipeActionListener {
        void onSwiped(int position);
        void onMoved(int fromPosition, int toPosition);
    }

    public final void setActionListener(SwipeActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press dragging off, ItemTouchHelper starts a drag only through an explicit
        // startDrag call.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof SongItemViewHolder)) {
            // Only song rows can be moved
            return 0;
        }

        // The drag flags 3 are UP | DOWN, so rows move vertically, and they can be swiped toward
        // either start or end.
        return ItemTouchHelper.Callback.makeMovementFlags(3, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        SwipeActionListener listener = this.actionListener;
        if (listener != null) {
            listener.onMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        // Returns true even when no listener is set, so ItemTouchHelper treats the move as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        SwipeActionListener listener = this.actionListener;
        if (listener != null) {
            int position = viewHolder.getBindingAdapterPosition();
            listener.onSwiped(position);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fade the row out as it is swiped horizontally
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance: for a 1080 px wide list, a dX of -540 gives 0.5,
            // and a full-width swipe gives 0.
            float alpha = 1.0f - Math.abs(dX) / recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
