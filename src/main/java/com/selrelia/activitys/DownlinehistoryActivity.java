/*
 * Lists the user's downline members for a chosen role, with running totals of their main and AEPS
 * wallet balances and a name filter. On startup it first requests the available roles and fills a
 * spinner with them behind a placeholder. Picking a role requests page 1 of that role's members,
 * and scrolling asks for further pages with the remembered role id. Requests are JSON objects
 * serialized into the "Request" form parameter and sent through the inherited execute call, and
 * onResponseHandler dispatches replies by their tag, "downlinerole" or "downline". Member rows
 * accumulate in historyList, which the adapter shares, and the totals are recomputed over the
 * whole list after every successful page.
 */
package com.selrelia.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selrelia.R;
import com.selrelia.adpters.DownlineHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.DownelineList;
import com.selrelia.models.DownlinerollModelClass;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.EndlessRecyclerOnScrollListener;
import com.selrelia.utilis.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownlinehistoryActivity extends BaseActivity2 {
   private boolean status, flag;
   protected Handler handler;
   LinearLayoutManager linearLayoutManager;
   TextView toolbar_title, tv_total_mainwallet, tv_total_aepswallet, tv_total_member;
   TextInputEditText fromDateEtxt, toDateEtxt, input_searchname;
   private JSONObject historyParameter, operatorParameter;
   private String ipAddress, UserID, imeiNo, Password, mobile, promo, customerName,
           requestURL;
   private Button btnHistory;
   private Toolbar toolbar;
   private RecyclerView recyclerView;
   private DownlineHistoryAdapter historyAdapter;
   private MaterialSpinner downlinesearch;
   public static final String DATEPICKER_TAG = "datepicker";
   private HashMap<String, String> params;
   private PrefManager prefManager;
   private SimpleDateFormat dateFormatter;
   private String fromDate, toDate;
   private int pageNo = 1;
   /**
    * Shared with the adapter by reference. The name filter reads it but never changes it.
    */
   public ArrayList<DownelineList.DataBean> historyList = new ArrayList<>();
   private KProgressHUD hud;
   /**
    * Displayed totals. They are zeroed when a role is chosen and recomputed from historyList on
    * each successful page.
    */
   double totalPrice = 0;
   double aepstotalPrice = 0;
   int totalmember = 0;
   /**
    * Role id of the current spinner choice, reused by loadNextDataFromApi so that later pages stay
    * on the same role.
    */
   int rollid;

   /**
    * Spinner labels. Index 0 holds the placeholder, so each label sits one position after its
    * model in operatorList.
    */
   public ArrayList<String> operatorlist = new ArrayList<>();
   public ArrayList<DownlinerollModelClass.DataBean> operatorList = new ArrayList<>();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_downline_history);
      bindViews();
      // Must run after bindViews, which loads mobile, Password and the progress HUD that this
      // request uses.
      getOperator();
   }

   private void getOperator() {
      try {
         operatorParameter = new JSONObject();
         operatorParameter.put("MethodName", "downlinerole");
         operatorParameter.put("UserID", mobile);
         operatorParameter.put("Password", Password);
         params = new HashMap<>();
         params.put("Request", operatorParameter.toString());
      } catch (JSONException e) {
         e.printStackTrace();
      }
      // The HUD stays up until either onResponseHandler or onErrorHandler dismisses it.
      hud.show();
      execute(Request.Method.POST, AppController.domain, params, "downlinerole");
   }

   private void bindViews() {
      toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      prefManager = new PrefManager(getApplicationContext());
      HashMap<String, String> user = prefManager.getUserDetails();
      mobile = user.get("mobile");
      Password = user.get("password");
      hud = KProgressHUD.create(this)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setLabel("Please wait")
              .setMaxProgress(100);
      hud.setProgress(90);
      toolbar_title = findViewById(R.id.toolbar_title);
      toolbar_title.setText("DownLine");

      recyclerView = findViewById(R.id.recharge_history_list);
      btnHistory = findViewById(R.id.btnHistory);
      input_searchname = findViewById(R.id.input_searchname);
      downlinesearch = findViewById(R.id.downlinesearch);
      tv_total_mainwallet = findViewById(R.id.tv_total_mainwallet);
      tv_total_aepswallet = findViewById(R.id.tv_total_aepswallet);
      tv_total_member = findViewById(R.id.tv_total_member);

      // The totals read zero until a role's members load.
      tv_total_mainwallet.setText(getResources().getString(R.string.Rs) + " 0");
      tv_total_aepswallet.setText(getResources().getString(R.string.Rs) + " 0");
      tv_total_member.setText("0");

      // Every edit re-filters the rows already loaded; no request is sent.
      input_searchname.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            // filter your list from your input
            filter(editable.toString());
         }
      });

      downlinesearch.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
         @Override
         public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
            // position 0 is the "Select Downline" placeholder
            if (position > 0) {
               // Spinner position maps to operatorList at position - 1 because of the placeholder.
               // For example, position 2 selects operatorList.get(1).
               rollid = operatorList.get(position - 1).getRoleID();
               gethistory(operatorList.get(position - 1).getRoleID());
               // Totals are zeroed for the new role, and the downline handler sums them again from
               // the fresh list.
               totalPrice = 0;
               aepstotalPrice = 0;
               totalmember = 0;
            }
         }
      });
   }

   private void gethistory(int roleId) {
      // Clearing the list and notifying the adapter removes the previous role's rows before the
      // new request.
      historyList.clear();
      if (historyAdapter != null) {
         historyAdapter.notifyDataSetChanged();
      }
      try {
         historyParameter = new JSONObject();
         historyParameter.put("MethodName", "downline");
         historyParameter.put("UserID", mobile);
         historyParameter.put("Password", Password);
         historyParameter.put("Page", "1");
         historyParameter.put("Size", "10");
         historyParameter.put("RoleID", roleId);
         params = new HashMap<>();
         params.put("Request", historyParameter.toString());
         hud.show();
         execute(Request.Method.POST, AppController.domain, params, "downline");
      } catch (JSONException e) {
         e.printStackTrace();
      }

      linearLayoutManager = new LinearLayoutManager(DownlinehistoryActivity.this);
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.getRecycledViewPool().clear();
      // Replacing the listener leaves only one pager attached, now for the newly chosen role.
      recyclerView.clearOnScrollListeners();
      recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
         @Override
         public void onLoadMore(int current_page) {
            pageNo = current_page;
            loadNextDataFromApi(current_page);
         }
      });
   }

   /**
    * Requests page j of the current role with the same size of 10. A JSONException skips the
    * request before the HUD is shown.
    */
   private void loadNextDataFromApi(int j) {
      try {
         historyParameter = new JSONObject();
         historyParameter.put("MethodName", "downline");
         historyParameter.put("UserID", mobile);
         historyParameter.put("Password", Password);
         historyParameter.put("Page", j);
         historyParameter.put("Size", "10");
         historyParameter.put("RoleID", rollid);
         params = new HashMap<>();
         params.put("Request", historyParameter.toString());
         hud.show();
         execute(Request.Method.POST, AppController.domain, params, "downline");
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /**
    * Keeps rows whose name contains the text, case-sensitively, and empty text matches every row.
    * Only the adapter receives the filtered list, so historyList and the totals are untouched, and
    * clearing the box passes every loaded row back.
    */
   private void filter(String text) {
      //new array list that will hold the filtered data
      ArrayList<DownelineList.DataBean> filterdNames = new ArrayList<>();

      //looping through existing elements
      for (DownelineList.DataBean s : historyList) {
         //if the existing elements contains the search input
         if (s.getName().contains(text)) {
            //adding the element to filtered list
            filterdNames.add(s);
         }
      }

      //calling a method of the adapter class and passing the filtered list
      if (historyAdapter != null) {
         historyAdapter.updateList(filterdNames);
      }
   }

   @Override
   public void onResponseHandler(String response, String type) {
      // Dismissed for either tag before parsing.
      hud.dismiss();
      JSONObject jsonObject;

      Log.e("Response String", response);
      switch (type) {
         case "downlinerole":
            // Both lists are emptied so that a repeated role request does not duplicate spinner
            // entries.
            operatorList.clear();
            operatorlist.clear();

            try {
               jsonObject = new JSONObject(response);
               if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                  // The placeholder is added only on success. On failure the spinner gets no items
                  // and a toast appears instead.
                  operatorlist.add("Select Downline");
                  JSONArray dataObject = jsonObject.getJSONArray("data");
                  for (int i = 0; i < dataObject.length(); i++) {
                     JSONObject object = dataObject.getJSONObject(i);
                     DownlinerollModelClass.DataBean data = new Gson().fromJson(object.toString(),
                             DownlinerollModelClass.DataBean.class);
                     operatorList.add(data);
                     operatorlist.add(data.getRoleName());
                  }
                  downlinesearch.setItems(operatorlist);
               } else {
                  Toast.makeText(DownlinehistoryActivity.this, "Operator Not Available", Toast.LENGTH_SHORT).show();
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         case "downline":
            try {
               jsonObject = new JSONObject(response);
               if (jsonObject.getString("statuscode").equalsIgnoreCase("TXN")) {
                  flag = true;
                  status = true;
                  JSONArray dataObject = jsonObject.getJSONArray("data");
                  for (int i = 0; i < dataObject.length(); i++) {
                     JSONObject object = dataObject.getJSONObject(i);
                     DownelineList.DataBean data = new Gson().fromJson(object.toString(),
                             DownelineList.DataBean.class);
                     historyList.add(data);
                  }
                  // totals are summed over the whole loaded list
                  totalPrice = 0;
                  aepstotalPrice = 0;
                  for (int i = 0; i < historyList.size(); i++) {
                     totalPrice += historyList.get(i).getMainWallet();
                     aepstotalPrice += historyList.get(i).getAEPSWallet();
                  }
                  // The count likewise covers every loaded page, so it grows by the number of rows
                  // each page adds.
                  totalmember = historyList.size();
               } else {
                  flag = false;
                  status = false;
               }
               // The labels are refreshed even on a failed status. They then show the totals left
               // from before, which are zero right after a role choice.
               tv_total_mainwallet.setText(getResources().getString(R.string.Rs) + " " + String.format("%.2f", totalPrice));
               tv_total_aepswallet.setText(getResources().getString(R.string.Rs) + " " + String.format("%.2f", aepstotalPrice));
               tv_total_member.setText(" " + totalmember);
               // The first page attaches a new adapter over historyList, and later pages only
               // refresh it. Any non-TXN reply shows the server's status text instead.
               if (flag && pageNo == 1) {
                  historyAdapter = new DownlineHistoryAdapter(historyList, this);
                  recyclerView.setAdapter(historyAdapter);
               } else if (flag && pageNo != 1) {
                  historyAdapter.notifyDataSetChanged();
               } else {
                  // A reply without a status key throws here, and the exception is caught below.
                  Toast.makeText(DownlinehistoryActivity.this, "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
               }
            } catch (Exception e) {
               // A parse error is only printed. Rows appended before the failure remain in the
               // list and in the totals already shown.
               e.printStackTrace();
            }
            break;
      }
   }

   @Override
   public void onErrorHandler(VolleyError error, String tag) {
      // A network failure dismisses the HUD and shows a generic message. Loaded rows and totals
      // stay as they were.
      hud.dismiss();
      Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
   }
}
