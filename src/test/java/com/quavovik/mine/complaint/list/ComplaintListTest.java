/*
 * Tests of the complaint list against the stub back end with user 10001 signed in. openList waits
 * for the list's adapter, two rows and a laid-out second row, and each button test taps a row's
 * button through it. The last test replaces the list endpoint with a stub that fails its second
 * request. It drives the view model directly to check that the failed page is requested again.
 */
package com.quavovik.mine.complaint.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.message.complaint.message.ComplaintMessageActivity;
import com.quavovik.mine.complaint.ComplaintTestSetup;

import input.CommentInputDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * My complaints: the user's complaints newest first; a waiting one is revoked after the confirmation (the list
 * then shows the withdrawn tab), a withdrawn one is rated through the input dialog; a row's reply button opens
 * the complaint's message thread (/message/ComplaintList).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintListTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = ComplaintTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Waits for the adapter type, both rows and a view holder at position 1, because tests tap
     * into rows that must already be laid out.
     */
    private RecyclerView openList() throws Exception {
        ComplaintListActivity page = (ComplaintListActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), ComplaintListActivity.class));
        RecyclerView list = page.findViewById(R.id.complaint_list_rlv);
        TestBackend.await(() -> list.getAdapter() instanceof ComplaintListItemAdapter && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    /**
     * Idling after the click lets the dialog the button opens appear before the caller reads
     * ShadowDialog.
     */
    private static void tapRightButton(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapter_complaint_list_right_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void revokesAWaitingComplaint() throws Exception {
        RecyclerView list = openList();
        // Newest first puts complaint 2 at row 0 and complaint 1, the waiting one, at row 1.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("尺码不符", ((TextView) row.findViewById(R.id.adapter_complaint_list_problem_tv)).getText().toString());
        assertEquals("撤销投诉", ((TextView) row.findViewById(R.id.adapter_complaint_list_right_btn)).getText().toString());

        tapRightButton(list, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The withText lookup returns the confirm button inside the dialog's view tree; a missing
        // button would fail here with a null pointer.
        ComplaintTestSetup.withText(confirm.getWindow().getDecorView(), "确认撤销").performClick();
        // the list reloads on the withdrawn tab
        TestBackend.await(() -> list.getAdapter() instanceof ComplaintListItemAdapter && list.getAdapter().getItemCount() == 2
                && Integer.valueOf(3).equals(((ComplaintListItemAdapter) list.getAdapter()).getData().get(1).getStatus())
                && list.findViewHolderForAdapterPosition(1) != null);
        // The stored status is read through String.valueOf, so a number or a string 3 both pass.
        assertEquals("3", String.valueOf(backend.store.find("complaints", "id", 1L).get("status")));
        assertEquals("已撤诉", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.adapter_complaint_list_status_tv)).getText().toString());
    }

    @Test
    public void ratesAWithdrawnComplaint() throws Exception {
        RecyclerView list = openList();
        // Row 0 is withdrawn complaint 2, whose right button opens the rating dialog rather than a
        // confirmation.
        tapRightButton(list, 0);
        CommentInputDialog rate = (CommentInputDialog) ShadowDialog.getLatestDialog();
        rate.getInputEdit().setText("处理及时");
        rate.getCommitButton().performClick();
        // Waits for the stored rating and the hidden button together, so the row has redrawn after
        // the rating was saved.
        TestBackend.await(() -> backend.store.find("complaints", "id", 2L).containsKey("evaluationLevel")
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_complaint_list_right_btn).getVisibility() == View.GONE);
        assertEquals("处理及时", backend.store.find("complaints", "id", 2L).get("evaluationRemark"));
        assertNotNull(backend.store.find("complaints", "id", 2L).get("evaluationLevel"));
    }

    @Test
    public void replyOpensTheComplaintThread() throws Exception {
        RecyclerView list = openList();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_complaint_list_reply_btn).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComplaintMessageActivity.class.getName(), next.getComponent().getClassName());
        // Reads the id with default 0, so a missing extra fails the check rather than matching.
        assertEquals(2L, next.getLongExtra("suggestId", 0));
    }

    /** A next page the server fails to send is asked for again by the next load-more: no page of complaints is skipped. */
    @Test
    public void aPageThatFailedComesWithTheNextLoadMore() {
        // Records every page number requested, in order, for the final assertion.
        List<Integer> asked = new ArrayList<>();
        // Overrides the list endpoint for this test; with no rows, only the paging fields in each
        // answer matter.
        backend.route("appapinew/contant/list.do", req -> { // three pages; the first ask for a next page fails
            int page = req.intParam("currentPage", 1);
            asked.add(page);
            // The second recorded request is the first ask for a next page, so it gets the
            // failure.
            if (asked.size() == 2) return StubBackend.fail(500, "系统繁忙");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pageNum", page);
            result.put("totalPage", 3);
            result.put("dataList", new ArrayList<>());
            return StubBackend.ok(result);
        });
        ComplaintListViewModel vm = new ComplaintListViewModel(new ComplaintRepository());
        vm.fetchComplaints(1);
        // The first load succeeds and reports totalPage 3, which enables loading more.
        TestBackend.await(() -> vm.getTotalPage() == 3);
        vm.fetchComplaints(3); // the footer's load-more
        TestBackend.await(() -> vm.getErrorLiveData().getValue() != null
                && "系统繁忙".equals(vm.getErrorLiveData().getValue().getMsg()));
        // Traced: page 1 succeeds, page 2 fails, and this retry asks for page 2 again, giving 1,
        // 2, 2.
        vm.fetchComplaints(3);
        TestBackend.await(() -> asked.size() == 3);
        assertEquals(List.of(1, 2, 2), asked);
    }
}
