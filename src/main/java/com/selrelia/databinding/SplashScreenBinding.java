/*
 * Gives typed access to the views of the splash_screen layout. Either inflate method builds the
 * layout and hands the root to bind. bind looks up each required view by id, stops at the first
 * one that is absent and throws a NullPointerException naming it. An instance holds only the
 * references found during bind and keeps no other state.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout logoLinear;

  @NonNull
  public final TextView tvDesSplash;

  @NonNull
  public final TextView tvNamesplash;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView welconeNote;

  private SplashScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView companyIcon, @NonNull TextView copyright, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull LinearLayout logoLinear, @NonNull TextView tvDesSplash,
      @NonNull TextView tvNamesplash, @NonNull TextView url, @NonNull TextView welconeNote) {
    this.rootView = rootView;
    this.address = address;
    this.companyIcon = companyIcon;
    this.copyright = copyright;
    this.image = image;
    this.layout = layout;
    this.logoLinear = logoLinear;
    this.tvDesSplash = tvDesSplash;
    this.tvNamesplash = tvNamesplash;
    this.url = url;
    this.welconeNote = welconeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the add happens below
    // when asked. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // id is reassigned before each lookup, and later lookups are skipped after a break. If both
    // address and url are missing, only address is reported.
    missingId: {
      id = R.id.address;
      // findViewById searches the root and all its descendants, and its result is cast to the
      // declared type. A view with this id but of another class therefore throws
      // ClassCastException here.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.company_icon;
      ImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made here: layout is the root itself, so layout and getRoot() return the same
      // object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.logo_linear;
      LinearLayout logoLinear = rootView.findViewById(id);
      if (logoLinear == null) {
        break missingId;
      }

      id = R.id.tv_des_splash;
      TextView tvDesSplash = rootView.findViewById(id);
      if (tvDesSplash == null) {
        break missingId;
      }

      id = R.id.tv_namesplash;
      TextView tvNamesplash = rootView.findViewById(id);
      if (tvNamesplash == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      id = R.id.welconeNote;
      TextView welconeNote = rootView.findViewById(id);
      if (welconeNote == null) {
        break missingId;
      }

      return new SplashScreenBinding((LinearLayout) rootView, address, companyIcon, copyright,
          image, layout, logoLinear, tvDesSplash, tvNamesplash, url, welconeNote);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.selrelia:id/url".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
