/*
 * Lists state entries by name and reports the tapped entry's bean to the ItemClickListener given
 * at construction. Each row's click handler is attached once in the ViewHolder constructor. At
 * click time it fetches the bean from circlrList using the holder's current layout position, so a
 * recycled row reports the entry it is currently showing. circlrList is public and kept by
 * reference, so changes to it need a matching notify call for rows and positions to stay in step.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.CircleList;

import java.util.ArrayList;

public class StateAdpter extends RecyclerView.Adapter<StateAdpter.ViewHolder> {


    private LayoutInflater mInflater;
    public ArrayList<CircleList.DataBean> circlrList;
    private ItemClickListener mClickListener;
    Context context;


    // data is passed into the constructor
    public StateAdpter(Context context, ArrayList<CircleList.DataBean> arrayList, ItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.circlrList = arrayList;
        this.mClickListener = clickListener;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public StateAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.state_adapter, parent, false);
        StateAdpter.ViewHolder viewHolder = new StateAdpter.ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(StateAdpter.ViewHolder holder, final int position) {

        // Only the state name is bound; the image view found in the holder keeps whatever the
        // layout gives it.
        holder.tv_operator_name.setText(circlrList.get(position).getStateName());


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return circlrList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView myImage;
        TextView tv_operator_name;


        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            tv_operator_name = itemView.findViewById(R.id.tv_operator_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // Layout position is the index as currently drawn, which can briefly differ from
                // the data index while pending adapter updates are being applied.
                mClickListener.onItemClick(view, circlrList.get(getLayoutPosition()));
            }
        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        /**
         * The listener receives the clicked row's bean itself rather than its index.
         */
        void onItemClick(View view, CircleList.DataBean pos);
    }

}
