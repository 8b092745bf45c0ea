/*
 * Shows AEPS transactions as expandable rows. onBindViewHolder reads each bean to set the status
 * colours, the text fields and the visibility of the expanded section. It also wires the print
 * button, which opens a receipt page in WebViewActivity. The expanded state is kept on each bean.
 * A tap on the row's relative layout flips that flag and rebinds the item. A separate row-wide tap
 * is forwarded to an optional ItemClickListener with the adapter position.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.AepsTransactionHistoryList;

import java.util.List;

public class AepsTransactionHistoryAdapter extends RecyclerView.Adapter<AepsTransactionHistoryAdapter.ViewHolder> {
	/**
	 * Backs every row. getItemCount returns its size, and each row's expanded flag is stored on
	 * its bean, so the flag stays with the data rather than the recycled view.
	 */
	List<AepsTransactionHistoryList.DataBean> fundlistBeanArrayList;
	private ItemClickListener mClickListener;
	private LayoutInflater mInflater;
	private final int VIEW_ITEM = 1;
	private final int VIEW_PROG = 0;

	private int visibleThreshold = 5;

	private boolean loading;
	private boolean Prog;

	AlertDialog alertDialog;

	public AepsTransactionHistoryAdapter(List<AepsTransactionHistoryList.DataBean> fundlistBeanArrayList, Context context, RecyclerView recyclerView
			, boolean prog) {


		this.fundlistBeanArrayList = fundlistBeanArrayList;

		this.mInflater = LayoutInflater.from(context);
		Prog = prog;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions below the list size get VIEW_ITEM and any other position gets VIEW_PROG.
		// onCreateViewHolder ignores the type and inflates the same layout for both.
		return fundlistBeanArrayList.size() > position ? VIEW_ITEM : VIEW_PROG;
	}




	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		View view = mInflater.inflate(R.layout.aeps_trancation_adpter, parent, false);
		return new ViewHolder(view);


	}


	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

			// Every check calls equalsIgnoreCase on getStatus(), so each bean needs a non-null
			// status. At most one of these separate checks can match a given status string.
			if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Success")) {
				// mutate() gives this row's background its own drawable state, so changing its
				// colour does not recolour other rows built from the same resource. The cast
				// requires the status view's background to be a GradientDrawable.
				GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
				drawable.setColor(mInflater.getContext().getResources().getColor(R.color.light_green));
				holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_green));
			}
			if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("pending")) {
				GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
				drawable.setColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));
				holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_yellow));

			}

			if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Failure") ||
					fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("decline")) {
				GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
				drawable.setColor(mInflater.getContext().getResources().getColor(R.color.light_red));
				holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
			}
			// Refund gets the same light red as Failure and decline.
			if (fundlistBeanArrayList.get(position).getStatus().equalsIgnoreCase("Refund")) {
				GradientDrawable drawable = (GradientDrawable) holder.status.getBackground().mutate();
				drawable.setColor(mInflater.getContext().getResources().getColor(R.color.light_red));
				holder.relative.setBackgroundColor(mInflater.getContext().getResources().getColor(R.color.light_red));
			}


			// The same reference number is also used below as the receipt ID in the print URL.
			holder.beneficiaryAccountNo.setText("Bankrefer No: "+ fundlistBeanArrayList.get(position).getReferenceno());

			holder.beneficiaryName.setText(fundlistBeanArrayList.get(position).get_$MemberName67());

			holder.transID.setText("MemberID : " + fundlistBeanArrayList.get(position).getMemberID());

			holder.status.setText(fundlistBeanArrayList.get(position).getStatus());
			holder.addDate.setText(fundlistBeanArrayList.get(position).getAddDate());
			holder.tv_rrn_no.setText("RRN No. : "+fundlistBeanArrayList.get(position).getBankrrn());

			// netAmount and amount both show getAmount(), each prefixed with the R.string.Rs text
			// and a space; surchargeAmount shows the commission the same way.
			holder.netAmount.setText(mInflater.getContext().getResources().getString(R.string.Rs)+" "+fundlistBeanArrayList.get(position).getAmount());
			holder.surchargeAmount.setText("Commission : " + mInflater.getContext().getResources()
					.getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getCommission());
			holder.amount.setText("Amount : " + mInflater.getContext().getResources()
					.getString(R.string.Rs) + " " + fundlistBeanArrayList.get(position).getAmount());


		// Because the flag comes from the bean, a recycled view always takes the expanded state of
		// the item it now shows. The add and remove icons are kept opposite: add is visible when
		// collapsed, remove when expanded.
		final boolean isExpanded = fundlistBeanArrayList.get(position).isExpanded();
		holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

		holder.add.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
		holder.remove.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

		// For example, a reference number of R1 gives main_domain + "/AepsReceipt.aspx?ID=R1". The
		// string is built at bind time and captured by the print listener below.
		String url = AppController.main_domain+"/AepsReceipt.aspx?ID="+fundlistBeanArrayList.get(position).getReferenceno();

		holder.print.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The receipt URL and the title AEPS are passed under the extra keys url and
				// tittle, spelled exactly as here.
				Intent intent = new Intent(mInflater.getContext(), WebViewActivity.class);
				intent.putExtra("url",url);
				intent.putExtra("tittle","AEPS");
				mInflater.getContext().startActivity(intent);
			}
		});
	}






	@Override
	public int getItemCount() {
		return fundlistBeanArrayList.size();
	}


	/**
	 * Package-private. Until it is called mClickListener stays null, and ViewHolder.onClick then
	 * ignores row taps.
	 */
	void setClickListener(ItemClickListener itemClickListener) {
		this.mClickListener = itemClickListener;
	}

	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}


	/**
	 * Looks up all child views once per holder and wires the click handlers here, so
	 * onBindViewHolder only has to set content.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView beneficiaryAccountNo,transID,netAmount,status,addDate,beneficiaryName,
				narration,surchargeAmount,amount,print,tv_rrn_no;

		RelativeLayout expandableLayout,relative;
		ImageView add,remove;


		ViewHolder(View itemView) {
			super(itemView);

			beneficiaryAccountNo = itemView.findViewById(R.id.beneficiaryAccountNo);
			transID = itemView.findViewById(R.id.transID);
			netAmount = itemView.findViewById(R.id.netAmount);

			status = itemView.findViewById(R.id.status);
			addDate = itemView.findViewById(R.id.addDate);
			beneficiaryName = itemView.findViewById(R.id.beneficiaryName);
			narration = itemView.findViewById(R.id.narration);
			expandableLayout = itemView.findViewById(R.id.expandableLayout);
			relative = itemView.findViewById(R.id.relative);
			add = itemView.findViewById(R.id.add);
			remove= itemView.findViewById(R.id.remove);

			surchargeAmount = itemView.findViewById(R.id.surchargeAmount);
			amount = itemView.findViewById(R.id.amount);
			print = itemView.findViewById(R.id.print);
			tv_rrn_no = itemView.findViewById(R.id.tv_rrn_no);

			// Flips the bean's expanded flag and rebinds just that item, which re-runs the
			// visibility logic in onBindViewHolder.
			relative.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					AepsTransactionHistoryList.DataBean fundlistBean = fundlistBeanArrayList.get(getAdapterPosition());

					fundlistBean.setExpanded(!fundlistBean.isExpanded());
					notifyItemChanged(getAdapterPosition());
				}
			});


			// The holder handles taps on the whole item view and passes the current adapter
			// position to the listener.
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
