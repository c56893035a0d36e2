/*
 * Holds the two text views of the item_file_record layout, one for a file name and one for its
 * details, under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * requires both IDs and throws if either is absent. The binding cannot change once it is built.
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

public final class ItemFileRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFileInfo;

  @NonNull
  public final TextView textFileName;

  private ItemFileRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView textFileInfo,
      @NonNull TextView textFileName) {
    this.rootView = rootView;
    this.textFileInfo = textFileInfo;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so the binding's root is the inflated view
    // itself rather than parent. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_file_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRecordBinding bind(@NonNull View rootView) {
    int id;
    // text_file_info is checked before text_file_name, so if both are absent the error names
    // text_file_info.
    missingId: {
      id = R.id.text_file_info;
      TextView textFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFileInfo == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      return new ItemFileRecordBinding((LinearLayout) rootView, textFileInfo, textFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
