/*
 * Wraps the menu_section_app layout and exposes its nine required child views as typed final
 * fields, so callers avoid repeated ID lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and creates the binding only
 * when all nine are found. The first child that is absent stops the search with a
 * NullPointerException naming that ID. The root must itself be a LinearLayout, because bind casts
 * it to one.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;

public final class MenuSectionAppBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuCheckVersion;

  @NonNull
  public final TextView menuDataTransfer;

  @NonNull
  public final TextView menuNotificationManager;

  @NonNull
  public final TextView menuSortTasks;

  @NonNull
  public final TextView menuTaskStatus;

  @NonNull
  public final TextView menuTheme;

  @NonNull
  public final TextView menuTimeRange;

  @NonNull
  public final TextView menuTutorial;

  @NonNull
  public final TextView textVersion;

  private MenuSectionAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuCheckVersion, @NonNull TextView menuDataTransfer,
      @NonNull TextView menuNotificationManager, @NonNull TextView menuSortTasks,
      @NonNull TextView menuTaskStatus, @NonNull TextView menuTheme,
      @NonNull TextView menuTimeRange, @NonNull TextView menuTutorial,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.menuCheckVersion = menuCheckVersion;
    this.menuDataTransfer = menuDataTransfer;
    this.menuNotificationManager = menuNotificationManager;
    this.menuSortTasks = menuSortTasks;
    this.menuTaskStatus = menuTaskStatus;
    this.menuTheme = menuTheme;
    this.menuTimeRange = menuTimeRange;
    this.menuTutorial = menuTutorial;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSectionAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned tree is detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSectionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.menu_section_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSectionAppBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a failed lookup the code below the block
    // reports exactly the view that was missing.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the
    // exception. The return runs only when every lookup above it succeeds.
    missingId: {
      id = R.id.menu_check_version;
      LinearLayout menuCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckVersion == null) {
        break missingId;
      }

      id = R.id.menu_data_transfer;
      TextView menuDataTransfer = ViewBindings.findChildViewById(rootView, id);
      if (menuDataTransfer == null) {
        break missingId;
      }

      id = R.id.menu_notification_manager;
      TextView menuNotificationManager = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationManager == null) {
        break missingId;
      }

      id = R.id.menu_sort_tasks;
      TextView menuSortTasks = ViewBindings.findChildViewById(rootView, id);
      if (menuSortTasks == null) {
        break missingId;
      }

      id = R.id.menu_task_status;
      TextView menuTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (menuTaskStatus == null) {
        break missingId;
      }

      id = R.id.menu_theme;
      TextView menuTheme = ViewBindings.findChildViewById(rootView, id);
      if (menuTheme == null) {
        break missingId;
      }

      id = R.id.menu_time_range;
      TextView menuTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (menuTimeRange == null) {
        break missingId;
      }

      id = R.id.menu_tutorial;
      TextView menuTutorial = ViewBindings.findChildViewById(rootView, id);
      if (menuTutorial == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new MenuSectionAppBinding((LinearLayout) rootView, menuCheckVersion, menuDataTransfer,
          menuNotificationManager, menuSortTasks, menuTaskStatus, menuTheme, menuTimeRange,
          menuTutorial, textVersion);
    }
    // Turns the numeric ID into its full resource name. For example, if the menu_theme lookup
    // failed, the message ends in a name of the form package:id/menu_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
