/*
 * Binds the content_operator layout, a LinearLayout root holding one RecyclerView that is looked
 * up by ID. inflate creates the tree and optionally adds it to parent. bind then builds the
 * holder, or throws a NullPointerException naming the ID if the list is absent.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class ContentOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView operatorList;

  private ContentOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView operatorList) {
    this.rootView = rootView;
    this.operatorList = operatorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_operator, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOperatorBinding bind(@NonNull View rootView) {
    // Look up the required view; a missing one is reported by its ID.
    int id;
    // With a single lookup, the labeled block has one failure exit: the break leaves id at
    // R.id.operator_list for the message.
    missingId: {
      id = R.id.operator_list;
      RecyclerView operatorList = rootView.findViewById(id);
      if (operatorList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when the list
      // itself was found.
      return new ContentOperatorBinding((LinearLayout) rootView, operatorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
