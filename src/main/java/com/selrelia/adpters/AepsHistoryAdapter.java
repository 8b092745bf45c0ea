package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.AepsHistoryListModel;

import java.util.List;

/**
 * Lists AEPS withdrawal requests in the AEPS wallet row layout: amount, transaction id, the AEPS
 * balance after the request, its status, request date and member name.
 */
public class AepsHistoryAdapter extends RecyclerView.Adapter<AepsHistoryAdapter.ViewHolder> {
	List<AepsHistoryListModel.DataBean> fundlistBeanArrayList;
	private LayoutInflater mInflater;

	/**
	 * The list is kept by reference; later pages added to it show after a notify.
	 */
	public AepsHistoryAdapter(List<AepsHistoryListModel.DataBean> fundlistBeanArrayList, Context context) {
		this.fundlistBeanArrayList = fundlistBeanArrayList;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		View view = mInflater.inflate(R.layout.aepswallet_adpter, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		AepsHistoryListModel.DataBean bean = fundlistBeanArrayList.get(position);
		holder.amount.setText(String.valueOf(bean.getAmount()));
		holder.txnid.setText(bean.getTransactionID());
		holder.balance.setText(String.valueOf(bean.getTotalAepsBalance()));
		holder.narration.setText(bean.getRequestStatus());
		holder.addDate.setText(bean.getRequestDate());
		holder.member_id.setText(bean.getNAME());
	}

	@Override
	public int getItemCount() {
		return fundlistBeanArrayList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView amount, txnid, balance, addDate, member_id, narration;

		ViewHolder(View itemView) {
			super(itemView);
			amount = itemView.findViewById(R.id.amount);
			txnid = itemView.findViewById(R.id.txnid);
			balance = itemView.findViewById(R.id.balance);
			addDate = itemView.findViewById(R.id.addDate);
			member_id = itemView.findViewById(R.id.member_id);
			narration = itemView.findViewById(R.id.narration);
		}
	}
}
