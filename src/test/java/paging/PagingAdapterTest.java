/*
 * Builds a PagingAdapter from two holders, each a SimpleHolder typed to one DifferData class, and
 * feeds it a title followed by a goods item. The list is handed over through setList with a
 * main-thread coroutine scope, so the main looper is drained before the RecyclerView is measured
 * and laid out. Only after layout do child views exist. The test then checks that child 0 shows
 * the title's text and child 1 the goods name, each in the layout of its own holder.
 */
package paging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.paging.adapter.AdapterItem;
import com.quavovik.base.paging.bean.DifferData;
import com.quavovik.base.paging.simple.SimpleHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The paging lists (recommendations under many screens): each item is shown by the holder that
 * its class is registered with, in the list's order.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingAdapterTest {

    /**
     * Only the item's class matters for picking a holder; the text is what the holder shows.
     */
    public static class Title implements DifferData {
        final String text;

        Title(String text) {
            this.text = text;
        }
    }

    public static class Goods implements DifferData {
        final String name;

        Goods(String name) {
            this.name = name;
        }
    }

    /**
     * simple_list_item_1's root is a TextView, so the item view is cast directly; the "# " prefix
     * distinguishes its output from plain text.
     */
    public static class TitleHolder extends SimpleHolder<Title> {
        public TitleHolder() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        public void bindItem(AdapterItem item, Title data, List<?> payloads) {
            ((TextView) item.getView()).setText("# " + data.text);
        }
    }

    /**
     * simple_list_item_2 holds text1 and text2; only text1 is filled.
     */
    public static class GoodsHolder extends SimpleHolder<Goods> {
        public GoodsHolder() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        public void bindItem(AdapterItem item, Goods data, List<?> payloads) {
            ((TextView) item.getView().findViewById(android.R.id.text1)).setText(data.name);
        }
    }

    @Test
    public void eachItemIsShownByItsClassHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PagingAdapter adapter = new PagingAdapter(new TitleHolder(), new GoodsHolder());
        list.setAdapter(adapter);
        activity.setContentView(list);

        // MainScope dispatches on the main thread, so work setList starts is posted to the main
        // looper, and idle() runs it before the list is laid out.
        adapter.setList(CoroutineScopeKt.MainScope(), Arrays.asList(new Title("new"), new Goods("sneaker")));
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 1080×1920 specs give the LinearLayoutManager room to create both children; without
        // measure and layout, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, adapter.getItemCount());
        assertEquals("# new", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("sneaker", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    }
}
