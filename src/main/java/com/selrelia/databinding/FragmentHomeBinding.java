/*
 * Inflates the fragment_home layout and binds six required child views under its FrameLayout root:
 * an image, a list, three text views and a card slider pager. bind looks them up in a fixed order
 * inside a labeled block. The first one not found ends the search and its ID is reported in a
 * NullPointerException, so every returned binding has all six fields set.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.islamkhsh.CardSliderViewPager;
import com.selrelia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView referesh;

  @NonNull
  public final RecyclerView rvparent;

  @NonNull
  public final TextView tvWalletAeps;

  @NonNull
  public final TextView tvWalletbal;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CardSliderViewPager viewpagerslider;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView referesh,
      @NonNull RecyclerView rvparent, @NonNull TextView tvWalletAeps, @NonNull TextView tvWalletbal,
      @NonNull TextView userName, @NonNull CardSliderViewPager viewpagerslider) {
    this.rootView = rootView;
    this.referesh = referesh;
    this.rvparent = rvparent;
    this.tvWalletAeps = tvWalletAeps;
    this.tvWalletbal = tvWalletbal;
    this.userName = userName;
    this.viewpagerslider = viewpagerslider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; the parent only shapes its layout
    // params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if referesh and rvparent are found but tv_walletAeps is not, the break leaves id
    // equal to R.id.tv_walletAeps. In that case tv_walletbal, user_name and viewpagerslider are
    // never searched.
    missingId: {
      id = R.id.referesh;
      ImageView referesh = rootView.findViewById(id);
      if (referesh == null) {
        break missingId;
      }

      id = R.id.rvparent;
      RecyclerView rvparent = rootView.findViewById(id);
      if (rvparent == null) {
        break missingId;
      }

      id = R.id.tv_walletAeps;
      TextView tvWalletAeps = rootView.findViewById(id);
      if (tvWalletAeps == null) {
        break missingId;
      }

      id = R.id.tv_walletbal;
      TextView tvWalletbal = rootView.findViewById(id);
      if (tvWalletbal == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewpagerslider;
      CardSliderViewPager viewpagerslider = rootView.findViewById(id);
      if (viewpagerslider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, referesh, rvparent, tvWalletAeps,
          tvWalletbal, userName, viewpagerslider);
    }
    // getResourceName returns the full name, such as com.selrelia:id/rvparent. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
