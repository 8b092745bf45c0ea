package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.OperatorList;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;

/**
 * Grid of operators with their logo and name; a tap passes the tapped DataBean to the listener.
 */
public class OperatorAdpter extends RecyclerView.Adapter<OperatorAdpter.ViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<OperatorList.DataBean> operatorList;
    private ItemClickListener mClickListener;
    Context context;

    // data is passed into the constructor
    public OperatorAdpter(Context context, ArrayList<OperatorList.DataBean> arrayList, ItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.operatorList = arrayList;
        this.mClickListener = clickListener;
        this.context = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public OperatorAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.icon_adapter, parent, false);
        return new OperatorAdpter.ViewHolder(view);
    }

    // binds the operator's name and logo to each cell
    @Override
    public void onBindViewHolder(OperatorAdpter.ViewHolder holder, final int position) {
        holder.tv_operator_name.setText(operatorList.get(position).getOperatorName());
        if (operatorList.get(position).getOperatorCode() != null) {
            Utilities.getInstance().getoperatorimage(context, operatorList.get(position).getOperatorCode(), holder.myImage);
        } else {
            holder.myImage.setImageDrawable(null);
        }
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return operatorList.size();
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
                mClickListener.onItemClick(view, operatorList.get(getLayoutPosition()));
            }
        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(View view, OperatorList.DataBean data);
    }
}
