/*
 * Lists tariff plans handed to it at creation and reports the plan the user taps back to its host
 * activity. newInstance packs the operator, circle, mobile, recharge type and plan list into the
 * arguments bundle, and onCreate and onCreateView read them back. onCreateView then attaches a
 * vertical list whose adapter is built by handleResponse. The host must implement
 * TariffPlanSelectedListener, which onAttach stores and the adapter callback invokes.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.adpters.TariffPlanAdapter;
import com.selrelia.models.TariffPlanList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrowserTalktime extends Fragment {

    private String operator;
    private String circle;
    private String mobile,rctype;
    private String response;
    private View view;

    private RecyclerView recyclerView;

    private int pageNo = 0;
    private boolean flag ;
    private TariffPlanAdapter tariffPlanAdapter;

    private Context context;
    private HashMap<String,String> params = new HashMap<>();

    private List<TariffPlanList> tariffPlanList = new ArrayList<>();

    public TariffPlanSelectedListener TariffPlanSelectedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // TariffPlanSelectedListener, so any activity that embeds this fragment must implement it.
        TariffPlanSelectedListener = (TariffPlanSelectedListener) activity;
    }

    public BrowserTalktime() {}

    public static BrowserTalktime newInstance(String param1, String param2, String param3,String param4, ArrayList<TariffPlanList> param5) {
        BrowserTalktime fragment = new BrowserTalktime();
        Bundle args = new Bundle();
        args.putString("operator", param1);
        args.putString("circle", param2);
        args.putString("mobile", param3);
        args.putString("Rctype", param4);

        // The ArrayList is stored as a Serializable and is read back in onCreate with an unchecked
        // cast to List<TariffPlanList>.
        args.putSerializable("response", param5);
        Log.d("start plans:",param1+param2+param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each string argument falls back to "" when it is absent or null.
        operator = getArguments().getString("operator", "");
        circle = getArguments().getString("circle", "");
        mobile = getArguments().getString("mobile", "");
        rctype = getArguments().getString("Rctype", "");

        tariffPlanList = new ArrayList<>();
        // The empty list created just above is replaced by whatever the bundle holds, which is
        // null when no list was passed.
        tariffPlanList = (List<TariffPlanList>) getArguments().getSerializable("response");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fulltalktime_layout, container, false);
        context = getActivity();
        operator = getArguments().getString("operator", "");
        circle = getArguments().getString("circle", "");
        mobile = getArguments().getString("mobile", "");
        rctype = getArguments().getString("Rctype", "");

        recyclerView= (RecyclerView) view.findViewById(R.id.recharge_history_list);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        handleResponse();

        return  view;
    }
    private void handleResponse() {
        try {


                // A null or empty list leaves the RecyclerView with no adapter, so the screen
                // simply shows nothing.
                if (tariffPlanList != null && tariffPlanList.size() > 0) {
                    tariffPlanAdapter = new TariffPlanAdapter(getActivity(), tariffPlanList, new TariffPlanAdapter.OnTariffPlanSelectedListener() {
                        @Override
                        public void onTariffPlanSelected(String plan) {
                            // Each tapped plan string is passed unchanged to the host through the
                            // listener stored in onAttach.
                            TariffPlanSelectedListener.TariffPlanSelected(plan);  //sending data to host activity
                        }
                    });
                    recyclerView.setAdapter(tariffPlanAdapter);

                }

        }  catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Implemented by the host activity. Its parameter receives the plan string chosen in the
     * adapter.
     */
    public interface TariffPlanSelectedListener {
        public void TariffPlanSelected(String amount);

    }
}
