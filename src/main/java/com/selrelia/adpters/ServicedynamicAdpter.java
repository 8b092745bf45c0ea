/*
 * Renders a list of service categories, each row showing the category name over a nested
 * four-column grid of icons. On each bind, the category's service data string is parsed as a JSON
 * array, and each element is mapped with Gson to a ServiceIconList. A new ChildIconAdpter is then
 * built over those icons. Icon clicks in the nested grid are forwarded to this adapter's
 * ItemClickListener. The forwarding code reads mClickListener at click time, so a listener
 * installed later through setClickListener receives the clicks.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selrelia.R;
import com.selrelia.models.ServiceIconList;
import com.selrelia.models.ServiceTypeList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicedynamicAdpter extends RecyclerView.Adapter<ServicedynamicAdpter.ViewHolder> {


    int selectedPosition = -1;
    private LayoutInflater mInflater;
    private ArrayList<ServiceTypeList.DataBean> data;
    private ItemClickListener mClickListener;
    /**
     * Overwritten with each element parsed during binding, so after a bind it holds the last icon
     * of the most recently parsed row.
     */
    ServiceIconList serviceIconList;

    // data is passed into the constructor
    public ServicedynamicAdpter(Context context, ArrayList<ServiceTypeList.DataBean> data2, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data2;
        this.mClickListener = itemClickListener;

    }

    // inflates the row layout from xml when needed
    @Override
    public ServicedynamicAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_allservice, parent, false);
        ServicedynamicAdpter.ViewHolder viewHolder = new ServicedynamicAdpter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ServicedynamicAdpter.ViewHolder holder, final int position) {
        ServiceTypeList.DataBean serviceTypeList = data.get(position);
        holder.tv_tittle.setText(serviceTypeList.getName());
        // Clearing first keeps a recycled holder from showing the previous row's icons when this
        // row's service data is null or fails to parse, since the nested adapter is only set again
        // on success.
        holder.nested_rv.setAdapter(null);

        String mydata = serviceTypeList.getServiceData();
        if (mydata != null) {
            try {
                ArrayList<ServiceIconList> mdata = new ArrayList<ServiceIconList>();
                // A string that is not a JSON array throws JSONException, which the catch below
                // prints, leaving the nested grid empty; for example "[{...},{...}]" yields two
                // icons.
                JSONArray jarray = new JSONArray(mydata);
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject object = jarray.getJSONObject(i);
                    // Each element is turned back into a JSON string and mapped with a new Gson
                    // instance into one icon model.
                    serviceIconList = new Gson().fromJson(object.toString(), ServiceIconList.class);
                    Log.d("ServiceData", "getServiceData : " + object);
                    mdata.add(serviceIconList);
                }
                ChildIconAdpter childIconAdpter = new ChildIconAdpter(mInflater.getContext(), mdata, new ChildIconAdpter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, ServiceIconList pos) {
                        if (mClickListener != null) {
                            mClickListener.onItemClick(view, pos);
                        }
                    }
                });
                // A new four-span grid manager is set on every bind; for example, 10 icons lay out
                // as rows of 4, 4 and 2.
                holder.nested_rv.setLayoutManager(new GridLayoutManager(mInflater.getContext(), 4));
                holder.nested_rv.setAdapter(childIconAdpter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the bean's toString text, or "null" for a null element.
     */
    String getItem(int id) {
        return String.valueOf(data.get(id));
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, ServiceIconList pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tittle;
        RecyclerView nested_rv;
        CardView linear;

        ViewHolder(View itemView) {
            super(itemView);
            tv_tittle = itemView.findViewById(R.id.tv_tittle);
            nested_rv = itemView.findViewById(R.id.nested_rv);
        }


    }
}
