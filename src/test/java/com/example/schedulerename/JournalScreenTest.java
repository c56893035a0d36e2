/*
 * Robolectric tests that start MainActivity, open the journal from the tasks toolbar menu, and
 * then drive it only through views, dialogs, menus and the shadow activity. setUp calls
 * TestSupport.freshInstall and then starts the activity with the journal open. start can be called
 * again to relaunch over the stored data. Helpers use await on a condition so that background Room
 * writes reach the list before anything is asserted.
 */
package com.example.schedulerename;

import static com.example.schedulerename.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.fragment.JournalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The journal screen, driven from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class JournalScreenTest {
    /**
     * Replaced by each call to start, so after a relaunch the helpers act on the new activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        start();
    }

    /**
     * setup takes the activity through create, start and resume before the journal is opened.
     */
    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        openJournal();
    }

    private void openJournal() throws Exception {
        Toolbar tasksToolbar = activity.findViewById(R.id.toolbar);
        // Before the journal opens, the tasks toolbar holds exactly one menu item.
        assertEquals(1, tasksToolbar.getMenu().size());
        tasksToolbar.getMenu().performIdentifierAction(R.id.menu_journal, 0);
        // Both the fragment transaction and the list's adapter arrive asynchronously, so both are
        // awaited before any test touches the list.
        await(() -> activity.findViewById(R.id.recycler_view_journal) != null && list().getAdapter() != null);
    }

    private View journal() {
        // Looked up on every call because the fragment in the container changes after back or a
        // relaunch.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    private RecyclerView list() {
        return journal().findViewById(R.id.recycler_view_journal);
    }

    private Toolbar toolbar() {
        // This is the toolbar inside the journal fragment, not the activity's own toolbar with the
        // same id.
        return journal().findViewById(R.id.toolbar);
    }

    private AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private View row(int position) throws Exception {
        // Rows are laid out after the adapter updates, so this waits until a child exists at the
        // position.
        await(() -> list().getChildCount() > position);
        return list().getChildAt(position);
    }

    private String rowText(int position) throws Exception {
        return ((TextView) row(position).findViewById(R.id.text_content)).getText().toString();
    }

    private void addNote(String content) throws Exception {
        // The count is taken before adding so the wait below can see exactly one new row.
        int before = list().getAdapter().getItemCount();
        activity.findViewById(R.id.fab_add_journal).performClick();
        AlertDialog dialog = latestAlert();
        ((EditText) dialog.findViewById(R.id.edit_journal_content)).setText(content);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Empty content adds no row, so waiting for one would never end.
        if (!content.isEmpty()) {
            await(() -> list().getAdapter().getItemCount() == before + 1);
        }
    }

    private void openSheetAction(int position, int action) throws Exception {
        // The long press opens a dialog of actions; action is the id of the view in that dialog to
        // click.
        row(position).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    /** After back the tasks toolbar is the action bar again: its menu is made anew. */
    private void backToTheTasks(Runnable back) throws Exception {
        Toolbar tasksToolbar = activity.findViewById(R.id.toolbar);
        // Clearing the menu first means the findItem check below passes only once the menu has
        // been inflated again after going back.
        tasksToolbar.getMenu().clear();
        back.run();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null
                && tasksToolbar.getMenu().findItem(R.id.menu_journal) != null);
    }

    @Test
    public void journalOpensOverTheTasksAndBothBacksReturnToThem() throws Exception {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof JournalFragment);
        // The journal toolbar carries three items of its own: profile, export and import.
        assertEquals(3, toolbar().getMenu().size());
        assertNotNull(toolbar().getMenu().findItem(R.id.menu_profile));
        assertNotNull(toolbar().getMenu().findItem(R.id.menu_export_journal));
        assertNotNull(toolbar().getMenu().findItem(R.id.menu_import_journal));
        assertEquals(0, list().getAdapter().getItemCount());

        Toolbar toolbar = toolbar();
        // First way back: click every ImageButton in the journal toolbar, which includes its
        // navigation button.
        backToTheTasks(() -> {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
        });
        openJournal();
        // Second way back, after reopening the journal: the system back press.
        backToTheTasks(() -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    @Test
    public void pinnedNoteIsSavedOnPauseAndByTheFabAndShownOnNextStart() throws Exception {
        ((EditText) activity.findViewById(R.id.edit_pinned_note)).setText("记得买牛奶");
        // Destroying the activity also runs pause, where the pinned text is stored; start then
        // builds a new activity over the same data.
        controller.pause().stop().destroy();
        start();
        EditText pinned = activity.findViewById(R.id.edit_pinned_note);
        await(() -> pinned.getText().toString().equals("记得买牛奶"));

        pinned.setText("改成买面包");
        // The fab also stores the pinned text; the add dialog it opens is dismissed without use.
        activity.findViewById(R.id.fab_add_journal).performClick();
        latestAlert().dismiss();
        controller.pause().stop().destroy();
        TestSupport.freshInstall();
        start();
        EditText reloaded = activity.findViewById(R.id.edit_pinned_note);
        await(() -> reloaded.getText().toString().equals("改成买面包"));
        // The pinned note never appears as a row in the journal list.
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void addDialogAddsNewestFirstAndIgnoresEmptyInputAndCancel() throws Exception {
        activity.findViewById(R.id.fab_add_journal).performClick();
        TextView title = latestAlert().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.add_journal), title.getText().toString());
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        addNote("第一条");
        // The pause makes the two createdAt values differ, so newest-first order is well defined.
        Thread.sleep(5);
        addNote("第二条");
        // Empty input and the cancelled dialog below should add nothing; there is no row to wait
        // for, so the test sleeps and settles before counting.
        addNote("");
        activity.findViewById(R.id.fab_add_journal).performClick();
        ((EditText) latestAlert().findViewById(R.id.edit_journal_content)).setText("取消的");
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Thread.sleep(100);
        await(() -> true);

        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("第二条", rowText(0));
        assertEquals("第一条", rowText(1));
        String date = ((TextView) row(0).findViewById(R.id.text_date)).getText().toString();
        // Row dates are shown to the minute, in the yyyy-MM-dd HH:mm form.
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void tapTogglesExpansionAndDoubleTapEditsTheNote() throws Exception {
        addNote("一\n二\n三\n四\n五");
        TextView content = row(0).findViewById(R.id.text_content);
        // A collapsed row shows 3 lines, so this five-line note is cut off until it is tapped.
        assertEquals(3, content.getMaxLines());
        row(0).performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        // The pause stops the next tap from pairing with the previous one; the two taps after it
        // come close together, so the second opens the edit dialog.
        Thread.sleep(400);
        row(0).performClick();
        assertEquals(3, content.getMaxLines());
        row(0).performClick();

        AlertDialog edit = latestAlert();
        EditText input = edit.findViewById(R.id.edit_journal_content);
        assertEquals("一\n二\n三\n四\n五", input.getText().toString());
        input.setText("改过的笔记");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> {
            try {
                return rowText(0).equals("改过的笔记");
            } catch (Exception e) {
                return false;
            }
        });
        // The relaunch shows the edit was stored, not only displayed.
        controller.pause().stop().destroy();
        start();
        assertEquals("改过的笔记", rowText(0));
    }

    @Test
    public void longPressDeleteAsksAndDeletesOnlyOnConfirm() throws Exception {
        addNote("要删除的");
        openSheetAction(0, R.id.layout_delete);
        TextView title = latestAlert().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("删除笔记", title.getText().toString());
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancel must not delete; the sleep gives any stray delete time to land before the count.
        Thread.sleep(100);
        await(() -> true);
        assertEquals(1, list().getAdapter().getItemCount());

        openSheetAction(0, R.id.layout_delete);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list().getAdapter().getItemCount() == 0);
    }

    @Test
    public void shareDialogPreviewsSharesSavesAndCancels() throws Exception {
        addNote("分享这条");
        openSheetAction(0, R.id.layout_share);
        Dialog preview = ShadowDialog.getLatestDialog();
        FrameLayout container = preview.findViewById(R.id.preview_container);
        TextView previewText = container.getChildAt(0).findViewById(R.id.text_content);
        assertEquals("分享这条", previewText.getText().toString());

        preview.findViewById(R.id.button_share).performClick();
        // Sharing closes the preview and starts a chooser that wraps a send intent; its stream is
        // a content Uri.
        assertFalse(preview.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());

        openSheetAction(0, R.id.layout_share);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.button_save).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("Schedule_Note_\\d+\\.png"));
        // Saving writes exactly one PNG with a Schedule_Note_ name into the public Pictures
        // folder.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // Saving also requested the external storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        openSheetAction(0, R.id.layout_share);
        Dialog third = ShadowDialog.getLatestDialog();
        third.findViewById(R.id.button_cancel).performClick();
        assertFalse(third.isShowing());
    }

    @Test
    public void exportSharesTheDocxAndImportAddsItsNotes() throws Exception {
        addNote("导出一");
        toolbar().getMenu().performIdentifierAction(R.id.menu_export_journal, 0);
        // The expected toast names the folder with a wildcard rather than the actual time-stamped
        // file name.
        String success = activity.getString(R.string.export_success, "Downloads/Schedule_Notes_*.docx");
        await(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri docx = share.getParcelableExtra(Intent.EXTRA_STREAM);

        toolbar().getMenu().performIdentifierAction(R.id.menu_import_journal, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The exported Uri is returned as the picked document, so the import reads the file that
        // was just written.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(docx));
        assertEquals(activity.getString(R.string.import_success), ShadowToast.getTextOfLatestToast());
        // The import adds the one exported note again, which gives two rows with the same text.
        await(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("导出一", rowText(0));

        File empty = new File(activity.getCacheDir(), "empty.docx");
        // An empty docx imports no notes, and the screen reports that as a failed import.
        new org.apache.poi.xwpf.usermodel.XWPFDocument().write(new FileOutputStream(empty));
        toolbar().getMenu().performIdentifierAction(R.id.menu_import_journal, 0);
        pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        assertEquals(activity.getString(R.string.import_failed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the profile icon as a bitmap. Its size must be menu_icon_size, its top-centre pixel
     * the border colour and its corner transparent. Returns the colour of the centre pixel.
     */
    private int avatarCentre() {
        BitmapDrawable icon = (BitmapDrawable) toolbar().getMenu().findItem(R.id.menu_profile).getIcon();
        Bitmap bitmap = icon.getBitmap();
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.menu_icon_size), bitmap.getWidth());
        assertTrue(near(activity.getColor(R.color.brown_border), bitmap.getPixel(bitmap.getWidth() / 2, 0)));
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Each channel may differ by less than 24, to allow for scaling and JPEG colour shifts; alpha
     * is not compared.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    /**
     * Runs in native graphics mode so that the icon bitmap is really drawn and its pixels can be
     * sampled.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarOpensTheDrawerWhoseLoginRegistersAndLogoutSignsOutAndFollowsTheAccount() throws Exception {
        // While logged out, the centre of the avatar is the default blue.
        assertTrue(near(0xFF1E88E5, avatarCentre()));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        toolbar().getMenu().performIdentifierAction(R.id.menu_profile, 0);
        // Nothing draws here, so the slide is stepped as a frame would step it.
        await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        activity.findViewById(R.id.layout_login).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        // The main activity is stopped, as it would be under the register screen, then restarted
        // so that onRestart rebuilds the menu.
        controller.pause().stop();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((CheckBox) register.findViewById(R.id.checkbox_agreement)).setChecked(true);
        ((EditText) register.findViewById(R.id.edit_account)).setText(" thefirst ");
        ((EditText) register.findViewById(R.id.edit_username)).setText("第一");
        ((EditText) register.findViewById(R.id.edit_password)).setText("secret");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        controller.restart().resume();
        await(() -> true);
        UserManager user = UserManager.getInstance();
        assertTrue(user.isLoggedIn());
        assertEquals("thefirst", user.getAccount());
        assertEquals("第一", user.getUsername());
        // After registering, the avatar takes a different colour for the new account.
        assertTrue(near(0xFFF4511E, avatarCentre()));

        toolbar().getMenu().performIdentifierAction(R.id.menu_profile, 0);
        // Logout closes the drawer; the drawer is stepped until it is no longer visible.
        activity.findViewById(R.id.layout_logout).performClick();
        await(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerVisible(GravityCompat.END);
        });
        assertFalse(user.isLoggedIn());
        assertTrue(near(0xFF1E88E5, avatarCentre()));

        // An avatar image written to app storage takes the place of the coloured avatar once the
        // menu is rebuilt.
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF43A047);
        try (FileOutputStream out = activity.openFileOutput("user_avatar.jpg", 0)) {
            green.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        activity.invalidateOptionsMenu();
        await(() -> true);
        assertTrue(near(0xFF43A047, avatarCentre()));
    }
}
