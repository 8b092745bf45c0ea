/*
 * Inflates the fragment_new_customer_details layout and binds six TextViews under its LinearLayout
 * root: the name and the sender's aadhar, address, date, mobile number and pan fields. bind finds
 * them one by one in a labeled block. The first lookup returning null breaks out with that view's
 * ID still in id, and the code after the block turns it into a NullPointerException message, so no
 * binding is built with a missing field.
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

import com.selrelia.R;

public final class FragmentNewCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView senderAadhar;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView senderDate;

  @NonNull
  public final TextView senderMobileNo;

  @NonNull
  public final TextView senderPan;

  private FragmentNewCustomerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView senderAadhar, @NonNull TextView senderAddress,
      @NonNull TextView senderDate, @NonNull TextView senderMobileNo,
      @NonNull TextView senderPan) {
    this.rootView = rootView;
    this.name = name;
    this.senderAadhar = senderAadhar;
    this.senderAddress = senderAddress;
    this.senderDate = senderDate;
    this.senderMobileNo = senderMobileNo;
    this.senderPan = senderPan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing. With both senderDate and
    // senderPan absent, the break happens at senderDate, so only R.id.senderDate appears in the
    // message.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.senderAadhar;
      TextView senderAadhar = rootView.findViewById(id);
      if (senderAadhar == null) {
        break missingId;
      }

      id = R.id.senderAddress;
      TextView senderAddress = rootView.findViewById(id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.senderDate;
      TextView senderDate = rootView.findViewById(id);
      if (senderDate == null) {
        break missingId;
      }

      id = R.id.senderMobileNo;
      TextView senderMobileNo = rootView.findViewById(id);
      if (senderMobileNo == null) {
        break missingId;
      }

      id = R.id.senderPan;
      TextView senderPan = rootView.findViewById(id);
      if (senderPan == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout, else
      // ClassCastException.
      return new FragmentNewCustomerDetailsBinding((LinearLayout) rootView, name, senderAadhar,
          senderAddress, senderDate, senderMobileNo, senderPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
