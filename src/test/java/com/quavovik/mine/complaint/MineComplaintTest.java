/*
 * Tests of filing a complaint, split between the view model and the rendered screen. Each test
 * signs in user 10001 by adding a session row to the stub back end and storing the same token
 * locally. The view model tests dispatch intents in order: load the dictionary, choose a type,
 * object and question, set order and content, then confirm. They check the stored complaint or the
 * UI state. The screen test finds the Compose root under the activity's decor view. It sets text
 * on both editable fields through accessibility actions and reads the laid-out text style back.
 */
package com.quavovik.mine.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

/**
 * Filing a complaint (/setting/complaint; the screen injects through Hilt, so through its view model): the objects
 * and question types come from the back end's dictionary, and a filed complaint is stored with the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MineComplaintTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // The token in this session row matches the token stored locally below, so the app's
        // requests resolve to user 10001.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "complaint-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "complaint-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void fileAComplaintAboutAGoodsSize() {
        // Built directly rather than through Hilt, so the test controls the view model without
        // starting the screen.
        MineComplaintViewModel vm = new MineComplaintViewModel();
        // Loading the dictionary is asynchronous; later selections index into typeList, so the
        // test waits until all three types have arrived.
        vm.dispatchIntent(MineComplaintIntent.SubmitComplaintIntent.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().getTypeList().size() == 3);
        assertEquals("商品", vm.getUiState().getValue().getTypeList().get(0).getDict_cas_name());

        // The assertions below tie these indexes to stored codes: type 0 to evaluteType "1",
        // object 0 to kfType "goods" and question 1 to problemType "size".
        vm.dispatchIntent(new MineComplaintIntent.SelectComplaintTypeIntent(0));
        vm.dispatchIntent(new MineComplaintIntent.SelectComplaintObjectIntent(0));
        vm.dispatchIntent(new MineComplaintIntent.SelectQuestionTypeIntent(1));
        vm.dispatchIntent(new MineComplaintIntent.SetProblemIntent("T1001"));
        vm.dispatchIntent(new MineComplaintIntent.SetContentIntent("鞋码偏小一码"));
        vm.dispatchIntent(MineComplaintIntent.ConfirmSubmitIntent.INSTANCE);
        // A live reference to the back end's table, so the wait sees the new row; two rows already
        // exist, so the filed complaint is expected at index 2.
        List<Map<String, Object>> filed = backend.store.table("complaints");
        TestBackend.await(() -> filed.size() == 3);
        assertEquals("1", filed.get(2).get("evaluteType"));
        assertEquals("goods", filed.get(2).get("kfType"));
        assertEquals("size", filed.get(2).get("problemType"));
        assertEquals("T1001", filed.get(2).get("orderId"));
        assertEquals(10001L, filed.get(2).get("userId"));
    }

    @Test
    public void choosingAnotherObjectClearsTheQuestionType() {
        MineComplaintViewModel vm = new MineComplaintViewModel();
        vm.dispatchIntent(MineComplaintIntent.SubmitComplaintIntent.INSTANCE);
        TestBackend.await(() -> vm.getUiState().getValue().getTypeList().size() == 3);
        vm.dispatchIntent(new MineComplaintIntent.SelectComplaintObjectIntent(0));
        vm.dispatchIntent(new MineComplaintIntent.SelectQuestionTypeIntent(0));
        // Waits until the question choice is applied before changing the object, so the reset
        // checked below is not confused with a pending update.
        TestBackend.await(() -> vm.getUiState().getValue().getTypeIndex() == 0);
        vm.dispatchIntent(new MineComplaintIntent.SelectComplaintObjectIntent(1));
        TestBackend.await(() -> vm.getUiState().getValue().getTargetIndex() == 1);
        // Choosing object 1 resets the question index to -1, meaning none is selected.
        assertEquals(-1, vm.getUiState().getValue().getTypeIndex());
        assertTrue(vm.getUiState().getValue().getTypeList().get(1).isSelect());
    }

    /** The text typed into both fields is drawn #333333 on the white form, as the page's other texts. */
    @Test
    @SuppressWarnings("unchecked")
    public void typedTextReadsOnTheWhiteForm() throws Exception {
        View root = AppStart.start(AppStart.intentFor(MineComplaintActivity.class.getName())).getWindow().getDecorView();
        List<SemanticsNode> fields = new ArrayList<>();
        // The Compose content sits somewhere under the decor view; composeRoot finds it depth
        // first.
        ViewRootForTest compose = composeRoot(root);
        // Measuring and laying out builds the semantics tree that collectFields walks.
        compose.measureAndLayoutForTest();
        collectFields(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        // Two editable nodes are expected, one for each text field on the form.
        assertEquals(2, fields.size());
        for (SemanticsNode field : fields) {
            ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) SemanticsConfigurationKt.getOrNull(field.getConfig(),
                    SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString("T1001", Collections.emptyList(), Collections.emptyList()));
        }
        // After the text is set, the screen is settled and laid out again, and the nodes are
        // collected afresh so their layouts reflect the new text.
        AppStart.settle();
        compose.measureAndLayoutForTest();
        fields.clear();
        collectFields(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        for (SemanticsNode field : fields) {
            List<TextLayoutResult> layouts = new ArrayList<>();
            ((AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>>) SemanticsConfigurationKt.getOrNull(field.getConfig(),
                    SemanticsActions.INSTANCE.getGetTextLayoutResult())).getAction().invoke(layouts);
            TextStyle style = layouts.get(0).getLayoutInput().getStyle();
            assertEquals("T1001", layouts.get(0).getLayoutInput().getText().getText());
            // The color comes back through reflection as a packed long; for an sRGB Compose color,
            // the top 32 bits hold the ARGB value.
            long color = (long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(style);
            // Comparing hex strings makes a failure show the two colors, for example ff333333
            // against the color actually drawn.
            assertEquals(Integer.toHexString(0xFF333333), Integer.toHexString((int) (color >>> 32)));
        }
    }

    /**
     * Returns the first ViewRootForTest in a depth-first walk, or null; the loop condition skips
     * children of views that are not groups.
     */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Pre-order walk that adds every node whose config holds editable text, including nested ones.
     */
    private static void collectFields(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) collectFields(child, out);
    }
}
