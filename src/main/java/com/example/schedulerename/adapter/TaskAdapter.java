/*
 * Renders tasks in a RecyclerView through ListAdapter and turns row gestures into
 * TaskClickListener callbacks. Each row shows a completion checkbox, a title, a delete button and
 * a tag that is a daily streak count, a completed-days count or a relative due-date label. A
 * single tap toggles urgency after a 300 ms wait, a double tap opens the editor instead, a long
 * press starts a drag through the ItemTouchHelper given to setTouchHelper, and the checkbox and
 * delete button report their own events. No handler changes a Task object itself. Apart from the
 * checkbox's immediate restyling, changes appear once a new list is submitted and diffed.
 */
package com.example.schedulerename.adapter;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.schedulerename.R;
import com.example.schedulerename.model.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TaskAdapter extends ListAdapter<Task, TaskAdapter.TaskViewHolder> {
    private final TaskClickListener listener;
    /**
     * Optional; while it is null a long press is still consumed but starts no drag.
     */
    private ItemTouchHelper touchHelper;

    public interface TaskClickListener {
        void onTaskCheckedChanged(Task task, boolean isChecked);
        void onDeleteTask(Task task);
        void onEditTask(Task task);
        void onTaskImportantChanged(Task task, boolean isImportant);
        void onTaskUrgentChanged(Task task, boolean isUrgent);
        void onTaskOrderChanged(Task task, int newOrderIndex);
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public TaskAdapter(TaskClickListener listener) {
        // The diff callback decides which rows are rebound after each submitList.
        super(new TaskDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        Task task = getItem(position);
        holder.bind(task);
    }

    private static class TaskDiffCallback extends DiffUtil.ItemCallback<Task> {
        @Override
        public boolean areItemsTheSame(@NonNull Task oldItem, @NonNull Task newItem) {
            // Identity is the task id, so a task at a new position is matched to its old row.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Task oldItem, @NonNull Task newItem) {
            // Fields not listed here, such as the daily streak or the daily flag, do not trigger a
            // rebind by themselves even though bind shows them; getTitle must not return null.
            return oldItem.getTitle().equals(newItem.getTitle()) &&
                   oldItem.isCompleted() == newItem.isCompleted() &&
                   oldItem.isImportant() == newItem.isImportant() &&
                   oldItem.getDueDate() == newItem.getDueDate() &&
                   oldItem.isUrgent() == newItem.isUrgent();
        }
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView titleText;
        private final ImageButton deleteButton;
        private final TextView dateTagText;
        private static final long DOUBLE_CLICK_TIME_DELTA = 300;
        private long lastClickTime = 0;

        /**
         * Set by the second tap of a pair, so the single-tap action posted by the first tap skips
         * itself.
         */
        private boolean isDoubleClick = false;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_task);
            titleText = itemView.findViewById(R.id.text_task_title);
            deleteButton = itemView.findViewById(R.id.button_delete);
            dateTagText = itemView.findViewById(R.id.text_date_tag);

            itemView.setOnClickListener(v -> {
                long clickTime = System.currentTimeMillis();
                // The delayed single-tap action reads the position again, as the list may have
                // changed in between.
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                
                // Example: taps at 1000 and 1200 ms. The first records 1000 and posts the urgency
                // toggle to run at 1300. The second is within 300 ms, so it opens the editor and
                // sets isDoubleClick, and the posted action then does nothing. Clearing
                // lastClickTime makes a third tap start a new single tap instead of pairing with
                // the second.
                if ((clickTime - lastClickTime) < DOUBLE_CLICK_TIME_DELTA) {
                    isDoubleClick = true;
                    listener.onEditTask(getItem(position));
                    lastClickTime = 0;
                } else {
                    lastClickTime = clickTime;
                    isDoubleClick = false;
                    // 单击时延迟执行，等待可能的双击
                    v.postDelayed(() -> {
                        int current = getAdapterPosition();
                        if (!isDoubleClick && current != RecyclerView.NO_POSITION) {
                            Task task = getItem(current);
                            // The urgency flip uses the task at the row's position when the delay
                            // ends, not the task that was under the finger at tap time.
                            listener.onTaskUrgentChanged(task, !task.isUrgent());
                        }
                    }, DOUBLE_CLICK_TIME_DELTA);
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (touchHelper != null) {
                    // Returning true below consumes the long press, so no click is delivered after
                    // it.
                    touchHelper.startDrag(this);
                }
                return true;
            });
        }

        public void bind(Task task) {
            titleText.setText(task.getTitle());
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not report a change for the task it now shows.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(task.isCompleted());

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A newer list can replace the bound task without a rebind (sortOrder is not
                // compared), so the list's current copy is reported, not stale fields.
                int position = getAdapterPosition();
                listener.onTaskCheckedChanged(position == RecyclerView.NO_POSITION ? task : getItem(position), isChecked);
                updateCompletionState(isChecked);
            });

            // 设置删除按钮点击事件
            deleteButton.setOnClickListener(v -> listener.onDeleteTask(task));

            // Styles the row for the bound state; the checkbox listener calls it too, so a toggle
            // shows at once, before any new list arrives.
            updateCompletionState(task.isCompleted());
            
            // 更新紧急任务背景
            if (task.isUrgent()) {
                // Resolves the theme attribute to a color resource id, falling back to
                // urgent_task_background when the theme does not define it; recycle hands the
                // TypedArray back once it has been read.
                TypedArray attrs = itemView.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.urgentTaskBackground});
                itemView.setBackgroundTintList(
                    ColorStateList.valueOf(
                        itemView.getContext().getResources().getColor(
                            attrs.getResourceId(0, R.color.urgent_task_background),
                            null)));
                attrs.recycle();
            } else {
                // Clearing the tint matters because a recycled row may have shown an urgent task
                // before.
                itemView.setBackgroundTintList(null);
            }

            // Daily tasks hide the date tag and show the streak container. The other branch hides
            // that container again, since a recycled row may have shown it.
            if (task.isDaily()) {
                dateTagText.setVisibility(View.GONE);
                View tagContainer = itemView.findViewById(R.id.daily_tag_container);
                TextView streakText = itemView.findViewById(R.id.text_daily_streak);
                tagContainer.setVisibility(View.VISIBLE);
                
                // 截止时间仍在未来时视为今日 Plan
                long currentTime = System.currentTimeMillis();
                // Example: a daily task whose due time is still later than now shows the
                // consecutive-days label; once that time has passed, the same count is shown as
                // completed days.
                boolean isTodayPlan = task.getDueDate() > currentTime;
                
                if (isTodayPlan) {
                    // 今日 Plan，显示连续天数
                    streakText.setText(String.format(Locale.getDefault(), "连续%d天", task.getDailyStreak()));
                } else {
                    // 非今日 Plan，正常显示完成天数
                    streakText.setText(String.format(Locale.getDefault(), "完成%d天", task.getDailyStreak()));
                }
            } else {
                dateTagText.setVisibility(View.VISIBLE);
                View tagContainer = itemView.findViewById(R.id.daily_tag_container);
                tagContainer.setVisibility(View.GONE);
                
                // 如果不是 Daily 任务但有完成天数，显示完成天数标签
                if (!task.isDaily() && task.getDailyStreak() > 0) {
                    // 显示完成天数（使用 dailyStreak 字段存储天数）
                    dateTagText.setText(String.format(Locale.getDefault(), "完成%d天", task.getDailyStreak()));
                    // 设置完成天数标签的颜色
                    dateTagText.setTextColor(itemView.getContext().getResources().getColor(R.color.md_theme_light_primary, itemView.getContext().getTheme()));
                } else {
                    // A non-daily task gets a due-date label only when its dailyStreak is 0 or
                    // less; a positive value shows the completed-days count above instead.
                    updateDateTag(task);
                }
            }
        }

        private void updateCompletionState(boolean isCompleted) {
            // Every view is set in both branches, so a recycled row never keeps the faded look of
            // a completed task.
            itemView.setAlpha(isCompleted ? 0.6f : 1.0f);
            if (isCompleted) {
                // OR and AND-NOT change only the strike-through bit and keep any other paint flags
                // the TextView has.
                titleText.setPaintFlags(titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                titleText.setAlpha(0.7f);
                dateTagText.setAlpha(0.5f);
            } else {
                titleText.setPaintFlags(titleText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                titleText.setAlpha(1.0f);
                dateTagText.setAlpha(1.0f);
            }
            checkBox.setAlpha(isCompleted ? 0.7f : 1.0f);
            deleteButton.setAlpha(isCompleted ? 0.5f : 1.0f);
        }

        private void updateDateTag(Task task) {
            // On a null task, or a due date below zero epoch milliseconds, the method logs and
            // returns, so the tag keeps whatever text it had before.
            if (task == null) {
                Log.e("TaskAdapter", "Task is null");
                return;
            }

            Calendar dueCal = Calendar.getInstance();
            dueCal.setTimeInMillis(task.getDueDate());

            // 验证时间戳是否有效
            if (dueCal.getTimeInMillis() < 0) {
                Log.e("TaskAdapter", "Invalid due date: " + dueCal.getTimeInMillis());
                return;
            }

            Calendar today = Calendar.getInstance();
            Calendar tomorrow = Calendar.getInstance();
            // Tomorrow is taken from the current time before truncation; adding to DAY_OF_YEAR
            // carries over month and year ends.
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);

            // 清除时分秒毫秒
            clearTimeFields(dueCal);
            clearTimeFields(today);
            // With all three set to midnight, equals compares calendar days. Calendar.equals also
            // compares settings such as time zone and first day of week, which match because all
            // three come from getInstance.
            clearTimeFields(tomorrow);

            dateTagText.setTextColor(itemView.getContext().getResources().getColor(R.color.md_theme_light_primary, itemView.getContext().getTheme()));

            // Only unfinished tasks are labelled overdue; a completed task with a past date falls
            // through to the weekday or MM/dd label.
            if (!task.isCompleted() && dueCal.before(today)) {
                dateTagText.setText("超时了");
                return;
            }

            if (dueCal.equals(today)) {
                dateTagText.setText("今日");
                return;
            }

            if (dueCal.equals(tomorrow)) {
                dateTagText.setText("明天");
                return;
            }

            Calendar startOfWeek = Calendar.getInstance();
            // Monday of the current week at midnight, whatever day the locale starts its weeks on.
            // The week range is Monday exclusive to Sunday inclusive, so a date equal to this
            // Monday gets the MM/dd form.
            startOfWeek.setFirstDayOfWeek(Calendar.MONDAY);
            startOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            clearTimeFields(startOfWeek);
            Calendar endOfWeek = (Calendar) startOfWeek.clone();
            endOfWeek.add(Calendar.DAY_OF_WEEK, 6);

            // Example: if today is Wednesday, a task due Friday passes both checks and is labelled
            // with Friday's name, while one due next Monday gets MM/dd. Today and tomorrow never
            // reach this point, having returned above.
            if (dueCal.after(startOfWeek) && !dueCal.after(endOfWeek)) {
                String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
                int dayOfWeek = dueCal.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting 2 maps Monday to
                // Saturday onto 0 to 5, and Sunday is moved to 6, which matches the array's
                // Monday-first order. Friday (6) gives 4.
                int index = (dayOfWeek == Calendar.SUNDAY) ? 6 : dayOfWeek - 2;
                if (index >= 0 && index < weekDays.length) {
                    dateTagText.setText(weekDays[index]);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
                    dateTagText.setText(sdf.format(dueCal.getTime()));
                }
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
                dateTagText.setText(sdf.format(dueCal.getTime()));
            }
        }

        /**
         * Setting HOUR_OF_DAY rather than HOUR keeps the AM/PM field out of the result; the date
         * fields are left as they were, which gives midnight of the same day.
         */
        private void clearTimeFields(Calendar cal) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
    }
}
