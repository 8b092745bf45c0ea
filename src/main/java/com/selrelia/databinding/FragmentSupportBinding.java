/*
 * Gives typed access to the support layout: two LinearLayout sections, a RecyclerView and two
 * TextViews under a LinearLayout root. Either inflate overload creates the view tree and passes it
 * to bind. bind resolves the five ids in order and fails on the first absent one with a
 * NullPointerException carrying its resource name. Otherwise it calls the private constructor, so
 * each field is set exactly once.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrelia.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liWhatsappsupport;

  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvWhatsapp;

  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liWhatsappsupport, @NonNull LinearLayout linearSupport,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSupport,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.liWhatsappsupport = liWhatsappsupport;
    this.linearSupport = linearSupport;
    this.recyclerView = recyclerView;
    this.tvSupport = tvSupport;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // When attaching, the view is added before bind runs, so a failed lookup leaves an unusable
    // view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // findViewById searches the root and all its descendants, so a matching view anywhere in the
    // tree satisfies the lookup.
    missingId: {
      id = R.id.li_whatsappsupport;
      LinearLayout liWhatsappsupport = rootView.findViewById(id);
      if (liWhatsappsupport == null) {
        break missingId;
      }

      id = R.id.linearSupport;
      LinearLayout linearSupport = rootView.findViewById(id);
      if (linearSupport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = rootView.findViewById(id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSupportBinding((LinearLayout) rootView, liWhatsappsupport, linearSupport,
          recyclerView, tvSupport, tvWhatsapp);
    }
    // Example: if li_whatsappsupport and linearSupport exist but recycler_view does not, id still
    // holds R.id.recycler_view, so that view is named even if tv_support and tv_whatsapp are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
