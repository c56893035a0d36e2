/*
 * Binds the item_task layout, a MaterialCardView holding a checkbox, a title, a date tag, a daily
 * tag container with a streak text and a delete button. The inflate overloads produce the card and
 * pass it to bind, which checks six IDs in a fixed order and fails fast on the first one not
 * found. Every field is final and non-null once construction succeeds, so callers can use any
 * field without null checks.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot returns the card itself; bind casts the root view to this
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CheckBox checkboxTask;

  @NonNull
  public final LinearLayout dailyTagContainer;

  @NonNull
  public final TextView textDailyStreak;

  @NonNull
  public final TextView textDateTag;

  @NonNull
  public final TextView textTaskTitle;

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton buttonDelete,
      @NonNull CheckBox checkboxTask, @NonNull LinearLayout dailyTagContainer,
      @NonNull TextView textDailyStreak, @NonNull TextView textDateTag,
      @NonNull TextView textTaskTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.checkboxTask = checkboxTask;
    this.dailyTagContainer = dailyTagContainer;
    this.textDailyStreak = textDailyStreak;
    this.textDateTag = textDateTag;
    this.textTaskTitle = textTaskTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: the inflated card is returned rather than parent, and parent
    // only supplies layout parameters. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error path
    // with id still set to the last ID tried. For example, if button_delete and checkbox_task are
    // found but daily_tag_container is not, the message names daily_tag_container and the last
    // three lookups never run.
    missingId: {
      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_task;
      CheckBox checkboxTask = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTask == null) {
        break missingId;
      }

      id = R.id.daily_tag_container;
      LinearLayout dailyTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyTagContainer == null) {
        break missingId;
      }

      id = R.id.text_daily_streak;
      TextView textDailyStreak = ViewBindings.findChildViewById(rootView, id);
      if (textDailyStreak == null) {
        break missingId;
      }

      id = R.id.text_date_tag;
      TextView textDateTag = ViewBindings.findChildViewById(rootView, id);
      if (textDateTag == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      TextView textTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      return new ItemTaskBinding((MaterialCardView) rootView, buttonDelete, checkboxTask,
          dailyTagContainer, textDailyStreak, textDateTag, textTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
