/*
 * Shows offers parsed from JSON handed in by the caller and returns the one picked. onCreate reads
 * the "response" extra, takes "tel" for the title and turns each "records" element into a
 * TariffPlanList with Gson. The inner adapter shows each offer's description and price. Its button
 * passes that offer's amount string to offerSelected, which sets the result and finishes.
 */
package com.selrelia.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selrelia.databinding.ActivityRofferBinding;
import com.selrelia.databinding.RofferAdpterBinding;
import com.selrelia.models.TariffPlanList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the special offers of a mobile number. The caller has already asked "roffer" and passes
 * the whole answer in the "response" extra; a picked offer's amount goes back under
 * "Recharge Amount", as TariffPlan does.
 */
public class RofferActivity extends AppCompatActivity {

    private ActivityRofferBinding binding;
    /**
     * Filled once in onCreate and then only read by the adapter.
     */
    private ArrayList<TariffPlanList> offerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRofferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        try {
            // A missing extra or malformed JSON is caught below. The screen then shows an empty
            // list, or the records parsed so far.
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("response"));
            // optString gives an empty string when "tel" is absent, so the title becomes " -
            // Offers".
            binding.toolbarTitle.setText(jsonObject.optString("tel") + " - Offers");
            JSONArray records = jsonObject.getJSONArray("records");
            for (int i = 0; i < records.length(); i++) {
                // Records are added in array order. A bad record stops the loop but keeps the
                // earlier ones.
                offerList.add(new Gson().fromJson(records.getJSONObject(i).toString(), TariffPlanList.class));
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        binding.recycleviewRoffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Set after parsing so the adapter's count reflects the finished list.
        binding.recycleviewRoffer.setAdapter(new RofferAdapter());
    }

    /**
     * Returns RESULT_OK with the amount string under the key "Recharge Amount".
     */
    private void offerSelected(String rechargeAmount) {
        Intent intent = new Intent();
        intent.putExtra("Recharge Amount", rechargeAmount);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * An inner, non-static class, so it reads offerList and calls offerSelected on the enclosing
     * activity.
     */
    private class RofferAdapter extends RecyclerView.Adapter<RofferAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RofferAdpterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.item.desc.setText(offerList.get(position).getDesc());
            holder.item.price.setText(" " + offerList.get(position).getRs());
            holder.item.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The amount string is returned exactly as it came in the record, without any
                    // parsing.
                    offerSelected(offerList.get(position).getRs());
                }
            });
        }

        @Override
        public int getItemCount() {
            return offerList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RofferAdpterBinding item;

            ViewHolder(RofferAdpterBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
