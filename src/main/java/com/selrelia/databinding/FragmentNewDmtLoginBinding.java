/*
 * Inflates the fragment_new_dmt_login layout and binds ten required views under its LinearLayout
 * root: two MaterialButtons, a TextInputEditText, a nested LinearLayout and six TextViews. bind
 * walks the ten IDs in field order inside a labeled block, breaking out on the first lookup that
 * returns null. The int id then names the missing view in the NullPointerException thrown after
 * the block. Only when every lookup succeeds does bind call the private constructor, which stores
 * each view in a public final field.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class FragmentNewDmtLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView endval;

  /**
   * This field is a view named id. Inside bind the name id belongs to the int holding the resource
   * ID being searched, which is why the local for this view is idView.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final TextView isFlat;

  @NonNull
  public final LinearLayout liVideo;

  @NonNull
  public final TextView packageid;

  @NonNull
  public final TextView startval;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView surcharge;

  private FragmentNewDmtLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView endval, @NonNull TextView id,
      @NonNull TextInputEditText inputUsername, @NonNull TextView isFlat,
      @NonNull LinearLayout liVideo, @NonNull TextView packageid, @NonNull TextView startval,
      @NonNull MaterialButton submit, @NonNull TextView surcharge) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.endval = endval;
    this.id = id;
    this.inputUsername = inputUsername;
    this.isFlat = isFlat;
    this.liVideo = liVideo;
    this.packageid = packageid;
    this.startval = startval;
    this.submit = submit;
    this.surcharge = surcharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDmtLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDmtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent, if any, just supplies layout params. The addView
    // below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_new_dmt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDmtLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endval;
      TextView endval = rootView.findViewById(id);
      if (endval == null) {
        break missingId;
      }

      // Here id is set to R.id.id, the resource whose view fills the id field. A miss on this step
      // makes the message name that resource.
      id = R.id.id;
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputEditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.isFlat;
      TextView isFlat = rootView.findViewById(id);
      if (isFlat == null) {
        break missingId;
      }

      id = R.id.li_video;
      LinearLayout liVideo = rootView.findViewById(id);
      if (liVideo == null) {
        break missingId;
      }

      id = R.id.packageid;
      TextView packageid = rootView.findViewById(id);
      if (packageid == null) {
        break missingId;
      }

      id = R.id.startval;
      TextView startval = rootView.findViewById(id);
      if (startval == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surcharge;
      TextView surcharge = rootView.findViewById(id);
      if (surcharge == null) {
        break missingId;
      }

      // idView is passed in the position of the id field. The cast needs a LinearLayout root or it
      // throws ClassCastException.
      return new FragmentNewDmtLoginBinding((LinearLayout) rootView, cancel, endval, idView,
          inputUsername, isFlat, liVideo, packageid, startval, submit, surcharge);
    }
    // For example, if cancel, endval and id exist but input_username is missing, the checks stop
    // there with id equal to R.id.input_username. isFlat through surcharge are never searched, and
    // this line resolves that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
