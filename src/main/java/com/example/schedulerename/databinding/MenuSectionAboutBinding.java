/*
 * Gives typed access to two text entries of the menu_section_about layout, an announcement item
 * and a privacy policy item, under a LinearLayout root. Both inflate overloads funnel into bind,
 * which finds each by ID in that order. If one is missing, it throws a NullPointerException
 * carrying the resource name of the first missing view. The class only holds references; it sets
 * no text or listeners.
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

public final class MenuSectionAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuAnnouncement;

  @NonNull
  public final TextView menuPrivacyPolicy;

  private MenuSectionAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuAnnouncement, @NonNull TextView menuPrivacyPolicy) {
    this.rootView = rootView;
    this.menuAnnouncement = menuAnnouncement;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSectionAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSectionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached as the layout's own root; a true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.menu_section_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSectionAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_announcement;
      TextView menuAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (menuAnnouncement == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      TextView menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      return new MenuSectionAboutBinding((LinearLayout) rootView, menuAnnouncement,
          menuPrivacyPolicy);
    }
    // id holds whichever lookup broke out of the block, for example menu_privacy_policy when only
    // that view is absent, and getResourceName turns it into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
