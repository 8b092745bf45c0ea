/*
 * Wraps the inflated bottom_history_sheet layout, whose root LinearLayout holds a RecyclerView, so
 * callers reach both without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind, which checks that the RecyclerView exists and throws a NullPointerException
 * naming its ID if it does not.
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

public final class BottomHistorySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomHistorySheet;

  @NonNull
  public final RecyclerView recylerview;

  private BottomHistorySheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomHistorySheet, @NonNull RecyclerView recylerview) {
    this.rootView = rootView;
    this.bottomHistorySheet = bottomHistorySheet;
    this.recylerview = recylerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHistorySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHistorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done on
    // the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_history_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHistorySheetBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as bottomHistorySheet, so both fields refer to the same object; a
      // root that is not a LinearLayout fails this cast.
      LinearLayout bottomHistorySheet = (LinearLayout) rootView;

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      return new BottomHistorySheetBinding((LinearLayout) rootView, bottomHistorySheet,
          recylerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
