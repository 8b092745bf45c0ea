/*
 * Binds the content_aeps_withdraw layout to eighteen typed view references under a LinearLayout
 * root. These include three text inputs, two RadioGroup instances with four RadioButton items, a
 * MaterialSpinner and two MaterialButton controls. Callers obtain a binding through inflate, which
 * builds the tree from the layout resource and forwards the root to bind, or by calling bind on a
 * tree they already have. bind looks up the eighteen children in a fixed order and throws on the
 * first one that is absent, so a returned binding never holds a null field. The binding only holds
 * references and sets no listeners or values.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;

public final class ContentAepsWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView endval;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputBalance;

  @NonNull
  public final TextInputEditText inputRemark;

  @NonNull
  public final RelativeLayout linearSp;

  /**
   * The four RadioButton fields and the two RadioGroup fields are bound independently of each
   * other; which button belongs to which group is decided by the layout's view hierarchy, not by
   * this class.
   */
  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton radioWallet;

  @NonNull
  public final RadioButton radioimps;

  @NonNull
  public final RadioButton radioneft;

  @NonNull
  public final TextView sAmount;

  /**
   * findViewById is generic, so the assignment in bind casts the found view to MaterialSpinner. It
   * throws ClassCastException if the layout puts a different view type under sp_bank_name.
   */
  @NonNull
  public final MaterialSpinner spBankName;

  @NonNull
  public final TextView startval;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView type;

  private ContentAepsWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView endval,
      @NonNull TextInputEditText inputAmount, @NonNull TextInputEditText inputBalance,
      @NonNull TextInputEditText inputRemark, @NonNull RelativeLayout linearSp,
      @NonNull RadioButton radioBank, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup1, @NonNull RadioButton radioWallet,
      @NonNull RadioButton radioimps, @NonNull RadioButton radioneft, @NonNull TextView sAmount,
      @NonNull MaterialSpinner spBankName, @NonNull TextView startval,
      @NonNull MaterialButton submit, @NonNull TextView toolbarTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.endval = endval;
    this.inputAmount = inputAmount;
    this.inputBalance = inputBalance;
    this.inputRemark = inputRemark;
    this.linearSp = linearSp;
    this.radioBank = radioBank;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.radioWallet = radioWallet;
    this.radioimps = radioimps;
    this.radioneft = radioneft;
    this.sAmount = sAmount;
    this.spBankName = spBankName;
    this.startval = startval;
    this.submit = submit;
    this.toolbarTitle = toolbarTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAepsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so LayoutInflater ignores the root's layout_
    // attributes and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAepsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // what bind needs. parent, when given, only supplies layout parameters, and the attach step
    // follows separately.
    View root = inflater.inflate(R.layout.content_aeps_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAepsWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If any of the eighteen lookups returns null, control leaves this block with id still set to
    // that view's id, and views after it are not searched. For example, a layout without
    // radioGroup1 fails after btn_cancel through radioGroup have been found, and the message names
    // radioGroup1.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.endval;
      TextView endval = rootView.findViewById(id);
      if (endval == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_balance;
      TextInputEditText inputBalance = rootView.findViewById(id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.input_remark;
      TextInputEditText inputRemark = rootView.findViewById(id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.linear_sp;
      RelativeLayout linearSp = rootView.findViewById(id);
      if (linearSp == null) {
        break missingId;
      }

      id = R.id.radioBank;
      RadioButton radioBank = rootView.findViewById(id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioWallet;
      RadioButton radioWallet = rootView.findViewById(id);
      if (radioWallet == null) {
        break missingId;
      }

      id = R.id.radioimps;
      RadioButton radioimps = rootView.findViewById(id);
      if (radioimps == null) {
        break missingId;
      }

      id = R.id.radioneft;
      RadioButton radioneft = rootView.findViewById(id);
      if (radioneft == null) {
        break missingId;
      }

      id = R.id.s_amount;
      TextView sAmount = rootView.findViewById(id);
      if (sAmount == null) {
        break missingId;
      }

      id = R.id.sp_bank_name;
      MaterialSpinner spBankName = rootView.findViewById(id);
      if (spBankName == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout, even if all children were found.
      return new ContentAepsWithdrawBinding((LinearLayout) rootView, btnCancel, endval, inputAmount,
          inputBalance, inputRemark, linearSp, radioBank, radioGroup, radioGroup1, radioWallet,
          radioimps, radioneft, sAmount, spBankName, startval, submit, toolbarTitle, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's resource name at bind time, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
