/*
 * Holds typed, non-null references to the views of the contant_profit layout so callers reach them
 * through fields instead of repeated id lookups. A caller either uses an inflate method, which
 * inflates R.layout.contant_profit and passes the resulting tree to bind, or calls bind on a tree
 * it already has. bind finds each required id under the root and, only when all are present, hands
 * them to the private constructor, which stores them in final fields. If any id is absent, bind
 * throws and names the first missing one. The root is cast to LinearLayout and is what getRoot
 * returns.
 */
package com.selrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.selrelia.R;

/**
 * Implementing ViewBinding lets generic code call getRoot, which here is narrowed to return
 * LinearLayout. Every field is final and set once in the constructor, so an instance describes one
 * inflated tree for its whole life. Binding a second tree means calling bind again and getting a
 * new object.
 */
public final class ContantProfitBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is not looked up by id. It is the very view passed to bind,
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name, with the layout's
   * underscores turned into camel case: li_aadharpay becomes liAadharpay and tv_aepsCommission
   * becomes tvAepsCommission. None can be null on a live instance, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout aadharpay;

  @NonNull
  public final ImageView addbank;

  @NonNull
  public final LinearLayout aeps;

  @NonNull
  public final LinearLayout aepstomainwallet;

  @NonNull
  public final LinearLayout closingbal;

  /**
   * Typed as the library's HorizontalPicker, so the element with id datePicker in the layout must
   * be that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final HorizontalPicker datePicker;

  @NonNull
  public final LinearLayout fundadd;

  @NonNull
  public final ImageView fundrequest;

  /**
   * The li-prefixed views here are RelativeLayout, while unprefixed ones such as aadharpay are
   * LinearLayout. Changing an element's tag in the layout means changing the field type, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout liAadharpay;

  @NonNull
  public final RelativeLayout liAeps;

  @NonNull
  public final RelativeLayout liAepstomainwallet;

  @NonNull
  public final RelativeLayout liAmt;

  @NonNull
  public final RelativeLayout liClosingbal;

  /**
   * liFund is the one li-prefixed field typed LinearLayout rather than RelativeLayout. Code that
   * handles the li fields as a group can rely on no shared class narrower than ViewGroup.
   */
  @NonNull
  public final LinearLayout liFund;

  @NonNull
  public final RelativeLayout liFundadd;

  @NonNull
  public final RelativeLayout liMatm;

  @NonNull
  public final RelativeLayout liPan;

  @NonNull
  public final RelativeLayout liPayout;

  @NonNull
  public final RelativeLayout liRecharge;

  @NonNull
  public final RelativeLayout liTodaydmt;

  @NonNull
  public final RelativeLayout liTop;

  @NonNull
  public final RelativeLayout liUpi;

  @NonNull
  public final LinearLayout libank;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout matm;

  @NonNull
  public final LinearLayout pan;

  @NonNull
  public final LinearLayout payout;

  @NonNull
  public final LinearLayout recharge;

  /**
   * Named relative but typed LinearLayout to match its element in the layout. The field's declared
   * type, not its name, tells what class the view is.
   */
  @NonNull
  public final LinearLayout relative;

  /**
   * The simpleBar fields use the library's RoundedProgressBar. As with datePicker, the layout must
   * declare that class at each of these ids for bind to succeed.
   */
  @NonNull
  public final RoundedProgressBar simpleBarAadharpay;

  @NonNull
  public final RoundedProgressBar simpleBarAeps;

  @NonNull
  public final RoundedProgressBar simpleBarAepstomainwallet;

  @NonNull
  public final RoundedProgressBar simpleBarClosingbal;

  @NonNull
  public final RoundedProgressBar simpleBarFundadd;

  @NonNull
  public final RoundedProgressBar simpleBarMatm;

  @NonNull
  public final RoundedProgressBar simpleBarOpeningbal;

  @NonNull
  public final RoundedProgressBar simpleBarPan;

  @NonNull
  public final RoundedProgressBar simpleBarPayout;

  @NonNull
  public final RoundedProgressBar simpleBarRecharge;

  @NonNull
  public final RoundedProgressBar simpleBarTodaydmt;

  @NonNull
  public final RoundedProgressBar simpleBarUpi;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout todaydmt;

  /**
   * tvAadharPaySurcharge and tvAadharpay come from ids that differ by their capital letter and
   * suffix. The field names keep the id's capitals, so the two stay separate fields.
   */
  @NonNull
  public final TextView tvAadharPaySurcharge;

  @NonNull
  public final TextView tvAadharpay;

  @NonNull
  public final TextView tvAeps;

  @NonNull
  public final TextView tvAepsCommission;

  @NonNull
  public final TextView tvAepstomainwallet;

  @NonNull
  public final TextView tvAmountaadharpay;

  @NonNull
  public final TextView tvAmountaeps;

  @NonNull
  public final TextView tvAmountaepstomainwallet;

  @NonNull
  public final TextView tvAmountaepswallet;

  @NonNull
  public final TextView tvAmountclosingbal;

  @NonNull
  public final TextView tvAmountfundadd;

  @NonNull
  public final TextView tvAmountmainwallet;

  @NonNull
  public final TextView tvAmountmatm;

  @NonNull
  public final TextView tvAmountopeningbal;

  @NonNull
  public final TextView tvAmountpan;

  @NonNull
  public final TextView tvAmountpayout;

  @NonNull
  public final TextView tvAmountrecharge;

  @NonNull
  public final TextView tvAmounttodaydmt;

  @NonNull
  public final TextView tvAmountupi;

  @NonNull
  public final TextView tvClosingbal;

  @NonNull
  public final TextView tvDmtSurcharge;

  @NonNull
  public final TextView tvFundadd;

  @NonNull
  public final TextView tvMatm;

  @NonNull
  public final TextView tvMatmCommission;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMax1;

  @NonNull
  public final TextView tvMaxaadharpay;

  @NonNull
  public final TextView tvMaxaeps;

  @NonNull
  public final TextView tvMaxaepstomainwallet;

  @NonNull
  public final TextView tvMaxclosingbal;

  @NonNull
  public final TextView tvMaxmatm;

  @NonNull
  public final TextView tvMaxpan;

  @NonNull
  public final TextView tvMaxpayout;

  @NonNull
  public final TextView tvMaxrecharge;

  @NonNull
  public final TextView tvMaxtodaydmt;

  @NonNull
  public final TextView tvMaxupi;

  @NonNull
  public final TextView tvNetAmountclosingbal;

  /**
   * The field keeps the spelling of its id, tv_opeingbalance. Renaming the id in the layout
   * removes R.id.tv_opeingbalance and stops bind from compiling until its lookup is updated to
   * match.
   */
  @NonNull
  public final TextView tvOpeingbalance;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvPanCommission;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvPayoutSurcharge;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeCommission;

  @NonNull
  public final TextView tvTodaydmt;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final TextView tvUpiSurcharge;

  @NonNull
  public final LinearLayout upi;

  /**
   * Declared as plain View, so whatever class sits at id view passes the assignment in bind. Only
   * its absence can make binding fail on this entry.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every view. Many
   * parameters share a type, so swapping two TextView arguments still compiles but wires fields to
   * the wrong views. The parameter order must stay in step with the call in bind and with the
   * assignments below. Adding a view means adding a field, a parameter, an assignment and a
   * lookup.
   */
  private ContantProfitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aadharpay,
      @NonNull ImageView addbank, @NonNull LinearLayout aeps, @NonNull LinearLayout aepstomainwallet,
      @NonNull LinearLayout closingbal, @NonNull HorizontalPicker datePicker,
      @NonNull LinearLayout fundadd, @NonNull ImageView fundrequest,
      @NonNull RelativeLayout liAadharpay, @NonNull RelativeLayout liAeps,
      @NonNull RelativeLayout liAepstomainwallet, @NonNull RelativeLayout liAmt,
      @NonNull RelativeLayout liClosingbal, @NonNull LinearLayout liFund,
      @NonNull RelativeLayout liFundadd, @NonNull RelativeLayout liMatm,
      @NonNull RelativeLayout liPan, @NonNull RelativeLayout liPayout,
      @NonNull RelativeLayout liRecharge, @NonNull RelativeLayout liTodaydmt,
      @NonNull RelativeLayout liTop, @NonNull RelativeLayout liUpi, @NonNull LinearLayout libank,
      @NonNull LinearLayout linear, @NonNull LinearLayout matm, @NonNull LinearLayout pan,
      @NonNull LinearLayout payout, @NonNull LinearLayout recharge, @NonNull LinearLayout relative,
      @NonNull RoundedProgressBar simpleBarAadharpay,
      @NonNull RoundedProgressBar simpleBarAeps,
      @NonNull RoundedProgressBar simpleBarAepstomainwallet,
      @NonNull RoundedProgressBar simpleBarClosingbal,
      @NonNull RoundedProgressBar simpleBarFundadd, @NonNull RoundedProgressBar simpleBarMatm,
      @NonNull RoundedProgressBar simpleBarOpeningbal, @NonNull RoundedProgressBar simpleBarPan,
      @NonNull RoundedProgressBar simpleBarPayout, @NonNull RoundedProgressBar simpleBarRecharge,
      @NonNull RoundedProgressBar simpleBarTodaydmt, @NonNull RoundedProgressBar simpleBarUpi,
      @NonNull TextView text, @NonNull LinearLayout todaydmt,
      @NonNull TextView tvAadharPaySurcharge, @NonNull TextView tvAadharpay,
      @NonNull TextView tvAeps, @NonNull TextView tvAepsCommission,
      @NonNull TextView tvAepstomainwallet, @NonNull TextView tvAmountaadharpay,
      @NonNull TextView tvAmountaeps, @NonNull TextView tvAmountaepstomainwallet,
      @NonNull TextView tvAmountaepswallet, @NonNull TextView tvAmountclosingbal,
      @NonNull TextView tvAmountfundadd, @NonNull TextView tvAmountmainwallet,
      @NonNull TextView tvAmountmatm, @NonNull TextView tvAmountopeningbal,
      @NonNull TextView tvAmountpan, @NonNull TextView tvAmountpayout,
      @NonNull TextView tvAmountrecharge, @NonNull TextView tvAmounttodaydmt,
      @NonNull TextView tvAmountupi, @NonNull TextView tvClosingbal,
      @NonNull TextView tvDmtSurcharge, @NonNull TextView tvFundadd, @NonNull TextView tvMatm,
      @NonNull TextView tvMatmCommission, @NonNull TextView tvMax, @NonNull TextView tvMax1,
      @NonNull TextView tvMaxaadharpay, @NonNull TextView tvMaxaeps,
      @NonNull TextView tvMaxaepstomainwallet, @NonNull TextView tvMaxclosingbal,
      @NonNull TextView tvMaxmatm, @NonNull TextView tvMaxpan, @NonNull TextView tvMaxpayout,
      @NonNull TextView tvMaxrecharge, @NonNull TextView tvMaxtodaydmt, @NonNull TextView tvMaxupi,
      @NonNull TextView tvNetAmountclosingbal, @NonNull TextView tvOpeingbalance,
      @NonNull TextView tvPan, @NonNull TextView tvPanCommission, @NonNull TextView tvPayout,
      @NonNull TextView tvPayoutSurcharge, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeCommission, @NonNull TextView tvTodaydmt, @NonNull TextView tvUpi,
      @NonNull TextView tvUpiSurcharge, @NonNull LinearLayout upi, @NonNull View view) {
    // The assignments do no checks of their own. The non-null guarantee of every field rests on
    // bind having broken out on any null before calling this constructor.
    this.rootView = rootView;
    this.aadharpay = aadharpay;
    this.addbank = addbank;
    this.aeps = aeps;
    this.aepstomainwallet = aepstomainwallet;
    this.closingbal = closingbal;
    this.datePicker = datePicker;
    this.fundadd = fundadd;
    this.fundrequest = fundrequest;
    this.liAadharpay = liAadharpay;
    this.liAeps = liAeps;
    this.liAepstomainwallet = liAepstomainwallet;
    this.liAmt = liAmt;
    this.liClosingbal = liClosingbal;
    this.liFund = liFund;
    this.liFundadd = liFundadd;
    this.liMatm = liMatm;
    this.liPan = liPan;
    this.liPayout = liPayout;
    this.liRecharge = liRecharge;
    this.liTodaydmt = liTodaydmt;
    this.liTop = liTop;
    this.liUpi = liUpi;
    this.libank = libank;
    this.linear = linear;
    this.matm = matm;
    this.pan = pan;
    this.payout = payout;
    this.recharge = recharge;
    this.relative = relative;
    this.simpleBarAadharpay = simpleBarAadharpay;
    this.simpleBarAeps = simpleBarAeps;
    this.simpleBarAepstomainwallet = simpleBarAepstomainwallet;
    this.simpleBarClosingbal = simpleBarClosingbal;
    this.simpleBarFundadd = simpleBarFundadd;
    this.simpleBarMatm = simpleBarMatm;
    this.simpleBarOpeningbal = simpleBarOpeningbal;
    this.simpleBarPan = simpleBarPan;
    this.simpleBarPayout = simpleBarPayout;
    this.simpleBarRecharge = simpleBarRecharge;
    this.simpleBarTodaydmt = simpleBarTodaydmt;
    this.simpleBarUpi = simpleBarUpi;
    this.text = text;
    this.todaydmt = todaydmt;
    this.tvAadharPaySurcharge = tvAadharPaySurcharge;
    this.tvAadharpay = tvAadharpay;
    this.tvAeps = tvAeps;
    this.tvAepsCommission = tvAepsCommission;
    this.tvAepstomainwallet = tvAepstomainwallet;
    this.tvAmountaadharpay = tvAmountaadharpay;
    this.tvAmountaeps = tvAmountaeps;
    this.tvAmountaepstomainwallet = tvAmountaepstomainwallet;
    this.tvAmountaepswallet = tvAmountaepswallet;
    this.tvAmountclosingbal = tvAmountclosingbal;
    this.tvAmountfundadd = tvAmountfundadd;
    this.tvAmountmainwallet = tvAmountmainwallet;
    this.tvAmountmatm = tvAmountmatm;
    this.tvAmountopeningbal = tvAmountopeningbal;
    this.tvAmountpan = tvAmountpan;
    this.tvAmountpayout = tvAmountpayout;
    this.tvAmountrecharge = tvAmountrecharge;
    this.tvAmounttodaydmt = tvAmounttodaydmt;
    this.tvAmountupi = tvAmountupi;
    this.tvClosingbal = tvClosingbal;
    this.tvDmtSurcharge = tvDmtSurcharge;
    this.tvFundadd = tvFundadd;
    this.tvMatm = tvMatm;
    this.tvMatmCommission = tvMatmCommission;
    this.tvMax = tvMax;
    this.tvMax1 = tvMax1;
    this.tvMaxaadharpay = tvMaxaadharpay;
    this.tvMaxaeps = tvMaxaeps;
    this.tvMaxaepstomainwallet = tvMaxaepstomainwallet;
    this.tvMaxclosingbal = tvMaxclosingbal;
    this.tvMaxmatm = tvMaxmatm;
    this.tvMaxpan = tvMaxpan;
    this.tvMaxpayout = tvMaxpayout;
    this.tvMaxrecharge = tvMaxrecharge;
    this.tvMaxtodaydmt = tvMaxtodaydmt;
    this.tvMaxupi = tvMaxupi;
    this.tvNetAmountclosingbal = tvNetAmountclosingbal;
    this.tvOpeingbalance = tvOpeingbalance;
    this.tvPan = tvPan;
    this.tvPanCommission = tvPanCommission;
    this.tvPayout = tvPayout;
    this.tvPayoutSurcharge = tvPayoutSurcharge;
    this.tvRecharge = tvRecharge;
    this.tvRechargeCommission = tvRechargeCommission;
    this.tvTodaydmt = tvTodaydmt;
    this.tvUpi = tvUpi;
    this.tvUpiSurcharge = tvUpiSurcharge;
    this.upi = upi;
    this.view = view;
  }

  /**
   * Returns the same root that bind received. A caller that inflated through inflate gets the
   * whole tree here, for example to pass to setContentView or to return as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * ViewGroup to build layout params from, so the root's layout_width and layout_height attributes
   * are not turned into params on the returned root.
   */
  @NonNull
  public static ContantProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the three-argument overload never touches the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and does any attaching itself. Had true been passed to
   * the inflater, it would return the parent rather than the inflated root, and bind would then
   * search and cast the wrong view.
   */
  @NonNull
  public static ContantProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it only to build layout params for the root
    // element. When parent is null, this behaves like the single-argument inflate.
    View root = inflater.inflate(R.layout.contant_profit, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws for a
    // missing id, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not parent, so its cast to LinearLayout applies to
    // the layout's top element.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. findViewById searches rootView and its
   * descendants, so an id on the root element itself would also match. A view found under an
   * expected id but of another class makes its assignment throw ClassCastException, which is not
   * caught here.
   */
  @NonNull
  public static ContantProfitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed. The code after the block turns that id into a name.
    int id;
    // A labeled block rather than a loop: a break jumps past the rest of it, including the return.
    // The only normal way out is that return, so code after the block runs only on a failed
    // lookup. For example, if aadharpay and addbank are found but aeps is not, id equals R.id.aeps
    // when the break fires, and the error names aeps.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, since
      // only the first failure is named.
      id = R.id.aadharpay;
      LinearLayout aadharpay = rootView.findViewById(id);
      if (aadharpay == null) {
        break missingId;
      }

      id = R.id.addbank;
      ImageView addbank = rootView.findViewById(id);
      if (addbank == null) {
        break missingId;
      }

      id = R.id.aeps;
      LinearLayout aeps = rootView.findViewById(id);
      if (aeps == null) {
        break missingId;
      }

      id = R.id.aepstomainwallet;
      LinearLayout aepstomainwallet = rootView.findViewById(id);
      if (aepstomainwallet == null) {
        break missingId;
      }

      id = R.id.closingbal;
      LinearLayout closingbal = rootView.findViewById(id);
      if (closingbal == null) {
        break missingId;
      }

      id = R.id.datePicker;
      HorizontalPicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.fundadd;
      LinearLayout fundadd = rootView.findViewById(id);
      if (fundadd == null) {
        break missingId;
      }

      id = R.id.fundrequest;
      ImageView fundrequest = rootView.findViewById(id);
      if (fundrequest == null) {
        break missingId;
      }

      id = R.id.li_aadharpay;
      RelativeLayout liAadharpay = rootView.findViewById(id);
      if (liAadharpay == null) {
        break missingId;
      }

      id = R.id.li_aeps;
      RelativeLayout liAeps = rootView.findViewById(id);
      if (liAeps == null) {
        break missingId;
      }

      id = R.id.li_aepstomainwallet;
      RelativeLayout liAepstomainwallet = rootView.findViewById(id);
      if (liAepstomainwallet == null) {
        break missingId;
      }

      id = R.id.li_amt;
      RelativeLayout liAmt = rootView.findViewById(id);
      if (liAmt == null) {
        break missingId;
      }

      id = R.id.li_closingbal;
      RelativeLayout liClosingbal = rootView.findViewById(id);
      if (liClosingbal == null) {
        break missingId;
      }

      // Assigned to LinearLayout to match the field. A RelativeLayout at li_fund would pass the
      // null check's lookup but throw ClassCastException on this assignment.
      id = R.id.li_fund;
      LinearLayout liFund = rootView.findViewById(id);
      if (liFund == null) {
        break missingId;
      }

      id = R.id.li_fundadd;
      RelativeLayout liFundadd = rootView.findViewById(id);
      if (liFundadd == null) {
        break missingId;
      }

      id = R.id.li_matm;
      RelativeLayout liMatm = rootView.findViewById(id);
      if (liMatm == null) {
        break missingId;
      }

      id = R.id.li_pan;
      RelativeLayout liPan = rootView.findViewById(id);
      if (liPan == null) {
        break missingId;
      }

      id = R.id.li_payout;
      RelativeLayout liPayout = rootView.findViewById(id);
      if (liPayout == null) {
        break missingId;
      }

      id = R.id.li_recharge;
      RelativeLayout liRecharge = rootView.findViewById(id);
      if (liRecharge == null) {
        break missingId;
      }

      id = R.id.li_todaydmt;
      RelativeLayout liTodaydmt = rootView.findViewById(id);
      if (liTodaydmt == null) {
        break missingId;
      }

      id = R.id.li_top;
      RelativeLayout liTop = rootView.findViewById(id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.li_upi;
      RelativeLayout liUpi = rootView.findViewById(id);
      if (liUpi == null) {
        break missingId;
      }

      id = R.id.libank;
      LinearLayout libank = rootView.findViewById(id);
      if (libank == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.matm;
      LinearLayout matm = rootView.findViewById(id);
      if (matm == null) {
        break missingId;
      }

      id = R.id.pan;
      LinearLayout pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.payout;
      LinearLayout payout = rootView.findViewById(id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.recharge;
      LinearLayout recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.simple_bar_aadharpay;
      RoundedProgressBar simpleBarAadharpay = rootView.findViewById(id);
      if (simpleBarAadharpay == null) {
        break missingId;
      }

      id = R.id.simple_bar_aeps;
      RoundedProgressBar simpleBarAeps = rootView.findViewById(id);
      if (simpleBarAeps == null) {
        break missingId;
      }

      id = R.id.simple_bar_aepstomainwallet;
      RoundedProgressBar simpleBarAepstomainwallet = rootView.findViewById(id);
      if (simpleBarAepstomainwallet == null) {
        break missingId;
      }

      id = R.id.simple_bar_closingbal;
      RoundedProgressBar simpleBarClosingbal = rootView.findViewById(id);
      if (simpleBarClosingbal == null) {
        break missingId;
      }

      id = R.id.simple_bar_fundadd;
      RoundedProgressBar simpleBarFundadd = rootView.findViewById(id);
      if (simpleBarFundadd == null) {
        break missingId;
      }

      id = R.id.simple_bar_matm;
      RoundedProgressBar simpleBarMatm = rootView.findViewById(id);
      if (simpleBarMatm == null) {
        break missingId;
      }

      id = R.id.simple_bar_openingbal;
      RoundedProgressBar simpleBarOpeningbal = rootView.findViewById(id);
      if (simpleBarOpeningbal == null) {
        break missingId;
      }

      id = R.id.simple_bar_pan;
      RoundedProgressBar simpleBarPan = rootView.findViewById(id);
      if (simpleBarPan == null) {
        break missingId;
      }

      id = R.id.simple_bar_payout;
      RoundedProgressBar simpleBarPayout = rootView.findViewById(id);
      if (simpleBarPayout == null) {
        break missingId;
      }

      id = R.id.simple_bar_recharge;
      RoundedProgressBar simpleBarRecharge = rootView.findViewById(id);
      if (simpleBarRecharge == null) {
        break missingId;
      }

      id = R.id.simple_bar_todaydmt;
      RoundedProgressBar simpleBarTodaydmt = rootView.findViewById(id);
      if (simpleBarTodaydmt == null) {
        break missingId;
      }

      id = R.id.simple_bar_upi;
      RoundedProgressBar simpleBarUpi = rootView.findViewById(id);
      if (simpleBarUpi == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.todaydmt;
      LinearLayout todaydmt = rootView.findViewById(id);
      if (todaydmt == null) {
        break missingId;
      }

      id = R.id.tv_aadharPaySurcharge;
      TextView tvAadharPaySurcharge = rootView.findViewById(id);
      if (tvAadharPaySurcharge == null) {
        break missingId;
      }

      id = R.id.tv_aadharpay;
      TextView tvAadharpay = rootView.findViewById(id);
      if (tvAadharpay == null) {
        break missingId;
      }

      id = R.id.tv_aeps;
      TextView tvAeps = rootView.findViewById(id);
      if (tvAeps == null) {
        break missingId;
      }

      id = R.id.tv_aepsCommission;
      TextView tvAepsCommission = rootView.findViewById(id);
      if (tvAepsCommission == null) {
        break missingId;
      }

      id = R.id.tv_aepstomainwallet;
      TextView tvAepstomainwallet = rootView.findViewById(id);
      if (tvAepstomainwallet == null) {
        break missingId;
      }

      id = R.id.tv_amountaadharpay;
      TextView tvAmountaadharpay = rootView.findViewById(id);
      if (tvAmountaadharpay == null) {
        break missingId;
      }

      id = R.id.tv_amountaeps;
      TextView tvAmountaeps = rootView.findViewById(id);
      if (tvAmountaeps == null) {
        break missingId;
      }

      id = R.id.tv_amountaepstomainwallet;
      TextView tvAmountaepstomainwallet = rootView.findViewById(id);
      if (tvAmountaepstomainwallet == null) {
        break missingId;
      }

      id = R.id.tv_amountaepswallet;
      TextView tvAmountaepswallet = rootView.findViewById(id);
      if (tvAmountaepswallet == null) {
        break missingId;
      }

      id = R.id.tv_amountclosingbal;
      TextView tvAmountclosingbal = rootView.findViewById(id);
      if (tvAmountclosingbal == null) {
        break missingId;
      }

      id = R.id.tv_amountfundadd;
      TextView tvAmountfundadd = rootView.findViewById(id);
      if (tvAmountfundadd == null) {
        break missingId;
      }

      id = R.id.tv_amountmainwallet;
      TextView tvAmountmainwallet = rootView.findViewById(id);
      if (tvAmountmainwallet == null) {
        break missingId;
      }

      id = R.id.tv_amountmatm;
      TextView tvAmountmatm = rootView.findViewById(id);
      if (tvAmountmatm == null) {
        break missingId;
      }

      id = R.id.tv_amountopeningbal;
      TextView tvAmountopeningbal = rootView.findViewById(id);
      if (tvAmountopeningbal == null) {
        break missingId;
      }

      id = R.id.tv_amountpan;
      TextView tvAmountpan = rootView.findViewById(id);
      if (tvAmountpan == null) {
        break missingId;
      }

      id = R.id.tv_amountpayout;
      TextView tvAmountpayout = rootView.findViewById(id);
      if (tvAmountpayout == null) {
        break missingId;
      }

      id = R.id.tv_amountrecharge;
      TextView tvAmountrecharge = rootView.findViewById(id);
      if (tvAmountrecharge == null) {
        break missingId;
      }

      id = R.id.tv_amounttodaydmt;
      TextView tvAmounttodaydmt = rootView.findViewById(id);
      if (tvAmounttodaydmt == null) {
        break missingId;
      }

      id = R.id.tv_amountupi;
      TextView tvAmountupi = rootView.findViewById(id);
      if (tvAmountupi == null) {
        break missingId;
      }

      id = R.id.tv_closingbal;
      TextView tvClosingbal = rootView.findViewById(id);
      if (tvClosingbal == null) {
        break missingId;
      }

      id = R.id.tv_dmtSurcharge;
      TextView tvDmtSurcharge = rootView.findViewById(id);
      if (tvDmtSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_fundadd;
      TextView tvFundadd = rootView.findViewById(id);
      if (tvFundadd == null) {
        break missingId;
      }

      id = R.id.tv_matm;
      TextView tvMatm = rootView.findViewById(id);
      if (tvMatm == null) {
        break missingId;
      }

      id = R.id.tv_matmCommission;
      TextView tvMatmCommission = rootView.findViewById(id);
      if (tvMatmCommission == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max1;
      TextView tvMax1 = rootView.findViewById(id);
      if (tvMax1 == null) {
        break missingId;
      }

      id = R.id.tv_maxaadharpay;
      TextView tvMaxaadharpay = rootView.findViewById(id);
      if (tvMaxaadharpay == null) {
        break missingId;
      }

      id = R.id.tv_maxaeps;
      TextView tvMaxaeps = rootView.findViewById(id);
      if (tvMaxaeps == null) {
        break missingId;
      }

      id = R.id.tv_maxaepstomainwallet;
      TextView tvMaxaepstomainwallet = rootView.findViewById(id);
      if (tvMaxaepstomainwallet == null) {
        break missingId;
      }

      id = R.id.tv_maxclosingbal;
      TextView tvMaxclosingbal = rootView.findViewById(id);
      if (tvMaxclosingbal == null) {
        break missingId;
      }

      id = R.id.tv_maxmatm;
      TextView tvMaxmatm = rootView.findViewById(id);
      if (tvMaxmatm == null) {
        break missingId;
      }

      id = R.id.tv_maxpan;
      TextView tvMaxpan = rootView.findViewById(id);
      if (tvMaxpan == null) {
        break missingId;
      }

      id = R.id.tv_maxpayout;
      TextView tvMaxpayout = rootView.findViewById(id);
      if (tvMaxpayout == null) {
        break missingId;
      }

      id = R.id.tv_maxrecharge;
      TextView tvMaxrecharge = rootView.findViewById(id);
      if (tvMaxrecharge == null) {
        break missingId;
      }

      id = R.id.tv_maxtodaydmt;
      TextView tvMaxtodaydmt = rootView.findViewById(id);
      if (tvMaxtodaydmt == null) {
        break missingId;
      }

      id = R.id.tv_maxupi;
      TextView tvMaxupi = rootView.findViewById(id);
      if (tvMaxupi == null) {
        break missingId;
      }

      id = R.id.tv_netAmountclosingbal;
      TextView tvNetAmountclosingbal = rootView.findViewById(id);
      if (tvNetAmountclosingbal == null) {
        break missingId;
      }

      id = R.id.tv_opeingbalance;
      TextView tvOpeingbalance = rootView.findViewById(id);
      if (tvOpeingbalance == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = rootView.findViewById(id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_panCommission;
      TextView tvPanCommission = rootView.findViewById(id);
      if (tvPanCommission == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = rootView.findViewById(id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.tv_payoutSurcharge;
      TextView tvPayoutSurcharge = rootView.findViewById(id);
      if (tvPayoutSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_rechargeCommission;
      TextView tvRechargeCommission = rootView.findViewById(id);
      if (tvRechargeCommission == null) {
        break missingId;
      }

      id = R.id.tv_todaydmt;
      TextView tvTodaydmt = rootView.findViewById(id);
      if (tvTodaydmt == null) {
        break missingId;
      }

      id = R.id.tv_upi;
      TextView tvUpi = rootView.findViewById(id);
      if (tvUpi == null) {
        break missingId;
      }

      id = R.id.tv_upiSurcharge;
      TextView tvUpiSurcharge = rootView.findViewById(id);
      if (tvUpiSurcharge == null) {
        break missingId;
      }

      id = R.id.upi;
      LinearLayout upi = rootView.findViewById(id);
      if (upi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeds. A tree with all ids present
      // but a root that is not a LinearLayout therefore fails here with ClassCastException, not
      // with the missing-view error. Arguments follow the constructor's parameter order exactly.
      return new ContantProfitBinding((LinearLayout) rootView, aadharpay, addbank, aeps,
          aepstomainwallet, closingbal, datePicker, fundadd, fundrequest, liAadharpay, liAeps,
          liAepstomainwallet, liAmt, liClosingbal, liFund, liFundadd, liMatm, liPan, liPayout,
          liRecharge, liTodaydmt, liTop, liUpi, libank, linear, matm, pan, payout, recharge,
          relative, simpleBarAadharpay, simpleBarAeps, simpleBarAepstomainwallet,
          simpleBarClosingbal, simpleBarFundadd, simpleBarMatm, simpleBarOpeningbal, simpleBarPan,
          simpleBarPayout, simpleBarRecharge, simpleBarTodaydmt, simpleBarUpi, text, todaydmt,
          tvAadharPaySurcharge, tvAadharpay, tvAeps, tvAepsCommission, tvAepstomainwallet,
          tvAmountaadharpay, tvAmountaeps, tvAmountaepstomainwallet, tvAmountaepswallet,
          tvAmountclosingbal, tvAmountfundadd, tvAmountmainwallet, tvAmountmatm,
          tvAmountopeningbal, tvAmountpan, tvAmountpayout, tvAmountrecharge, tvAmounttodaydmt,
          tvAmountupi, tvClosingbal, tvDmtSurcharge, tvFundadd, tvMatm, tvMatmCommission, tvMax,
          tvMax1, tvMaxaadharpay, tvMaxaeps, tvMaxaepstomainwallet, tvMaxclosingbal, tvMaxmatm,
          tvMaxpan, tvMaxpayout, tvMaxrecharge, tvMaxtodaydmt, tvMaxupi, tvNetAmountclosingbal,
          tvOpeingbalance, tvPan, tvPanCommission, tvPayout, tvPayoutSurcharge, tvRecharge,
          tvRechargeCommission, tvTodaydmt, tvUpi, tvUpiSurcharge, upi, view);
    }
    // getResourceName converts the int id back to its resource name so the message identifies the
    // view; the raw int alone would not. The error is raised as a NullPointerException, so a
    // caller wanting to handle a layout that lacks a view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup stops at the first missing id. If several views are gone, fixing the named one
    // can surface the next one on the following run. The resource name has the form
    // package:id/entry, so a missing upi shows up as something like "com.selrelia:id/upi".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
