/*
 * Tests business certification through the view models the activities drive: loading the scenes,
 * choosing one, filling its form, submitting it, and reading the result back on the detail page.
 * Each test starts the back end as user 10002 and signs in, so requests carry the session token.
 * The same user, fields and values are checked both in the view model's state and in the back
 * end's users and certifications tables. The third test drives the real Compose screen through its
 * semantics tree and uses the private node helpers to find clickable text and text fields.
 */
package com.quavovik.home.certification;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.quavovik.home.HomeBackend;
import com.quavovik.home.bean.CertDetailBean;
import com.quavovik.home.certification.detail.CertDetailLoader;
import com.quavovik.home.certification.detail.CertificationDetailAction;
import com.quavovik.home.certification.detail.CertificationDetailViewModel;
import com.quavovik.home.certification.index.CertificationAction;
import com.quavovik.home.certification.index.CertificationActivity;
import com.quavovik.home.certification.index.CertificationRepository;
import com.quavovik.home.certification.index.CertificationViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Business certification (/home/businessCertification, then /home/certificationDetail), through the screens'
 * view models as their activities drive them: scenes, the chosen scene's form, filling and submitting it, and the
 * detail page showing the submission under review.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        // The id is given once as a string for the store and once as a long for the session, and
        // the back-end lookups below match on userId 10002.
        home = new HomeBackend().start("10002");
        home.signIn(10002L);
    }

    @After
    public void stop() {
        // stop clears the static token as well, so the interceptor shared by every test sends no
        // token after this class's tests.
        home.stop();
    }

    @Test
    public void submittedFormShowsUnderReviewOnTheDetailPage() throws Exception {
        CertificationViewModel vm = new CertificationViewModel(new CertificationRepository());
        vm.dispatch(CertificationAction.LoadCertScenes.INSTANCE);
        await(() -> vm.getUiState().getSceneList().size() == 2);

        // Index 1 is the second of the two scenes, whose form has two sale groups (asserted
        // below).
        vm.dispatch(new CertificationAction.CertificationIntentSelectItem(1));
        await(() -> vm.getUiState().getSceneFormBean() != null);
        assertEquals("网店电商", vm.getUiState().getSceneBean().getTypeProName());
        assertEquals(2, vm.getUiState().getSceneFormBean().getSaleList().size());

        // Field 21 of group 2 gets a value padded with spaces, and the detail page later shows it
        // without them, so the submission sends trimmed text.
        vm.dispatch(new CertificationAction.UpdateInputValue(2, 21, " https://shop.example/77 "));
        vm.dispatch(new CertificationAction.ShowSaleForm(2, 22));
        // Option 1 of the sale form opened for field 22 is the value that appears as the second
        // sale group's child on the detail page.
        vm.dispatch(new CertificationAction.SelectSingleOption(1));
        vm.dispatch(CertificationAction.SubmitCertification.INSTANCE);
        await(() -> vm.getUiState().getContactBean() != null);
        assertEquals("13900000000", vm.getUiState().getContactBean().getContact_no());
        assertTrue(vm.isContactVisible());
        // The store's number may come back as Integer or Long, so it is read through Number; 2 is
        // the same approveStatus the detail bean reports.
        assertEquals(2L, ((Number) home.backend.store.find("users", "userId", 10002).get("approveStatus")).longValue());

        CertificationDetailViewModel detail = new CertificationDetailViewModel(new CertDetailLoader());
        detail.dispatch(CertificationDetailAction.GetDetailAction.INSTANCE);
        await(() -> detail.getUiState().getDetailBean() != null);
        CertDetailBean bean = detail.getUiState().getDetailBean();
        assertEquals(2, bean.getApproveStatus());
        assertEquals("网店电商", bean.getTypeProName());
        assertEquals("https://shop.example/77", bean.getSaleList().get(0).getChildren().get(0).getValue());
        assertEquals("抖音", bean.getSaleList().get(1).getChildren().get(0).getValue());
    }

    /**
     * Same scene and option as above, but field 21 is never filled, so the submit must stop before
     * any request.
     */
    @Test
    public void anEmptyRequiredFieldSendsNothing() throws Exception {
        CertificationViewModel vm = new CertificationViewModel(new CertificationRepository());
        vm.dispatch(CertificationAction.LoadCertScenes.INSTANCE);
        await(() -> vm.getUiState().getSceneList().size() == 2);
        vm.dispatch(new CertificationAction.CertificationIntentSelectItem(1));
        await(() -> vm.getUiState().getSceneFormBean() != null);

        vm.dispatch(new CertificationAction.ShowSaleForm(2, 22));
        vm.dispatch(new CertificationAction.SelectSingleOption(0));
        vm.dispatch(CertificationAction.SubmitCertification.INSTANCE);
        // An absence cannot be awaited as a condition, so the test gives a submit time to run,
        // between two always-true awaits and a short sleep, before checking that no contact came
        // back and no certification row exists.
        await(() -> true);
        Thread.sleep(300);
        await(() -> true);
        assertNull(vm.getUiState().getContactBean());
        assertNull(home.backend.store.find("certifications", "userId", 10002));
    }

    /** The shop link typed on the form stays in its field. */
    @Test
    @SuppressWarnings("unchecked")
    public void theTypedShopLinkStaysInItsField() throws Exception {
        ViewRootForTest root = composeRoot(AppStart.start(AppStart.intentFor(CertificationActivity.class.getName())).getWindow().getDecorView());
        await(() -> node(root, "网店电商") != null);
        ((AccessibilityAction<Function0<Boolean>>) SemanticsConfigurationKt.getOrNull(node(root, "网店电商").getConfig(),
                SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // With a null text, node returns the first editable text field, which appears once the
        // scene has been chosen.
        await(() -> node(root, null) != null);
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) SemanticsConfigurationKt.getOrNull(node(root, null).getConfig(),
                SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString("https://shop.example/77", Collections.emptyList(), Collections.emptyList()));
        AppStart.settle();
        assertEquals("https://shop.example/77", SemanticsConfigurationKt.getOrNull(node(root, null).getConfig(),
                SemanticsProperties.INSTANCE.getEditableText()).getText());
        // and reads: drawn in the form's text colour, not the dark scheme's light one
        List<TextLayoutResult> layouts = new ArrayList<>();
        ((AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>>) SemanticsConfigurationKt.getOrNull(node(root, null).getConfig(),
                SemanticsActions.INSTANCE.getGetTextLayoutResult())).getAction().invoke(layouts);
        // The style's colour getter returns the packed long, and reflection reaches it by its JVM
        // name.
        long color = (long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layouts.get(0).getLayoutInput().getStyle());
        // A Compose sRGB colour keeps its ARGB value in the upper 32 bits of the long, so shifting
        // right by 32 gives the int to compare with the form's text colour.
        assertEquals(Integer.toHexString(0xFF1F2228), Integer.toHexString((int) (color >>> 32)));
    }

    /**
     * Depth-first search from the decor view for the first view that is a Compose root. Leaf views
     * skip the loop, and null means that no Compose content is attached.
     */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The clickable node that shows [text], or with [text] null the first text field, after Compose's pending layout. */
    private static SemanticsNode node(ViewRootForTest root, String text) {
        // Measuring and laying out first makes the semantics tree reflect the latest state changes
        // before it is searched.
        root.measureAndLayoutForTest();
        return node(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    /**
     * Pre-order search, so the first match in tree order wins. A null text matches any node that
     * has editable text. Otherwise the node needs a text list, a click action and one entry equal
     * to text, so non-clickable labels with the same text are passed over.
     */
    private static SemanticsNode node(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text == null ? node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                : texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && texts.stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
