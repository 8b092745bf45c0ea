/*
 * Binds a list of Aadhaar Pay history beans to RecyclerView rows. onCreateViewHolder inflates one
 * row layout, and the ViewHolder looks up its eight TextViews once. onBindViewHolder then copies
 * the bean at each position into those views. getItemCount reads the same list, so the row count
 * and the bound data come from one shared list.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.AadharpayListModel;

import java.util.List;

/**
 * Lists Aadhaar Pay history entries, one layout per row.
 */
public class AadharpayAdapter extends RecyclerView.Adapter<AadharpayAdapter.ViewHolder> {
	/**
	 * This is the caller's own list. A null list would make getItemCount throw on the first layout
	 * pass.
	 */
	List<AadharpayListModel.DataBean> fundlistBeanArrayList;
	private LayoutInflater mInflater;

	/**
	 * The list is kept by reference; the caller must notify after changing it.
	 */
	public AadharpayAdapter(List<AadharpayListModel.DataBean> fundlistBeanArrayList, Context context) {
		this.fundlistBeanArrayList = fundlistBeanArrayList;
		// Rows are inflated through the given context, so they take that context's theme.
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
		// lets the row's layout params resolve against it.
		View view = mInflater.inflate(R.layout.aadharpay_adpter, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// String.valueOf keeps the Double amount from being taken as a string resource id.
		holder.amount.setText(String.valueOf(fundlistBeanArrayList.get(position).getAmount()));
		// Each remaining getter's value goes straight to setText, with no formatting.
		holder.aadhar_no.setText(fundlistBeanArrayList.get(position).getAadharno());
		holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
		holder.member_id.setText(fundlistBeanArrayList.get(position).getLOGINID());
		holder.request.setText(fundlistBeanArrayList.get(position).getRequestID());
		holder.rrn.setText(fundlistBeanArrayList.get(position).getRrn());
		holder.status.setText(fundlistBeanArrayList.get(position).getStatus());
		holder.txntype.setText(fundlistBeanArrayList.get(position).getTxnType());
	}

	@Override
	public int getItemCount() {
		// The row count is read live, so it only matches the data after the caller notifies.
		return fundlistBeanArrayList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView aadhar_no, addDate, amount, member_id, request, rrn, status, txntype;

		ViewHolder(View itemView) {
			super(itemView);
			// Looking each view up once per holder keeps findViewById out of the scroll-time
			// binding.
			aadhar_no = itemView.findViewById(R.id.aadhar_no);
			addDate = itemView.findViewById(R.id.addDate);
			amount = itemView.findViewById(R.id.amount);
			member_id = itemView.findViewById(R.id.member_id);
			request = itemView.findViewById(R.id.request);
			rrn = itemView.findViewById(R.id.rrn);
			status = itemView.findViewById(R.id.status);
			txntype = itemView.findViewById(R.id.txntype);
		}
	}
}
