/*
 * Wraps the nav_header layout and exposes its seventeen required views as typed final fields, one
 * of which is itself a MenuSectionAppBinding for a nested menu section. Both inflate methods build
 * the view tree and hand its root to bind. bind resolves each ID in a fixed order, stopping at the
 * first missing view with a NullPointerException that names it. The nested section is found as a
 * plain View and then bound by MenuSectionAppBinding.bind, which checks that section's own nine
 * children. Only when every lookup succeeds is the binding built, with the root cast to
 * LinearLayout.
 */
package com.example.schedulerename.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.schedulerename.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSync;

  @NonNull
  public final MaterialCardView cardLogout;

  @NonNull
  public final ImageView iconLogout;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout menuAnnouncement;

  @NonNull
  public final LinearLayout menuPrivacyPolicy;

  @NonNull
  public final LinearLayout menuSectionAbout;

  /**
   * Rather than a single view, this holds a full binding whose fields reach the nested section's
   * children. Its root is the view found under menu_section_app.
   */
  @NonNull
  public final MenuSectionAppBinding menuSectionApp;

  @NonNull
  public final LinearLayout menuUserAgreement;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textNavPhone;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSyncTime;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSync,
      @NonNull MaterialCardView cardLogout, @NonNull ImageView iconLogout,
      @NonNull ShapeableImageView imageAvatar, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout menuAnnouncement, @NonNull LinearLayout menuPrivacyPolicy,
      @NonNull LinearLayout menuSectionAbout, @NonNull MenuSectionAppBinding menuSectionApp,
      @NonNull LinearLayout menuUserAgreement, @NonNull TextView textLogin,
      @NonNull TextView textLogout, @NonNull TextView textNavPhone, @NonNull TextView textPhone,
      @NonNull TextView textSyncTime) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.cardLogout = cardLogout;
    this.iconLogout = iconLogout;
    this.imageAvatar = imageAvatar;
    this.layoutLogin = layoutLogin;
    this.layoutLogout = layoutLogout;
    this.layoutPhone = layoutPhone;
    this.menuAnnouncement = menuAnnouncement;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuSectionAbout = menuSectionAbout;
    this.menuSectionApp = menuSectionApp;
    this.menuUserAgreement = menuUserAgreement;
    this.textLogin = textLogin;
    this.textLogout = textLogout;
    this.textNavPhone = textNavPhone;
    this.textPhone = textPhone;
    this.textSyncTime = textSyncTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the nested binding, inflating with attach false keeps root as the header itself, so
    // bind receives the layout's root and not the parent. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break at any step leaves id naming the view that failed, and
    // the message below reports it.
    missingId: {
      id = R.id.btn_sync;
      LinearLayout btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.card_logout;
      MaterialCardView cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.icon_logout;
      ImageView iconLogout = ViewBindings.findChildViewById(rootView, id);
      if (iconLogout == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.menu_announcement;
      LinearLayout menuAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (menuAnnouncement == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      LinearLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_section_about;
      LinearLayout menuSectionAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuSectionAbout == null) {
        break missingId;
      }

      id = R.id.menu_section_app;
      // Looked up as a plain View because only its presence is checked here. Its type and children
      // are checked by the nested bind.
      View menuSectionApp = ViewBindings.findChildViewById(rootView, id);
      if (menuSectionApp == null) {
        break missingId;
      }
      // This call runs before the remaining header lookups. If the nested section lacks a child,
      // that child's ID is reported and the header's later views are never checked. A section root
      // that is not a LinearLayout throws ClassCastException inside this call.
      MenuSectionAppBinding binding_menuSectionApp = MenuSectionAppBinding.bind(menuSectionApp);

      id = R.id.menu_user_agreement;
      LinearLayout menuUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (menuUserAgreement == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_nav_phone;
      TextView textNavPhone = ViewBindings.findChildViewById(rootView, id);
      if (textNavPhone == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_sync_time;
      TextView textSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (textSyncTime == null) {
        break missingId;
      }

      // The nested binding, not the raw section view, is passed in its slot. The header root must
      // be a LinearLayout, or the cast throws.
      return new NavHeaderBinding((LinearLayout) rootView, btnSync, cardLogout, iconLogout,
          imageAvatar, layoutLogin, layoutLogout, layoutPhone, menuAnnouncement,
          menuPrivacyPolicy, menuSectionAbout, binding_menuSectionApp, menuUserAgreement, textLogin,
          textLogout, textNavPhone, textPhone, textSyncTime);
    }
    // Reached only through a break. id still holds the header-level ID that failed, so a missing
    // view inside the nested section surfaces earlier, from MenuSectionAppBinding.bind, never from
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
