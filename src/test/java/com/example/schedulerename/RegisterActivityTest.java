/*
 * Exercises RegisterActivity under Robolectric, starting each test from TestSupport.freshInstall
 * and a newly created activity. Tests fill the account, username and password fields and click the
 * register button through submit, then check the latest toast, whether an "account" key was
 * written to the "user_prefs" preferences, and whether the activity is finishing. The agreement
 * checkbox gates registration, and it can be ticked by the positive button of the dialog that the
 * agreement text opens. The last test checks that UserManager keeps login, profile updates and
 * logout across cleared singletons.
 */
package com.example.schedulerename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clearing the singletons before building the activity keeps the database, the user and
        // the view model factory of an earlier test from leaking into this one.
        TestSupport.freshInstall();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private TextInputEditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Only the text fields and the button are touched, so each caller sets the agreement box first
     * when it needs it ticked.
     */
    private void submit(String account, String username, String password) {
        field(R.id.edit_account).setText(account);
        field(R.id.edit_username).setText(username);
        field(R.id.edit_password).setText(password);
        activity.findViewById(R.id.btn_register).performClick();
    }

    private CheckBox agreement() {
        return activity.findViewById(R.id.checkbox_agreement);
    }

    private SharedPreferences prefs() {
        // Tests treat the absence of the "account" key in this file as proof that nothing was
        // registered.
        return activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void layoutHasTheThreeFieldsWithHintsTheAgreementAndTheButton() {
        for (int id : new int[]{R.id.edit_account, R.id.edit_username, R.id.edit_password}) {
            // The hint is read from the TextInputLayout two parents up, because a
            // TextInputEditText sits inside the layout's inner frame rather than directly in the
            // layout.
            TextInputLayout layout = (TextInputLayout) field(id).getParent().getParent();
            assertTrue(layout.getHint().length() > 0);
        }
        assertFalse(agreement().isChecked());
        assertTrue(activity.findViewById(R.id.text_view_agreement).isClickable());
    }

    @Test
    public void untickedAgreementOnlyToasts() {
        // The agreement box is left unticked here, so the agreement toast is expected instead of
        // the incomplete-form one.
        submit("user1", "小明", "secret");
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("account"));
        // A registration that is refused must keep the user on this screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreementDialogShowsThePageReadTicksAndCloseLeavesTheBox() throws Exception {
        activity.findViewById(R.id.text_view_agreement).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("用户协议", title.getText().toString());
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        // The dialog's custom view is expected to hold the WebView as its first child.
        WebView page = (WebView) custom.getChildAt(0);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dismissal is processed on the main looper, so the looper is run until the dialog closes
        // before the box is checked.
        TestSupport.await(() -> !dialog.isShowing());
        assertFalse(agreement().isChecked());

        // The box is still unticked here, so this second dialog shows that the positive button,
        // rather than the act of opening, ticks it.
        activity.findViewById(R.id.text_view_agreement).performClick();
        AlertDialog read = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("我已阅读", read.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        read.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The tick may only land once the looper has run, so it is awaited rather than asserted at
        // once.
        TestSupport.await(() -> agreement().isChecked());
    }

    @Test
    public void incompleteFormToastsAndStoresNothing() {
        // With the box ticked, only the form check can refuse the submission.
        agreement().setChecked(true);
        // A username made only of spaces is expected to count as missing.
        submit("user1", "   ", "secret");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("account"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void userManagerKeepsTheUserInUserPrefs() throws Exception {
        // Clearing the UserManager instance is what makes the context-free getInstance() have
        // nothing to return.
        TestSupport.freshInstall();
        try {
            UserManager.getInstance();
            // Reaching this line means no exception was thrown, which fails the test.
            throw new AssertionError("getInstance() before getInstance(Context) must throw");
        } catch (IllegalStateException expected) {
            // 未初始化
        }
        Context context = RuntimeEnvironment.getApplication();
        UserManager.getInstance(context).login("小红", "red", 7, "13800000000");
        // The kept object is dropped, so the values checked next must come from what login stored.
        TestSupport.freshInstall();
        UserManager reloaded = UserManager.getInstance(context);
        assertTrue(reloaded.isLoggedIn());
        assertEquals("小红", reloaded.getUsername());
        assertEquals("red", reloaded.getAccount());
        assertEquals(7, reloaded.getUserId());
        assertEquals("13800000000", reloaded.getPhone());

        // Only the name and phone change; the account and user id must survive the reload
        // untouched.
        reloaded.updateUsername("小蓝");
        reloaded.updatePhone("13900000000");
        TestSupport.freshInstall();
        UserManager updated = UserManager.getInstance(context);
        assertEquals("小蓝", updated.getUsername());
        assertEquals("13900000000", updated.getPhone());
        assertEquals("red", updated.getAccount());
        assertEquals(7, updated.getUserId());

        updated.logout();
        // After logout and a reload, the account and name are expected to be null and the user id
        // -1.
        TestSupport.freshInstall();
        UserManager loggedOut = UserManager.getInstance(context);
        assertFalse(loggedOut.isLoggedIn());
        assertNull(loggedOut.getAccount());
        assertNull(loggedOut.getUsername());
        assertEquals(-1, loggedOut.getUserId());
    }
}
