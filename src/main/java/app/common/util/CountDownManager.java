/*
 * Refreshes chosen RecyclerView rows once a second. addPosition records an adapter position and
 * starts an RxJava interval delivered on the Android main thread. Each tick refreshes the recorded
 * rows that have a laid-out view, through a TimeCollectListener or by notifying the adapter. An
 * adapter data observer rewrites the stored positions as rows are inserted, moved or removed, so
 * each mark stays on the same item. The timer disposes itself once no positions remain, and
 * release disposes it and clears the view references.
 */
package app.common.util;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountDownManager {

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Entries are unique by position, because addPosition checks contains and PositionItem
     * compares by position.
     */
    public List<PositionItem> items = new ArrayList<>();

    public TimeCollectListener timeListener;

    public interface TimeCollectListener {
        void onCountTick(RecyclerView.ViewHolder holder,int position);
    }

    public CountDownManager(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // A full change gives no mapping from old to new positions, so every mark is
                // dropped and callers must add them again.
                clearPositions();
                super.onChanged();
                LogUtils.i("CountDown AdapterDataObserver","onChanged");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                LogUtils.i("CountDown AdapterDataObserver","onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {

                // Marks at or after the insertion point move down by the count, e.g. inserting 2
                // rows at 3 turns 3 into 5 and 7 into 9, while 2 stays.
                for (PositionItem item : items) {
                    if (item.position >= positionStart) {
                        item.position = item.position + itemCount;
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount);
                LogUtils.i("CountDown AdapterDataObserver","onItemRangeInserted");
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

                LogUtils.i("CountDown ItemMove","frompos =" + fromPosition
                        +" toPos =" + toPosition +" itemCount= "+ itemCount);

                // The shift treats the move as one row: moving 2 to 5 sets the mark at 2 to 5 and
                // pulls marks 3 to 5 up to 2 to 4; itemCount is not used here.
                for (PositionItem item : items) {
                    if (item.position == fromPosition) {
                        item.position = toPosition;
                    } else if (fromPosition < toPosition
                            && item.position > fromPosition && item.position <= toPosition) {
                        item.position = item.position - 1;
                    } else if (fromPosition > toPosition
                            && item.position >= toPosition && item.position < fromPosition) {
                        item.position = item.position + 1;
                    }
                }
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                LogUtils.i("CountDown AdapterDataObserver","onItemRangeMoved");

            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Runs backwards because removePosition deletes from this list during the loop.
                // Removing 2 rows from 3: 7 becomes 5, marks 3 and 4 are removed, 2 stays.
                for (int i = items.size() - 1; i >= 0; i--) {
                    PositionItem item = items.get(i);
                    if (item.position >= positionStart + itemCount) {
                        item.position = item.position - itemCount;
                    } else if (item.position >= positionStart) {
                        removePosition(item.position);
                    }
                }
                super.onItemRangeRemoved(positionStart, itemCount);
                LogUtils.i("CountDown AdapterDataObserver","onItemRangeRemoved");

            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                LogUtils.i("CountDown AdapterDataObserver","onItemRangeChanged");
            }
        });
    }

    public void addPosition(int position) {
        PositionItem item = new PositionItem(position);
        if (!items.contains(item)) {
            LogUtils.i("CountDown", "新增pos-" + position);
            items.add(item);
            // startTimer does nothing while a live subscription exists, so adding more positions
            // never stacks timers.
            startTimer();
        }
    }

    public void release(){
        stopTimer();
        timeListener = null;
        disposable = null;
        recyclerView =null;
        adapter = null;
    }

    public final void onTick(Long aLong) {
        LogUtils.i("CountDown 倒计时--","cur aLong= "+ aLong);

        // Skips a tick that was already queued on the main thread when the subscription was
        // disposed.
        if (disposable.isDisposed()) {
            return;
        }
        // Stops ticking with nothing left to refresh; a later addPosition creates a new interval.
        if (items.isEmpty()) {
            disposable.dispose();
            return;
        }
        for (PositionItem item : items) {
            // Rows without a laid-out view are skipped, so only rows on screen are refreshed each
            // second.
            if (recyclerView.getLayoutManager() != null
                    && recyclerView.getLayoutManager().findViewByPosition(item.position) != null) {
                if (timeListener!=null) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(item.position);
                    timeListener.onCountTick(holder,item.position);
                }else {
                    // With no listener, the whole row is rebound through the adapter.
                    adapter.notifyItemChanged(item.position);
                }
            }
        }
    }

    public static void onTickError(Throwable e){
        LogUtils.i("CountDown 倒计时异常",e.getMessage());
    }

    public void clearPositions() {
        items.clear();
        LogUtils.i("CountDown", "移除所有标记位置");
    }

    public void removePosition(int position) {
        boolean result = items.remove(new PositionItem(position));
        LogUtils.i("CountDown", "移除pos-" + position + "result = " + result);
    }

    public void startTimer() {
        if (disposable == null || disposable.isDisposed()) {
            // interval(0, 1000) emits the first tick at once and then one every second, counting
            // up from 0.
            disposable =
                    io.reactivex.Observable.interval(0,1000, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> onTick(aLong),
                            throwable -> onTickError(throwable));
        }
    }

    public void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnTimeCollectListener(TimeCollectListener listener) {
        this.timeListener = listener;
    }

    public static class PositionItem {
        public int position;

        public PositionItem(int position) {
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PositionItem)) {
                return false;
            }
            PositionItem other = (PositionItem) obj;
            // hashCode below uses position alone, so it stays consistent with this equality.
            return this == other || other.position == position;
        }

        @Override
        public int hashCode() {
            return position * 128;
        }

    }

}
