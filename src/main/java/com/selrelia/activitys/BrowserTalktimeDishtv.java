/*
 * Displays a list of TariffPlanListDishtv plans supplied through its arguments and forwards the
 * selected plan string to the hosting activity. newInstance stores four strings and the plan list
 * in a bundle, and onCreate restores them. onCreateView sets up a vertical RecyclerView before
 * handleResponse attaches a TariffPlanAdapterDishtv. A selection flows from the adapter callback
 * to the listener captured in onAttach and on to the host activity.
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
import com.selrelia.adpters.TariffPlanAdapterDishtv;
import com.selrelia.models.TariffPlanListDishtv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrowserTalktimeDishtv extends Fragment {

    private String operator;
    private String circle;
    private String mobile,rctype;
    private String response;
    private View view;

    private RecyclerView recyclerView;

    private int pageNo = 0;
    private boolean flag ;
    private TariffPlanAdapterDishtv tariffPlanAdapter;

    private Context context;
    private HashMap<String,String> params = new HashMap<>();

    private List<TariffPlanListDishtv> tariffPlanList = new ArrayList<>();

    public TariffPlanSelectedListener TariffPlanSelectedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because of this cast, the host must implement this class's own
        // TariffPlanSelectedListener. Otherwise attaching the fragment fails with
        // ClassCastException.
        TariffPlanSelectedListener = (TariffPlanSelectedListener) activity;
    }

    public BrowserTalktimeDishtv() {}

    public static BrowserTalktimeDishtv newInstance(String param1, String param2, String param3, String param4, ArrayList<TariffPlanListDishtv> param5) {
        BrowserTalktimeDishtv fragment = new BrowserTalktimeDishtv();
        Bundle args = new Bundle();
        args.putString("operator", param1);
        args.putString("circle", param2);
        args.putString("mobile", param3);
        args.putString("Rctype", param4);
        // Passing null for the list is allowed. onCreate then reads back null, and handleResponse
        // skips the adapter.
        args.putSerializable("response", param5);
        Log.d("start plans:",param1+param2+param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default returns "" when a key is absent or mapped to null, so none of
        // these four fields is null after this.
        operator = getArguments().getString("operator", "");
        circle = getArguments().getString("circle", "");
        mobile = getArguments().getString("mobile", "");
        rctype = getArguments().getString("Rctype", "");

        tariffPlanList = new ArrayList<>();
        // This is an unchecked cast from the Serializable stored by newInstance, and the fresh
        // ArrayList on the line above is discarded at once.
        tariffPlanList = (List<TariffPlanListDishtv>) getArguments().getSerializable("response");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fulltalktime_layout, container, false);
        context = getActivity();
        operator = getArguments().getString("operator", "");
        circle = getArguments().getString("circle", "");
        mobile = getArguments().getString("mobile", "");
        rctype = getArguments().getString("Rctype", "");

        // The layout manager is attached before handleResponse sets the adapter, since a
        // RecyclerView without one lays out no items. setHasFixedSize declares that item changes
        // do not resize the list itself.
        recyclerView= (RecyclerView) view.findViewById(R.id.recharge_history_list);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        handleResponse();
        return  view;
    }
    private void handleResponse() {
        try {
                // With no plans to show, no adapter is set and the list stays blank.
                if (tariffPlanList != null && tariffPlanList.size() > 0) {
                    tariffPlanAdapter = new TariffPlanAdapterDishtv(getActivity(), tariffPlanList, new TariffPlanAdapterDishtv.OnTariffPlanSelectedListener() {
                        @Override
                        public void onTariffPlanSelected(String plan) {
                            // The plan string is forwarded as-is to the host through the reference
                            // saved in onAttach.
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
     * This interface is separate from BrowserTalktime's interface of the same name, so a host that
     * uses both fragments must implement each one.
     */
    public interface TariffPlanSelectedListener {
        public void TariffPlanSelected(String amount);
    }
}
