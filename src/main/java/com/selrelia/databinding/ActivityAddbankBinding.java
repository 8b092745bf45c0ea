/*
 * Gives typed access to nineteen child views of the activity_addbank layout: four
 * TextInputEditTexts, a MaterialButton, a loading indicator, six RelativeLayouts, a toolbar, four
 * TextViews, a SearchableSpinner and a nested LinearLayout. Creation goes through inflate, which
 * builds the tree, and then bind, which resolves every child id in declared order before calling
 * the private constructor. One missing id stops the sequence and raises a NullPointerException
 * with that id's resource name, so bind never returns a partly filled holder. The root must be a
 * LinearLayout, as bind casts it.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityAddbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText branch;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText ifsc;

  /**
   * Typed as AVLoadingIndicatorView, so the element with this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  /**
   * The six r1 fields are all RelativeLayouts, and bind requires each one. Removing any of them
   * from the layout makes binding fail even if no code uses it.
   */
  @NonNull
  public final RelativeLayout r1Branch;

  @NonNull
  public final RelativeLayout r1Email;

  @NonNull
  public final RelativeLayout r1Image;

  @NonNull
  public final RelativeLayout r1MobileNumber;

  @NonNull
  public final RelativeLayout r1Name;

  @NonNull
  public final RelativeLayout r1Password;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  /**
   * Unlike the other tv fields this is a SearchableSpinner, not a TextView, and the element with
   * id tv_bank_name must be of that type.
   */
  @NonNull
  public final SearchableSpinner tvBankName;

  @NonNull
  public final TextView tvBranch;

  /**
   * A LinearLayout child whose id is view, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it
   * non-null.
   */
  private ActivityAddbankBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountHolderName, @NonNull TextInputEditText accountNumber,
      @NonNull TextInputEditText branch, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText ifsc, @NonNull AVLoadingIndicatorView pbMainProgresss,
      @NonNull RelativeLayout r1Branch, @NonNull RelativeLayout r1Email,
      @NonNull RelativeLayout r1Image, @NonNull RelativeLayout r1MobileNumber,
      @NonNull RelativeLayout r1Name, @NonNull RelativeLayout r1Password, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull SearchableSpinner tvBankName, @NonNull TextView tvBranch,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.accountHolderName = accountHolderName;
    this.accountNumber = accountNumber;
    this.branch = branch;
    this.btnSubmit = btnSubmit;
    this.ifsc = ifsc;
    this.pbMainProgresss = pbMainProgresss;
    this.r1Branch = r1Branch;
    this.r1Email = r1Email;
    this.r1Image = r1Image;
    this.r1MobileNumber = r1MobileNumber;
    this.r1Name = r1Name;
    this.r1Password = r1Password;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvBranch = tvBranch;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself, which bind
    // requires. Attaching inside the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_addbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, if tv_branch is absent, the message names tv_branch and the later lookup of view
    // never runs.
    int id;
    missingId: {
      id = R.id.account_holder_name;
      TextInputEditText accountHolderName = rootView.findViewById(id);
      if (accountHolderName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.branch;
      TextInputEditText branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextInputEditText ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.r1_branch;
      RelativeLayout r1Branch = rootView.findViewById(id);
      if (r1Branch == null) {
        break missingId;
      }

      id = R.id.r1_email;
      RelativeLayout r1Email = rootView.findViewById(id);
      if (r1Email == null) {
        break missingId;
      }

      id = R.id.r1_image;
      RelativeLayout r1Image = rootView.findViewById(id);
      if (r1Image == null) {
        break missingId;
      }

      id = R.id.r1_mobile_number;
      RelativeLayout r1MobileNumber = rootView.findViewById(id);
      if (r1MobileNumber == null) {
        break missingId;
      }

      id = R.id.r1_name;
      RelativeLayout r1Name = rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.r1_password;
      RelativeLayout r1Password = rootView.findViewById(id);
      if (r1Password == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      SearchableSpinner tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong views.
      return new ActivityAddbankBinding((LinearLayout) rootView, accountHolderName, accountNumber,
          branch, btnSubmit, ifsc, pbMainProgresss, r1Branch, r1Email, r1Image, r1MobileNumber,
          r1Name, r1Password, toolbar, toolbarTitle, tvAddress, tvBank, tvBankName, tvBranch, view);
    }
    // Reached only by a break from the block above, since a successful pass returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
