/*
 * Gives typed access to twelve views of the upload_alert layout resource. Buttons, images,
 * containers, a text input, a spinner and a loading indicator are each exposed as a final public
 * field. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every view by id before constructing the binding, so an instance never holds a null field. If a
 * required view is absent, no binding is created and the exception names the first id that could
 * not be found. The root stays reachable through getRoot for use as content or for adding to a
 * parent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class UploadAlertBinding implements ViewBinding {
  /**
   * The same view object that bind received, typed as LinearLayout because bind casts it before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton alertsubmit;

  @NonNull
  public final MaterialButton btGallerySingleImage;

  @NonNull
  public final MaterialButton btGallerySingleImage2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linearback;

  @NonNull
  public final LinearLayout linearimage1;

  @NonNull
  public final LinearLayout linearimage2;

  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final AVLoadingIndicatorView pbMainProgresss;

  @NonNull
  public final RelativeLayout r1Name;

  @NonNull
  public final MaterialSpinner tvDocList;

  /**
   * Private so that instances only come from bind, which guarantees that every argument was found
   * in the view tree.
   */
  private UploadAlertBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton alertsubmit,
      @NonNull MaterialButton btGallerySingleImage, @NonNull MaterialButton btGallerySingleImage2,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull LinearLayout linearback,
      @NonNull LinearLayout linearimage1, @NonNull LinearLayout linearimage2,
      @NonNull TextInputEditText number, @NonNull AVLoadingIndicatorView pbMainProgresss,
      @NonNull RelativeLayout r1Name, @NonNull MaterialSpinner tvDocList) {
    this.rootView = rootView;
    this.alertsubmit = alertsubmit;
    this.btGallerySingleImage = btGallerySingleImage;
    this.btGallerySingleImage2 = btGallerySingleImage2;
    this.image1 = image1;
    this.image2 = image2;
    this.linearback = linearback;
    this.linearimage1 = linearimage1;
    this.linearimage2 = linearimage2;
    this.number = number;
    this.pbMainProgresss = pbMainProgresss;
    this.r1Name = r1Name;
    this.tvDocList = tvDocList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and the
    // explicit addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, falling through to the error path
    // with id set to that lookup; the order of these twelve lookups therefore decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.alertsubmit;
      MaterialButton alertsubmit = rootView.findViewById(id);
      if (alertsubmit == null) {
        break missingId;
      }

      id = R.id.btGallerySingleImage;
      MaterialButton btGallerySingleImage = rootView.findViewById(id);
      if (btGallerySingleImage == null) {
        break missingId;
      }

      id = R.id.btGallerySingleImage2;
      MaterialButton btGallerySingleImage2 = rootView.findViewById(id);
      if (btGallerySingleImage2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linearback;
      LinearLayout linearback = rootView.findViewById(id);
      if (linearback == null) {
        break missingId;
      }

      id = R.id.linearimage1;
      LinearLayout linearimage1 = rootView.findViewById(id);
      if (linearimage1 == null) {
        break missingId;
      }

      id = R.id.linearimage2;
      LinearLayout linearimage2 = rootView.findViewById(id);
      if (linearimage2 == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pbMainProgresss;
      AVLoadingIndicatorView pbMainProgresss = rootView.findViewById(id);
      if (pbMainProgresss == null) {
        break missingId;
      }

      id = R.id.r1_name;
      RelativeLayout r1Name = rootView.findViewById(id);
      if (r1Name == null) {
        break missingId;
      }

      id = R.id.tv_doc_list;
      MaterialSpinner tvDocList = rootView.findViewById(id);
      if (tvDocList == null) {
        break missingId;
      }

      // Every lookup above succeeded here; the cast assumes the layout's top-level view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new UploadAlertBinding((LinearLayout) rootView, alertsubmit, btGallerySingleImage,
          btGallerySingleImage2, image1, image2, linearback, linearimage1, linearimage2, number,
          pbMainProgresss, r1Name, tvDocList);
    }
    // getResourceName turns the stored integer id into its resource name, so a missing
    // tv_doc_list, for instance, produces a message naming that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
