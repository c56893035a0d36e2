/*
 * Shows the task screen and forwards every row action to TaskViewModel. Two TaskAdapter lists
 * observe the view model's LiveData, and both use this activity as their click listener. A drag on
 * the main list only reorders the adapter's copy while the finger moves; on release, each row
 * whose stored sortOrder differs from its new index is saved. Opening the journal pushes a
 * fragment onto the back stack. When that stack empties again, the listener in onCreate makes the
 * tasks toolbar the action bar once more.
 */
package com.example.schedulerename;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.adapter.TaskAdapter;
import com.example.schedulerename.databinding.DialogEditTaskBinding;
import com.example.schedulerename.databinding.NavHeaderBinding;
import com.example.schedulerename.fragment.JournalFragment;
import com.example.schedulerename.model.Task;
import com.example.schedulerename.viewmodel.TaskViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher and task screen: the tasks, the urgent tasks and the add button, with the navigation
 * header as the end drawer, whose 登录 opens registration and 退出登录 signs out. The journal opens
 * over it in fragment_container.
 */
public class MainActivity extends AppCompatActivity implements TaskAdapter.TaskClickListener {
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes; it
     * is set in onCreate before any list or dialog can call it.
     */
    private TaskViewModel viewModel;
    private TaskAdapter taskAdapter;
    /**
     * Shares this activity as its listener but gets no touch helper, so rows in the urgent list
     * cannot be dragged.
     */
    private TaskAdapter urgentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JournalFragment reads the current user through the no-argument getInstance().
        UserManager.getInstance(this);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // JournalFragment sets its own toolbar as the action bar; back on the tasks, ours returns.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setSupportActionBar(toolbar);
            }
        });

        viewModel = new ViewModelProvider(this).get(TaskViewModel.class);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskAdapter(this);
        recyclerView.setAdapter(taskAdapter);
        // Bound to this activity's lifecycle, so each new list from the view model replaces the
        // adapter contents until the activity is destroyed.
        viewModel.getFilteredTasks().observe(this, taskAdapter::submitList);

        RecyclerView urgentRecyclerView = findViewById(R.id.recycler_view_urgent);
        urgentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        urgentAdapter = new TaskAdapter(this);
        urgentRecyclerView.setAdapter(urgentAdapter);
        viewModel.getUrgentTasks().observe(this, urgentAdapter::submitList);

        // Only vertical drags are enabled; the swipe flags are 0, so onSwiped is never reached.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // 拖动时只移动列表中的位置，松手后再保存
                List<Task> tasks = new ArrayList<>(taskAdapter.getCurrentList());
                // Removing and then inserting moves one row, e.g. from 0 to 2 in [A, B, C] gives
                // [B, C, A].
                tasks.add(to.getAdapterPosition(), tasks.remove(from.getAdapterPosition()));
                taskAdapter.submitList(tasks);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(rv, viewHolder);
                // updateTaskOrder renumbers no other task, so each task whose index changed is
                // reported.
                List<Task> tasks = taskAdapter.getCurrentList();
                // Example: dragging A from first to last in [A(0), B(1), C(2)] leaves [B, C, A],
                // so B is saved with 0, C with 1 and A with 2; a row already at its own sortOrder
                // is skipped.
                for (int i = 0; i < tasks.size(); i++) {
                    if (tasks.get(i).getSortOrder() != i) {
                        onTaskOrderChanged(tasks.get(i), i);
                    }
                }
            }
        });
        touchHelper.attachToRecyclerView(recyclerView);
        taskAdapter.setTouchHelper(touchHelper);

        // Passing null selects the add branch of showTaskDialog.
        findViewById(R.id.fab_add_task).setOnClickListener(v -> showTaskDialog(null));

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        // Binds the header view that the NavigationView already shows, so these click listeners
        // act on the visible header.
        NavHeaderBinding header = NavHeaderBinding.bind(navView.getHeaderView(0));
        header.layoutLogin.setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.END);
            startActivity(new Intent(this, RegisterActivity.class));
        });
        header.layoutLogout.setOnClickListener(v -> {
            // Uses the UserManager instance set up at the start of onCreate.
            UserManager.getInstance().logout();
            drawerLayout.closeDrawer(GravityCompat.END);
            // 重新生成菜单，头像换回默认
            invalidateOptionsMenu();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从注册页返回后重新生成菜单，头像跟随新账号
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Rebuilt whenever invalidateOptionsMenu runs after login or logout; returning true makes
        // the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_journal) {
            // Because of replace plus addToBackStack, back pops the journal and empties the stack,
            // which fires the listener that restores this toolbar.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new JournalFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Adds a task when task is null, else edits its title. An empty title changes nothing. */
    private void showTaskDialog(Task task) {
        DialogEditTaskBinding binding = DialogEditTaskBinding.inflate(getLayoutInflater());
        if (task != null) {
            binding.editTaskTitle.setText(task.getTitle());
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(task == null ? R.string.add_task : R.string.edit_task)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The text is not trimmed, so a title of only spaces passes the empty check
                    // and is saved.
                    String title = binding.editTaskTitle.getText().toString();
                    if (title.isEmpty()) {
                        return;
                    }
                    if (task == null) {
                        Task newTask = new Task();
                        newTask.setTitle(title);
                        // 新任务当天截止，否则日期标签会显示超时
                        newTask.setDueDate(System.currentTimeMillis());
                        viewModel.addTask(newTask);
                    } else {
                        // Only the title changes; due date, flags and sortOrder keep the values
                        // already held by the row's Task.
                        task.setTitle(title);
                        viewModel.updateTask(task);
                        // The row's Task was changed in place, so the adapters' diff sees no change.
                        taskAdapter.notifyDataSetChanged();
                        urgentAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onTaskCheckedChanged(Task task, boolean isChecked) {
        // The Task is passed on unchanged, unlike the important and urgent callbacks below, which
        // set the flag themselves first.
        viewModel.updateTaskCompletion(task, isChecked);
    }

    @Override
    public void onDeleteTask(Task task) {
        viewModel.deleteTask(task);
    }

    @Override
    public void onEditTask(Task task) {
        showTaskDialog(task);
    }

    @Override
    public void onTaskImportantChanged(Task task, boolean isImportant) {
        // The flag is written onto the adapter's own Task before the save, so the object the row
        // holds already shows the new value.
        task.setImportant(isImportant);
        viewModel.updateTask(task);
    }

    @Override
    public void onTaskUrgentChanged(Task task, boolean isUrgent) {
        task.setUrgent(isUrgent);
        viewModel.updateTask(task);
    }

    @Override
    public void onTaskOrderChanged(Task task, int newOrderIndex) {
        // Called once for each moved row from clearView, so a single drag can queue several
        // writes.
        viewModel.updateTaskOrder(task, newOrderIndex);
    }
}
