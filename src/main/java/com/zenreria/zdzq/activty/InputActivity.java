/*
 * Imports a text book: the user picks a file, which is copied into app-private storage, optionally
 * picks a cover image, enters a name, and saves a BookModel. The book button opens a GetContent
 * picker for text/plain. Its Uri goes to copyToLocal, which takes a name from getFileName, opens
 * the source with openUriStream and writes it with copyStream, and the resulting path becomes
 * bookPath. The cover tap requests image permission and then launches the media picker, whose
 * first path becomes coverPath. saveBook needs a name and a book path before saving and finishing;
 * onActivityResult also accepts a "path" extra for request code 100.
 */
package com.zenreria.zdzq.activty;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import util.PermissionHelper;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityInputBinding;
import com.zenreria.zdzq.entity.BookModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputActivity extends AdActivity<ActivityInputBinding> {
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Registered in init, so launchImagePicker works only after init has run.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    /**
     * Holds either the absolute copy inside filesDir or the path extra from a request-100 result.
     */
    private String bookPath = null;
    /**
     * Stays null when no cover is picked, and is stored as is by saveBook.
     */
    private String coverPath;
    private String bookName = null;

    /**
     * Registered as a field initializer, so the contract is in place before the activity starts,
     * as the Activity Result API requires.
     */
    private ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            // 处理返回的文件 Uri
            if (result != null) {
                String path = copyToLocal(result, context);
                // A failed copy leaves any earlier bookPath and button text unchanged.
                if (path == null) {
                    Toast.makeText(context, "书籍读取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                bookPath = path;
                String bookname = path;
                // Keeps only the text after the last '/', e.g. ".../files/novel.txt" becomes
                // "novel.txt".
                if (bookPath.contains("/")) {
                    int index = bookPath.lastIndexOf("/");
                    bookname = bookname.substring(index + 1);
                }
                btn_book.setText(bookname);
            }
        }
    });

    /**
     * Copies in 1 KB chunks until read() returns -1. This method closes both streams when the copy
     * finishes or fails.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        try (inputStream; outputStream) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        }
    }

    private String getFileName(Uri uri, Context context) {
        String result = null;
        ContentResolver contentResolver = context.getContentResolver();

        // For content Uris the name comes from the provider's display-name column; file Uris use
        // the last path segment.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    // getColumnIndex gives -1 when the provider lacks the column; the result then
                    // stays null and the fallback below applies.
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (uri.getScheme().equals("file")) {
            result = new File(uri.getPath()).getName();
        }

        // 如果结果为空，则使用默认名称
        if (result == null) {
            // Every pick without a name maps to this one file, so a later unnamed import
            // overwrites the earlier copy.
            result = "default_file_name.txt";
        }
        return result;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onImagePicked(MediaPickerResult result) {
        // The cover only changes when the result reports a pick; otherwise the previous cover
        // stays.
        if (result.isPicker()) {
            coverPath = result.getFirstPath();
            Glide.with(context).load(coverPath).into(iv_fenmian);
        }
    }

    private void launchImagePicker() {
        pickerLauncher.launch(new MediaPickerParameter().image().requestCode(1));
    }

    private InputStream openUriStream(Uri uri, Context context) throws
            FileNotFoundException {
        ContentResolver contentResolver = context.getContentResolver();
        InputStream inputStream = null;
        // Only content and file schemes get a stream; any other scheme returns null.
        if (uri.getScheme().equals("content")) {
            inputStream = contentResolver.openInputStream(uri);
        } else if (uri.getScheme().equals("file")) {
            inputStream = new FileInputStream(new File(uri.getPath()));
        }
        return inputStream;
    }

    private void saveBook() {
        bookName = tv_name.getText().toString();
        // isEmpty is true for both null and "", so a blank name stops the save with a toast.
        if (TextUtils.isEmpty(bookName)) {
            Toast.makeText(context, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(context, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel bookModel = new BookModel();
        bookModel.setTitle(bookName);
        bookModel.setImg(coverPath);
        bookModel.setPath(bookPath);
        bookModel.save();
        Toast.makeText(context, "添加" + bookName + "成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void init() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Passes both banner containers to the base class's showBanner.
        showBanner(bannerView, findViewById(R.id.bannerView2));
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> onImagePicked(result));

    }

    public String copyToLocal(Uri uri, Context context) {
        String localFilePath = null;
        try {
            // 只保留文件名部分，避免写到目标目录之外
            String filename = new File(getFileName(uri, context)).getName();

            // 目标文件目录
            File outputDir = context.getFilesDir(); // 应用的内部存储目录
            // The name has already been reduced to its last segment, so the copy lands directly in
            // filesDir.
            File outputFile = new File(outputDir, filename);

            // 如果文件不存在，创建新文件
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }

            // 获取 URI 的输入流
            InputStream inputStream = openUriStream(uri, context);

            // 将输入流的内容写入目标文件
            copyStream(inputStream, new FileOutputStream(outputFile));

            // 设置目标文件路径
            localFilePath = outputFile.getAbsolutePath();
            Log.d("FileCopy", "File copied to: " + localFilePath);
        } catch (IOException e) {
            // On an I/O error the path stays null, and the picker callback shows the read-failure
            // toast.
            e.printStackTrace();
        }
        return localFilePath;
    }

    public void pickBookFile() {
        // The MIME filter limits the picker to plain-text files.
        filePickerLauncher.launch("text/plain");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful request-100 result is handled, and its data must carry a "path" extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            bookPath = data.getStringExtra("path");
            String bookname = bookPath;
            if (bookPath.contains("/")) {
                int index = bookPath.lastIndexOf("/");
                bookname = bookPath.substring(index + 1);
            }
            btn_book.setText(bookname);
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_book) {
            pickBookFile();
        } else if (id == R.id.iv_fenmian) {
            // The image picker opens from the permission callback, so it runs only through
            // PermissionHelper's granted path.
            PermissionHelper.requestPermissions(context, "选择图片", () -> launchImagePicker(), "android.permission.READ_MEDIA_IMAGES");
        } else if (id == R.id.save) {
            saveBook();
        }
    }
}
