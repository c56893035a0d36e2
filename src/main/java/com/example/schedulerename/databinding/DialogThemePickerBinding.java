/*
 * Wraps the views of the dialog_theme_picker layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up the six required children by ID in a fixed order. It either returns a binding
 * holding all of them or throws on the first one absent. Fields are final and set once in the
 * private constructor, so a binding exists only when every view was found.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.example.schedulerename.view.ThemeColorBarView;

public final class DialogThemePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final View previewTaskCard;

  @NonNull
  public final ThemeColorBarView themeColorBar;

  @NonNull
  public final FrameLayout themeColorBarContainer;

  @NonNull
  public final ImageView themeSelector;

  private DialogThemePickerBinding(@NonNull LinearLayout rootView, @NonNull CardView previewCard,
      @NonNull ProgressBar previewProgress, @NonNull View previewTaskCard,
      @NonNull ThemeColorBarView themeColorBar, @NonNull FrameLayout themeColorBarContainer,
      @NonNull ImageView themeSelector) {
    this.rootView = rootView;
    this.previewCard = previewCard;
    this.previewProgress = previewProgress;
    this.previewTaskCard = previewTaskCard;
    this.themeColorBar = themeColorBar;
    this.themeColorBarContainer = themeColorBarContainer;
    this.themeSelector = themeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching: passing parent still lets the
    // layout resolve its layout parameters against it, and the attach happens explicitly below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_theme_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the view that was missing. For example, if preview_card is found but preview_progress is
    // not, the chain stops at the second step, the exception names preview_progress, and the later
    // IDs are never checked.
    missingId: {
      id = R.id.preview_card;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.preview_task_card;
      View previewTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (previewTaskCard == null) {
        break missingId;
      }

      id = R.id.theme_color_bar;
      ThemeColorBarView themeColorBar = ViewBindings.findChildViewById(rootView, id);
      if (themeColorBar == null) {
        break missingId;
      }

      id = R.id.theme_color_bar_container;
      FrameLayout themeColorBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeColorBarContainer == null) {
        break missingId;
      }

      id = R.id.theme_selector;
      ImageView themeSelector = ViewBindings.findChildViewById(rootView, id);
      if (themeSelector == null) {
        break missingId;
      }

      return new DialogThemePickerBinding((LinearLayout) rootView, previewCard, previewProgress,
          previewTaskCard, themeColorBar, themeColorBarContainer, themeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
