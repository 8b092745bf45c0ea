/*
 * Lists AEPS wallet entries. Each row shows six values from a bean, and a tap on a row is
 * forwarded to an optional listener with its adapter position.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.AepswallethistoryModel;

import java.util.List;

public class AepsWalletAdapter extends RecyclerView.Adapter<AepsWalletAdapter.ViewHolder> {
	List<AepswallethistoryModel.DataBean> fundlistBeanArrayList;
	private ItemClickListener mClickListener;
	private LayoutInflater mInflater;



	public AepsWalletAdapter(List<AepswallethistoryModel.DataBean> fundlistBeanArrayList, Context context) {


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

			// String.valueOf turns amount, transaction ID and balance into text whatever their
			// declared type. This also avoids setText(int), which would treat a number as a
			// resource ID.
			holder.amount.setText(String.valueOf(fundlistBeanArrayList.get(position).getAmount()));
			holder.txnid.setText(String.valueOf(fundlistBeanArrayList.get(position).getTransID()));
			holder.balance.setText(String.valueOf(fundlistBeanArrayList.get(position).getBALANCE()));
			holder.narration.setText(fundlistBeanArrayList.get(position).getNARRATION());
			holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
			// The view named member_id shows the bean's NAME value.
			holder.member_id.setText(fundlistBeanArrayList.get(position).getNAME());








		}

	@Override
	public int getItemCount() {
		return fundlistBeanArrayList.size();
	}


	/**
	 * Package-private. Until it is called, row taps are ignored because onClick checks for null.
	 */
	void setClickListener(ItemClickListener itemClickListener) {
		this.mClickListener = itemClickListener;
	}

	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}


	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView amount,txnid,balance,addDate,member_id,narration;


		ViewHolder(View itemView) {
			super(itemView);

			amount = itemView.findViewById(R.id.amount);
			txnid = itemView.findViewById(R.id.txnid);
			balance = itemView.findViewById(R.id.balance);

			addDate = itemView.findViewById(R.id.addDate);
			member_id = itemView.findViewById(R.id.member_id);
			narration = itemView.findViewById(R.id.narration);
			// Every row tap reaches onClick below, which forwards the live adapter position.
			itemView.setOnClickListener(this);



		}


		@Override
		public void onClick(View view) {
			if (mClickListener != null) {
				mClickListener.onItemClick(view, getAdapterPosition());
			}
		}
	}
}
