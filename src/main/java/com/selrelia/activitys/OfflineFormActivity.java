/*
 * Shows a two-column grid of items supplied by DeveloperViewModel, using data binding to reach the
 * RecyclerView. Each list the view model publishes replaces the adapter's data through an observer
 * tied to this activity's lifecycle. In onResume the activity registers itself as AppController's
 * connectivity listener and reports at once if the device is offline. Every offline report shows a
 * white-text Snackbar.
 */
package com.selrelia.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.adpters.Developer_CustomAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.databinding.ActivityOfflineFormBinding;
import com.selrelia.models.DeveloperModel;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.viemodels.DeveloperViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfflineFormActivity extends AppCompatActivity implements ConnectivityReceiver
        .ConnectivityReceiverListener {
    private Toolbar toolbar;
    RecyclerView recyclerView;
    ActivityOfflineFormBinding activityOfflineFormBinding;
    private Developer_CustomAdapter mDeveloper_CustomAdapter;
    private DeveloperViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the generated binding, from which rvList is read without
        // findViewById.
        activityOfflineFormBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_offline_form);
        initViews();
    }

    private void initViews() {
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

        recyclerView = activityOfflineFormBinding.rvList;
        recyclerView.setLayoutManager(new GridLayoutManager(OfflineFormActivity.this, 2));
        // Tells RecyclerView that item changes never resize the list view itself, so it can skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // Scoped to this activity, so the same view model instance survives configuration changes
        // such as rotation.
        mainViewModel = ViewModelProviders.of(OfflineFormActivity.this).get(DeveloperViewModel.class);
        mDeveloper_CustomAdapter = new Developer_CustomAdapter();
        recyclerView.setAdapter(mDeveloper_CustomAdapter);
        getAllDev();
    }

    private void getAllDev() {
        // With the activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is dropped when it is destroyed.
        mainViewModel.getAllDeveloper(this).observe(this, new Observer<List<DeveloperModel.DataBean>>() {
            @Override
            public void onChanged(List<DeveloperModel.DataBean> developerModels) {
                // The cast requires the view model to publish an ArrayList; any other List type
                // throws ClassCastException here.
                mDeveloper_CustomAdapter.setDeveloperList((ArrayList<DeveloperModel.DataBean>) developerModels,OfflineFormActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        // Only the offline case is reported on resume; being online shows nothing until the
        // listener is told of a change.
        if (!ConnectivityReceiver.isConnected()) {
            onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
        }
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not !" +
                            " Connected to Internet", Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            // Looks up the Snackbar's message view so its text can be recolored white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }


}
