/*
 * Tests the book import screen. The user picks a text file and a cover through result-returning
 * pickers, names the book and saves it. Saving copies the file into the app's files directory and
 * stores a BookModel. Other tests check the refusals on a missing name or an unreadable book. They
 * also check that, without the image permission, the cover tap asks for it through an explanation
 * dialog first. Pickers are answered by handing the last started-for-result intent back to the
 * activity with a chosen Uri.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.spgcrudtkph.pvhxke.grogtikb.R;
import com.zenreria.zdzq.entity.BookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {
    /**
     * The media-images permission; the import test grants it up front so the cover tap goes
     * straight to the picker.
     */
    private static final String READ_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that the last tap opened with the given Uri; returns its intent. */
    private static Intent pick(Activity activity, Uri uri) {
        // Takes the request the last tap made and answers it with RESULT_OK and the Uri as data,
        // as a picker would.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Idles so the handling of the result, such as reading the file, finishes before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return request.intent;
    }

    @Test
    public void importsABookWithItsCover() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "santi.txt");
        // The source file lives in the cache directory, and the saved book must point at a copy in
        // the files directory instead.
        Files.write(source.toPath(), "第一章 科学边界".getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();

        tap(activity, R.id.btn_book);
        Intent bookPicker = pick(activity, Uri.fromFile(source));
        // The book picker asks for GET_CONTENT of plain text, and afterwards the button shows the
        // picked file's name.
        assertEquals(Intent.ACTION_GET_CONTENT, bookPicker.getAction());
        assertEquals("text/plain", bookPicker.getType());
        assertEquals("santi.txt", ((Button) activity.findViewById(R.id.btn_book)).getText().toString());

        tap(activity, R.id.iv_fenmian);
        // A content Uri serves as the cover; it is stored exactly as given, as the getImg check
        // below shows.
        Intent coverPicker = pick(activity, Uri.parse("content://media/external/images/1"));
        assertEquals("image/*", coverPicker.getType());

        ((EditText) activity.findViewById(R.id.tv_name)).setText("三体");
        tap(activity, R.id.save);
        // Saving with a name, a book and a cover shows a success toast naming the book and closes
        // the screen.
        assertEquals("添加三体成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        List<BookModel> books = BookModel.findAll();
        assertEquals(1, books.size());
        assertEquals("三体", books.get(0).getTitle());
        assertEquals("content://media/external/images/1", books.get(0).getImg());
        File copy = new File(activity.getFilesDir(), "santi.txt");
        // The stored path is the copy's absolute path, and the copy holds the source's bytes.
        assertEquals(copy.getAbsolutePath(), books.get(0).getPath());
        assertEquals("第一章 科学边界", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void refusesToSaveWithoutANameOrABook() {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        // With nothing entered, the name is the first thing checked.
        tap(activity, R.id.save);
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.tv_name)).setText("三体");
        String label = ((Button) activity.findViewById(R.id.btn_book)).getText().toString();
        tap(activity, R.id.btn_book);
        // A file Uri that does not exist fails to read. A toast says so, and the button keeps its
        // earlier label.
        pick(activity, Uri.fromFile(new File(activity.getCacheDir(), "missing.txt")));
        assertEquals("书籍读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(label, ((Button) activity.findViewById(R.id.btn_book)).getText().toString());
        tap(activity, R.id.save);
        // The name is set but no book was taken, so save refuses, the screen stays open and
        // nothing is stored.
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(BookModel.findAll().isEmpty());
    }

    @Test
    public void asksForTheImagePermissionBeforeTheCoverPicker() {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        // Without the permission, the cover tap shows a dialog instead of a picker.
        // READ_MEDIA_IMAGES gets the unknown-permission label in its message.
        tap(activity, R.id.iv_fenmian);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择图片\n" + activity.getString(R.string.common_permission_unknown),
                shadowOf(dialog).getMessage().toString());

        // The positive button makes the permission request itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(READ_IMAGES, request.requestedPermissions[0]);
        // Robolectric does not answer the request, so the test delivers a grant; only then does
        // the image picker start.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("image/*", shadowOf(activity).getNextStartedActivityForResult().intent.getType());
    }
}
