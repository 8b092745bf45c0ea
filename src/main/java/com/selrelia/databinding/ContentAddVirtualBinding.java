/*
 * Exposes the views of the content_add_virtual layout as typed fields: a MaterialButton, six
 * LinearLayout containers and four TextInputEditText inputs under a LinearLayout root. A caller
 * gets an instance only through inflate or bind. inflate builds the tree from the layout resource
 * and delegates to bind, which finds each of the eleven children by id in a fixed order. Because
 * bind stops and throws at the first lookup that returns null, every public field of a returned
 * binding is non-null, and the fields never change after construction.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;

public final class ContentAddVirtualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddAcc;

  /**
   * The layout field is a child found by R.id.layout, not the root; the root is held separately in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout r1Category;

  @NonNull
  public final LinearLayout r1Name;

  @NonNull
  public final LinearLayout r1Pan;

  @NonNull
  public final LinearLayout r1UpiId;

  @NonNull
  public final LinearLayout rCheckbox;

  @NonNull
  public final TextInputEditText tvRef;

  @NonNull
  public final TextInputEditText tvUdf1;

  @NonNull
  public final TextInputEditText tvUdf2;

  @NonNull
  public final TextInputEditText tvUdf3;

  private ContentAddVirtualBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddAcc, @NonNull LinearLayout layout,
      @NonNull LinearLayout r1Category, @NonNull LinearLayout r1Name, @NonNull LinearLayout r1Pan,
      @NonNull LinearLayout r1UpiId, @NonNull LinearLayout rCheckbox,
      @NonNull TextInputEditText tvRef, @NonNull TextInputEditText tvUdf1,
      @NonNull TextInputEditText tvUdf2, @NonNull TextInputEditText tvUdf3) {
    this.rootView = rootView;
    this.btnAddAcc = btnAddAcc;
    this.layout = layout;
    this.r1Category = r1Category;
    this.r1Name = r1Name;
    this.r1Pan = r1Pan;
    this.r1UpiId = r1UpiId;
    this.rCheckbox = rCheckbox;
    this.tvRef = tvRef;
    this.tvUdf1 = tvUdf1;
    this.tvUdf2 = tvUdf2;
    this.tvUdf3 = tvUdf3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_add_virtual, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The one-argument inflate always passes null and false, so its result has no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddVirtualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before findViewById so that, on break, id names the view that was
    // missing. findViewById searches rootView and its descendants, so a match may sit at any
    // depth.
    missingId: {
      id = R.id.btn_add_acc;
      MaterialButton btnAddAcc = rootView.findViewById(id);
      if (btnAddAcc == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.r1_category;
      LinearLayout r1Category = rootView.findViewById(id);
      if (r1Category == null) {
        break missingId;
      }

      id = R.id.r1_name;
      LinearLayout r1Name = rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.r1_pan;
      LinearLayout r1Pan = rootView.findViewById(id);
      if (r1Pan == null) {
        break missingId;
      }

      id = R.id.r1_upi_id;
      LinearLayout r1UpiId = rootView.findViewById(id);
      if (r1UpiId == null) {
        break missingId;
      }

      id = R.id.r_checkbox;
      LinearLayout rCheckbox = rootView.findViewById(id);
      if (rCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextInputEditText tvRef = rootView.findViewById(id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_udf1;
      TextInputEditText tvUdf1 = rootView.findViewById(id);
      if (tvUdf1 == null) {
        break missingId;
      }

      id = R.id.tv_udf2;
      TextInputEditText tvUdf2 = rootView.findViewById(id);
      if (tvUdf2 == null) {
        break missingId;
      }

      id = R.id.tv_udf3;
      TextInputEditText tvUdf3 = rootView.findViewById(id);
      if (tvUdf3 == null) {
        break missingId;
      }

      return new ContentAddVirtualBinding((LinearLayout) rootView, btnAddAcc, layout, r1Category,
          r1Name, r1Pan, r1UpiId, rCheckbox, tvRef, tvUdf1, tvUdf2, tvUdf3);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message,
    // e.g. com.selrelia:id/tv_udf3 if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
