/*
 * Shows recharge categories as icon tiles. Each bean's name picks a drawable and labels the tile.
 * A tap passes the tapped bean straight to the listener given to the constructor.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.AllrechargeModelclass;

import java.util.ArrayList;

public class AllrechargeAdpter extends RecyclerView.Adapter<AllrechargeAdpter.ViewHolder> {

	LayoutInflater mInflater;
	ArrayList<AllrechargeModelclass.DataBean> operatorList;
	int selectedPosition = -1;
	ItemClickListener mClickListener;

	/**
	 * The listener is called in onBindViewHolder's click handler without a null check, so callers
	 * must pass a non-null one.
	 */
	public AllrechargeAdpter(Context context, ArrayList<AllrechargeModelclass.DataBean> operatorList,
							  ItemClickListener mClickListener) {
		this.mInflater = LayoutInflater.from(context);
		this.operatorList= operatorList;
		this.mClickListener = mClickListener;
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewType) {
		View view = mInflater.inflate(R.layout.icon_category2, viewGroup, false);
		return new AllrechargeAdpter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final AllrechargeAdpter.ViewHolder viewHolder, final int i) {


		// Names are matched ignoring case. GAS and GAS BOOKING share one icon. A name not listed
		// here shows no icon.
		if (operatorList.get(i).getName().equalsIgnoreCase("DTH")){
			viewHolder.myImage.setImageResource(R.drawable.dthrecharge1);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("ELECTRICITY")){
			viewHolder.myImage.setImageResource(R.drawable.electricityrecharge);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("EMI")){
			viewHolder.myImage.setImageResource(R.drawable.ic_loan2);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("FASTAG")){
			viewHolder.myImage.setImageResource(R.drawable.ic_fastag_icon);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("GAS")){
			viewHolder.myImage.setImageResource(R.drawable.gas);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("GAS BOOKING")){
			viewHolder.myImage.setImageResource(R.drawable.gas);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("INSURANCE")){
			viewHolder.myImage.setImageResource(R.drawable.insurance);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("INTERNET")){
			viewHolder.myImage.setImageResource(R.drawable.internet);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("LANDLINE")){
			viewHolder.myImage.setImageResource(R.drawable.landlinerecharge);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("MOBILE POSTPAID")){
			viewHolder.myImage.setImageResource(R.drawable.mobilerecharge);
		}else if (operatorList.get(i).getName().equalsIgnoreCase("WATER")){
			viewHolder.myImage.setImageResource(R.drawable.waterrecharge);
		}else {
			// Clearing the image matters because holders are recycled: without it, an unlisted
			// name would keep the icon of whatever category last used the view. Every name is read
			// with getName(), so names must be non-null.
			viewHolder.myImage.setImageDrawable(null);
		}






		viewHolder.myTextView.setText(operatorList.get(i).getName());


		// A new listener is set on each bind, replacing the one from the holder's previous item.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the bean itself rather than a position, using the index captured when this
				// row was bound.
				mClickListener.onItemClick(v,operatorList.get(i));

			}
		});


	}

	@Override
	public int getItemCount() {
		return operatorList.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView myImage;
		TextView myTextView;
		CardView linear;

		ViewHolder(View itemView) {
			super(itemView);
			myImage = (ImageView) itemView.findViewById(R.id.image_category);
			myTextView = (TextView) itemView.findViewById(R.id.textView_category);
			linear = (CardView) itemView.findViewById(R.id.linear);

		}

	}


	/**
	 * Receives the tapped category bean, so callers need no index lookup.
	 */
	public interface ItemClickListener {
		void onItemClick(View view, AllrechargeModelclass.DataBean userDetails);
	}


}
