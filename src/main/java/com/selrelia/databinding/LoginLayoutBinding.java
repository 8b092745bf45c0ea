/*
 * Binds the login_layout screen, whose FrameLayout root holds twenty required children: the
 * username and password fields, the login button, the remember check box, the social image views,
 * several text views and nested layouts, and the ui CardView. inflate creates the tree and passes
 * it to bind. bind fills twenty-one public fields by looking up each child by ID in sequence and
 * reusing the root as loginLayout. A missing child throws with its resource name, so a binding is
 * never returned with a null field.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView demo;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final EditText inputPass;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout liHeck;

  @NonNull
  public final ImageButton login;

  /**
   * Not a separate child: bind takes this from the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final LinearLayout logoLinear;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final TextView offer;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView secuirty;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView support;

  @NonNull
  public final CardView ui;

  @NonNull
  public final TextView version;

  /**
   * Private, so the only way in is bind, which has already null-checked each looked-up view.
   * rootView and loginLayout receive the same reference.
   */
  private LoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView demo,
      @NonNull TextView forgotPass, @NonNull EditText inputPass, @NonNull EditText inputUsername,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInsta, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivYoutube, @NonNull LinearLayout liHeck, @NonNull ImageButton login,
      @NonNull FrameLayout loginLayout, @NonNull LinearLayout logoLinear,
      @NonNull LinearLayout navigation, @NonNull TextView offer,
      @NonNull CheckBox rememberCheckBox, @NonNull RelativeLayout rlLayout,
      @NonNull TextView secuirty, @NonNull TextView signUp, @NonNull TextView support,
      @NonNull CardView ui, @NonNull TextView version) {
    this.rootView = rootView;
    this.demo = demo;
    this.forgotPass = forgotPass;
    this.inputPass = inputPass;
    this.inputUsername = inputUsername;
    this.ivFacebook = ivFacebook;
    this.ivInsta = ivInsta;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.liHeck = liHeck;
    this.login = login;
    this.loginLayout = loginLayout;
    this.logoLinear = logoLinear;
    this.navigation = navigation;
    this.offer = offer;
    this.rememberCheckBox = rememberCheckBox;
    this.rlLayout = rlLayout;
    this.secuirty = secuirty;
    this.signUp = signUp;
    this.support = support;
    this.ui = ui;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the branch below does it, and it throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that findViewById could not
    // find in the root's tree.
    int id;
    missingId: {
      // Children are checked in this order; with several missing, only the earliest in this
      // sequence appears in the exception.
      id = R.id.demo;
      TextView demo = rootView.findViewById(id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.input_pass;
      EditText inputPass = rootView.findViewById(id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = rootView.findViewById(id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.li_heck;
      LinearLayout liHeck = rootView.findViewById(id);
      if (liHeck == null) {
        break missingId;
      }

      id = R.id.login;
      ImageButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a root that is not a FrameLayout
      // throws a ClassCastException before logoLinear and the later views are checked.
      FrameLayout loginLayout = (FrameLayout) rootView;

      id = R.id.logo_linear;
      LinearLayout logoLinear = rootView.findViewById(id);
      if (logoLinear == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      CheckBox rememberCheckBox = rootView.findViewById(id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.secuirty;
      TextView secuirty = rootView.findViewById(id);
      if (secuirty == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.ui;
      // findViewById returns a CardView here from the androidx card library, so the layout's
      // element with this ID must be that class or a subclass. Otherwise the assignment fails with
      // a ClassCastException rather than returning null.
      CardView ui = rootView.findViewById(id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The second FrameLayout cast repeats the one taken for loginLayout and cannot fail at this
      // point, because that earlier cast already succeeded on the same object.
      return new LoginLayoutBinding((FrameLayout) rootView, demo, forgotPass, inputPass,
          inputUsername, ivFacebook, ivInsta, ivTwitter, ivYoutube, liHeck, login, loginLayout,
          logoLinear, navigation, offer, rememberCheckBox, rlLayout, secuirty, signUp, support, ui,
          version);
    }
    // Reached only through a break; getResourceName converts the stored ID into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
