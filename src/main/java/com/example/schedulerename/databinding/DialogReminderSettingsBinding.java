/*
 * Holds the dialog_reminder_settings layout: a LinearLayout root with a radio group, three radio
 * buttons, a container layout and a text view. Inflation produces the tree, and bind looks up the
 * six children before building the holder. A missing child stops the lookups at that point and
 * throws with that child's resource name. Every public field is final, so the holder always points
 * at the views found at bind time.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;

/**
 * A view binding class for the layout dialog_reminder_settings.xml.
 */
public final class DialogReminderSettingsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a LinearLayout found by ID under the root, which is a second LinearLayout
   * separate from rootView.
   */
  @NonNull
  public final LinearLayout customTimeContainer;

  @NonNull
  public final RadioButton radioCustomTime;

  @NonNull
  public final RadioButton radioDueDateReminder;

  @NonNull
  public final RadioGroup radioGroupReminder;

  @NonNull
  public final RadioButton radioNoReminder;

  @NonNull
  public final TextView textSelectedTime;

  /**
   * Parameters follow the alphabetical order of the field names, and bind passes its local
   * variables in that same order.
   */
  private DialogReminderSettingsBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout customTimeContainer,
      @NonNull RadioButton radioCustomTime,
      @NonNull RadioButton radioDueDateReminder,
      @NonNull RadioGroup radioGroupReminder,
      @NonNull RadioButton radioNoReminder,
      @NonNull TextView textSelectedTime) {
    this.rootView = rootView;
    this.customTimeContainer = customTimeContainer;
    this.radioCustomTime = radioCustomTime;
    this.radioDueDateReminder = radioDueDateReminder;
    this.radioGroupReminder = radioGroupReminder;
    this.radioNoReminder = radioNoReminder;
    this.textSelectedTime = textSelectedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, which the caller can hand directly to a dialog builder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params even if attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_reminder_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.custom_time_container;
      // Each lookup searches all the views under rootView. Finding a view does not depend on how
      // deeply it is nested, and the order of lookups does not depend on the tree's shape.
      LinearLayout customTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTimeContainer == null) {
        break missingId;
      }

      id = R.id.radio_custom_time;
      RadioButton radioCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomTime == null) {
        break missingId;
      }

      id = R.id.radio_due_date_reminder;
      RadioButton radioDueDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (radioDueDateReminder == null) {
        break missingId;
      }

      // The radio group is looked up after the buttons it may contain, and this works because each
      // search starts again from rootView.
      id = R.id.radio_group_reminder;
      RadioGroup radioGroupReminder = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReminder == null) {
        break missingId;
      }

      id = R.id.radio_no_reminder;
      RadioButton radioNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (radioNoReminder == null) {
        break missingId;
      }

      // Any of the six IDs can end up in the error. For example, if only text_selected_time is
      // missing, the first five lookups succeed and the message names text_selected_time.
      id = R.id.text_selected_time;
      TextView textSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedTime == null) {
        break missingId;
      }

      // The holder is built only after all six lookups return non-null, so no field is ever null.
      return new DialogReminderSettingsBinding((LinearLayout) rootView, customTimeContainer,
          radioCustomTime, radioDueDateReminder, radioGroupReminder, radioNoReminder,
          textSelectedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom type, so callers catching this case must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
