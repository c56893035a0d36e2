/*
 * Runs the journal screen: an editable pinned note above a list of journal entries, with dialogs
 * to add, edit, delete and share entries and menu actions to export and import them as a Word
 * document. Data flows through a view model. Its pinned-note and all-journals streams fill the
 * edit box and the list adapter, and every change goes back through its insert, update and delete
 * calls. The adapter calls back into this fragment for edit, delete and long press. Pinned text is
 * written back before the add dialog opens and on every pause.
 */
package com.example.schedulerename.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.R;
import com.example.schedulerename.UserManager;
import com.example.schedulerename.adapter.JournalAdapter;
import com.example.schedulerename.model.Journal;
import com.example.schedulerename.util.DataManager;
import com.example.schedulerename.util.ShareImageGenerator;
import com.example.schedulerename.viewmodel.JournalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the adapter's click listener, so row actions on the list arrive in the onDeleteJournal,
 * onEditJournal and onJournalLongClick overrides below.
 */
public class JournalFragment extends Fragment implements JournalAdapter.JournalClickListener {
    private JournalViewModel viewModel;
    private JournalAdapter adapter;
    private EditText pinnedNoteEdit;
    private DrawerLayout drawerLayout;
    /**
     * Request code sent with the file picker intent and matched in onActivityResult to recognise
     * the picked document.
     */
    private static final int PICK_DOCX_FILE = 2;
    /**
     * Request code passed with the storage permission request.
     */
    private static final int STORAGE_PERMISSION_CODE = 1;
    /**
     * Guard against overlapping exports: set before the background load starts and cleared on the
     * UI thread after the share attempt, so repeated menu taps in between are ignored.
     */
    private boolean isExporting = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journal, container, false);

        // 设置Toolbar
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);

        // 设置返回按钮点击事件
        toolbar.setNavigationOnClickListener(v -> {
            // The navigation icon behaves like the system back key.
            requireActivity().onBackPressed();
        });

        // 获取 DrawerLayout
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);

        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(JournalViewModel.class);

        // 初始化固定笔记区域
        pinnedNoteEdit = view.findViewById(R.id.edit_pinned_note);
        // Tied to the view lifecycle so the observer is removed when the view is destroyed. Each
        // non-null emission replaces the box text with the stored content; a null note leaves the
        // box unchanged.
        viewModel.getPinnedNote().observe(getViewLifecycleOwner(), note -> {
            if (note != null) {
                pinnedNoteEdit.setText(note.getContent());
            }
        });

        // 初始化RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_journal);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JournalAdapter(this);
        recyclerView.setAdapter(adapter);

        // 观察数据变化
        viewModel.getAllJournals().observe(getViewLifecycleOwner(), adapter::submitList);

        // 设置FAB点击事件
        FloatingActionButton fab = view.findViewById(R.id.fab_add_journal);
        fab.setOnClickListener(v -> showAddJournalDialog());

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only this
        // fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_journal, menu);
        MenuItem profileItem = menu.findItem(R.id.menu_profile);

        // Avatar source order: the app's internal file first, then an asset chosen by account, and
        // on any IOException the bundled drawable.
        try {
            // 优先从内部存储加载头像
            Bitmap avatarBitmap;
            try {
                // openFileInput throws FileNotFoundException when no avatar has been saved, which
                // routes control to the asset branch below.
                FileInputStream fis = requireContext().openFileInput("user_avatar.jpg");
                avatarBitmap = BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (FileNotFoundException e) {
                // 如果内部存储没有头像，从assets加载
                String currentUser = UserManager.getInstance().getAccount();
                InputStream is;
                // Checking for null before equals means a missing account also gets the default
                // asset.
                if (currentUser != null && currentUser.equals("thefirst")) {
                    is = requireContext().getAssets().open("thefirst.jpg");
                } else {
                    is = requireContext().getAssets().open("default.jpg");
                }
                avatarBitmap = BitmapFactory.decodeStream(is);
                is.close();
            }
            
            // 缩放头像到合适的菜单图标大小
            int size = getResources().getDimensionPixelSize(R.dimen.menu_icon_size);
            // Scaled to a square of menu_icon_size pixels, so the circle's diameter equals the
            // icon size.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(avatarBitmap, size, size, true);
            
            // 将位图转换为圆形
            Drawable drawable = getCircularBitmapDrawable(scaledBitmap);
            profileItem.setIcon(drawable);
        } catch (IOException e) {
            e.printStackTrace();
            profileItem.setIcon(R.drawable.ic_avatar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_profile) {
            // 打开抽屉
            drawerLayout.openDrawer(GravityCompat.END);
            // END is the right edge in left-to-right layouts.
            return true;
        } else if (item.getItemId() == R.id.menu_export_journal) {
            exportJournals();
            return true;
        } else if (item.getItemId() == R.id.menu_import_journal) {
            importJournals();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a round avatar in three passes. It fills a circle, draws the bitmap with SRC_IN so
     * only pixels inside that circle survive, then strokes a border ring on top.
     */
    private Drawable getCircularBitmapDrawable(Bitmap bitmap) {
        // 确保图片是正方形的
        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        
        // 创建一个新的位图，用于绘制圆形图片
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        
        // 创建画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        
        // 计算圆的中心点和半径
        float centerX = diameter / 2f;
        float centerY = diameter / 2f;
        float radius = diameter / 2f;
        
        // 设置画笔宽度
        float strokeWidth = diameter / 20f;
        
        // 绘制圆形背景
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, paint);
        
        // 设置图片绘制模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        
        // 绘制图片
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, diameter, diameter), paint);
        
        // 清除画笔模式
        paint.setXfermode(null);
        
        // 绘制边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(requireContext().getResources().getColor(R.color.brown_border, requireContext().getTheme()));
        // A stroke is centred on its path, so the radius is inset by half the width to keep the
        // ring inside the bitmap. Example: 48 - 2.4 = 45.6 for diameter 96.
        canvas.drawCircle(centerX, centerY, radius - strokeWidth/2, paint);
        
        return new BitmapDrawable(getResources(), output);
    }

    /**
     * Loads journals on a background thread, then builds the document and launches the share
     * chooser on the UI thread.
     */
    private void exportJournals() {
        if (isExporting) return;
        isExporting = true;
        // The permission request does not block, so the export carries on while any system prompt
        // is shown.
        checkStoragePermission();

        new Thread(() -> {
            // 在后台线程获取数据
            List<Journal> journals = viewModel.getJournalsForExportSync();
            
            // 在主线程中处理UI操作
            requireActivity().runOnUiThread(() -> {
                // A null URI is treated as a failed export.
                Uri fileUri = DataManager.exportJournalsAndShare(requireContext(), journals);
                if (fileUri != null) {
                    // 创建分享意图
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Lets the receiving app read the content URI without holding its own storage
                    // permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // 显示分享选项
                    Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share_file));
                    try {
                        startActivity(chooser);
                        // The success toast appears once the chooser has started, not after the
                        // user finishes sharing.
                        Toast.makeText(requireContext(), 
                            getString(R.string.export_success, "Downloads/Schedule_Notes_*.docx"), 
                            Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(requireContext(), R.string.export_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.export_failed, Toast.LENGTH_SHORT).show();
                }
                // Cleared on success and on failure alike, so a later export is allowed.
                isExporting = false;
            });
        }).start();
    }

    private void importJournals() {
        // The picked document comes back in onActivityResult under PICK_DOCX_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        startActivityForResult(intent, PICK_DOCX_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other requests are ignored.
        if (requestCode == PICK_DOCX_FILE && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            if (fileUri != null) {
                // Parsing runs on the calling thread here. Both a null list and an empty list
                // count as failure, and nothing is inserted.
                List<Journal> journals = DataManager.importJournals(requireContext(), fileUri);
                if (journals != null && !journals.isEmpty()) {
                    viewModel.importJournals(journals);
                    Toast.makeText(requireContext(), R.string.import_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), R.string.import_failed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void showAddJournalDialog() {
        // 保存当前固定笔记内容
        String currentPinned = pinnedNoteEdit.getText().toString();
        Journal pinnedNote = viewModel.getPinnedNote().getValue();
        if (pinnedNote != null) {
            pinnedNote.setContent(currentPinned);
            viewModel.update(pinnedNote);
        }

        // A null parent is passed because the dialog supplies the container for this view.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_journal, null);
        EditText contentEdit = dialogView.findViewById(R.id.edit_journal_content);

        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_Dialog)
                .setTitle(R.string.add_journal)
                .setView(dialogView)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    String content = contentEdit.getText().toString();
                    // Only an empty string is rejected; whitespace-only text is still saved as a
                    // journal.
                    if (!content.isEmpty()) {
                        Journal journal = new Journal(content);
                        viewModel.insert(journal);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        // 设置弹窗动画
        if (dialog.getWindow() != null) {
            // The window is checked for null first because it may be missing on a dialog that has
            // not been shown.
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }

        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 保存固定笔记内容
        String content = pinnedNoteEdit.getText().toString();
        // Saves by content through the view model, unlike the add dialog path, which updates the
        // observed note object itself.
        viewModel.updatePinnedNote(content);
    }

    @Override
    public void onDeleteJournal(Journal journal) {
        // Deletion happens only on the confirm button; cancel just closes.
        new MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除笔记")
            .setMessage("确定要删除这条笔记吗？")
            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                viewModel.delete(journal);
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    @Override
    public void onEditJournal(Journal journal) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_journal, null);
        EditText contentEdit = dialogView.findViewById(R.id.edit_journal_content);
        // The dialog starts with the existing text so the user edits rather than retypes it.
        contentEdit.setText(journal.getContent());

        new MaterialAlertDialogBuilder(requireContext())
            .setTitle("编辑笔记")
            .setView(dialogView)
            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                String content = contentEdit.getText().toString();
                if (!content.isEmpty()) {
                    // Mutates the same Journal object the adapter already holds, then persists it.
                    journal.setContent(content);
                    viewModel.update(journal);
                    
                    // 刷新数据: once, as the list's own observer delivers later changes
                    // 先清空列表
                    adapter.submitList(null);
                    // 然后提交新的列表
                    adapter.submitList(viewModel.getAllJournals().getValue());
                }
            })
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show();

        // Called after the dialog is shown so the edit box gets input focus.
        contentEdit.requestFocus();
    }

    @Override
    public void onJournalLongClick(Journal journal, View view) {
        // 创建底部弹窗
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_journal_options, null);
        BottomSheetDialog bottomSheet = new BottomSheetDialog(requireContext());
        bottomSheet.setContentView(bottomSheetView);

        // 设置分享点击事件
        bottomSheetView.findViewById(R.id.layout_share).setOnClickListener(v -> {
            // Each option dismisses the sheet before opening its own dialog so the two do not
            // stack.
            bottomSheet.dismiss();
            showShareDialog(journal);
        });

        // 设置删除点击事件
        bottomSheetView.findViewById(R.id.layout_delete).setOnClickListener(v -> {
            bottomSheet.dismiss();
            onDeleteJournal(journal);
        });

        bottomSheet.show();
    }

    /**
     * Shows a preview of the share image layout with cancel, save and share buttons; the preview
     * is filled before the dialog is shown.
     */
    private void showShareDialog(Journal journal) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_share_preview, null);
        FrameLayout previewContainer = dialogView.findViewById(R.id.preview_container);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel);
        Button saveButton = dialogView.findViewById(R.id.button_save);
        Button shareButton = dialogView.findViewById(R.id.button_share);

        // 创建对话框
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setView(dialogView)
                .create();

        // 设置预览
        updatePreview(previewContainer, journal.getContent());

        // 设置按钮点击事件
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        saveButton.setOnClickListener(v -> {
            // Saving happens before dismissal; sharing dismisses first, then opens the chooser.
            saveToLocal(journal.getContent());
            dialog.dismiss();
        });
        shareButton.setOnClickListener(v -> {
            dialog.dismiss();
            shareContent(journal.getContent());
        });

        dialog.show();
    }

    private void updatePreview(FrameLayout previewContainer, String content) {
        // Clearing first keeps repeated calls from stacking several previews in the container.
        previewContainer.removeAllViews();
        View previewView = getLayoutInflater().inflate(R.layout.layout_share_template, previewContainer, false);
        
        // 设置内容
        TextView contentText = previewView.findViewById(R.id.text_content);
        TextView dateText = previewView.findViewById(R.id.text_date);
        
        contentText.setText(content);
        // The preview carries the current time in yyyy-MM-dd HH:mm form, not a date stored on the
        // journal.
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        
        previewContainer.addView(previewView);
    }

    private void shareContent(String content) {
        // A null URI means the image could not be generated, which shows the failure toast
        // instead.
        Uri imageUri = ShareImageGenerator.generateShareImage(requireContext(), content, 0);
        if (imageUri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "分享笔记"));
        } else {
            Toast.makeText(requireContext(), "生成分享图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders the note to an image, then copies its bytes from the content URI into a new PNG in
     * the public Pictures folder.
     */
    private void saveToLocal(String content) {
        checkStoragePermission();
        Uri imageUri = ShareImageGenerator.generateShareImage(requireContext(), content, 0);
        if (imageUri != null) {
            try {
                // 获取系统图库目录
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs();
                }

                // 创建目标文件
                String fileName = "Schedule_Note_" + System.currentTimeMillis() + ".png";
                File destFile = new File(picturesDir, fileName);

                // 复制图片
                FileOutputStream fos = new FileOutputStream(destFile);
                InputStream in = requireContext().getContentResolver().openInputStream(imageUri);
                // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fos.close();
                in.close();

                Toast.makeText(requireContext(), "图片已保存到相册", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                // Any read or write error shows the failure toast in place of the success toast.
                Toast.makeText(requireContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireContext(), "生成图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for write permission only when it is not already granted; the answer goes to the
     * activity's permission callback with STORAGE_PERMISSION_CODE.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) 
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }
}
