/*
 * Lists KYC document records in a RecyclerView, one kyc_history row per KycModel.DataBean, showing
 * the document name, number, date and remark. The status is shown as Rejected, Pending or
 * Approved, each with its own text and background colour. Front and back images are loaded with
 * Glide from AppController.main_domainimage joined with the stored path and passed through
 * Utilities.getURL. Tapping the row's top section toggles the bean's expanded flag and rebinds the
 * row to show or hide its bottom section.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.KycModel;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;

public class KycAdpter extends RecyclerView.Adapter<KycAdpter.ViewHolder> {
    public ArrayList<KycModel.DataBean> kycList;
    int selectedPosition = -1;
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;

    public KycAdpter(Context mContext, ArrayList<KycModel.DataBean> kycList, ItemClickListener myCallBack) {
        this.mInflater = LayoutInflater.from(mContext);
        this.kycList = kycList;
        this.mClickListener = myCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = this.mInflater.inflate(R.layout.kyc_history, viewGroup, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        if (viewHolder != null) {

            viewHolder.cardview.setVisibility(View.VISIBLE);
            viewHolder.name.setText(kycList.get(i).getDocName());
            viewHolder.cardnumber.setText("Document Number : " + kycList.get(i).getDocNumber());
            viewHolder.date.setText(kycList.get(i).getAddDate());
            viewHolder.resion.setText("Remark : " + kycList.get(i).getReason());



            // Any status other than Rejected or Pending falls to the final else and is shown as
            // Approved, and that includes an empty status.
            if (kycList.get(i).getStatus().equalsIgnoreCase("Rejected")) {
                viewHolder.status.setText("Rejected");

                viewHolder.status.setTextColor(Color.parseColor("#FFF44336"));
                viewHolder.relativetop.setBackgroundColor(Color.parseColor("#FFFFEBEE"));
            } else if (kycList.get(i).getStatus().equalsIgnoreCase("Pending")) {
                viewHolder.status.setText("Pending");

                viewHolder.status.setTextColor(Color.parseColor("#FFFF9800"));
                viewHolder.relativetop.setBackgroundColor(Color.parseColor("#FFFFF3E0"));
            } else {
                viewHolder.status.setText("Approved");

                viewHolder.status.setTextColor(Color.parseColor("#4CAF50"));
                viewHolder.relativetop.setBackgroundColor(Color.parseColor("#FFE8F5E9"));
            }



            // Pending Glide requests are cleared and both images hidden first. Without this, a
            // recycled row could show the previous record's images or receive a late load meant
            // for it.
            Glide.with(mInflater.getContext()).clear(viewHolder.image1);
            Glide.with(mInflater.getContext()).clear(viewHolder.image2);
            viewHolder.image1.setVisibility(View.GONE);
            viewHolder.image2.setVisibility(View.GONE);
            // When the front-image path is empty, both images stay hidden.
            if (!kycList.get(i).getDocImage().equalsIgnoreCase("")) {
                viewHolder.image1.setVisibility(View.VISIBLE);
                viewHolder.image2.setVisibility(View.GONE);

                Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.main_domainimage + kycList.get(i).getDocImage())).into(viewHolder.image1);

            }


            // Only records whose DocID equals 2 can show image2, and only when the back-image path
            // is non-empty. Every other ID keeps image2 hidden from the reset above.
            if (kycList.get(i).getDocID() == 2) {

                if (!kycList.get(i).getDocImageBack().equalsIgnoreCase("")) {
                    viewHolder.image2.setVisibility(View.VISIBLE);

                    Glide.with(mInflater.getContext()).load(Utilities.getInstance().getURL(AppController.main_domainimage + kycList.get(i).getDocImageBack())).into(viewHolder.image2);
                }
            }

            // The expanded flag is read from the bean on each bind, so the bottom section's
            // visibility follows the data and not the recycled view.
            boolean isExpanded = kycList.get(i).isExpanded();
            viewHolder.linearbottom.setVisibility(isExpanded ? android.view.View.VISIBLE : android.view.View.GONE);


        }
    }


    @Override
    public int getItemCount() {
        return this.kycList.size();
    }

    /**
     * Returns the bean's toString() text, not any single field.
     */
    String getItem(int id) {
        return String.valueOf(kycList.get(id));
    }


    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * Receives the clicked view and an integer index. The shown code never calls it.
         */
        void onItemClick(View view, int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image1, image2;

        TextView resion;

        TextView status;
        RelativeLayout relativetop;
        LinearLayout linearbottom;
        TextView name;
        TextView cardnumber;
        TextView date;
        CardView cardview;

        ViewHolder(View view) {
            super(view);
            status = view.findViewById(R.id.status);

            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
            name = view.findViewById(R.id.name);
            resion = view.findViewById(R.id.resion);
            cardnumber = view.findViewById(R.id.cardnumber);
            relativetop = view.findViewById(R.id.relativetop);
            date = view.findViewById(R.id.date);
            linearbottom = view.findViewById(R.id.linearbottom);
            cardview = view.findViewById(R.id.cardview);

            relativetop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's adapter position at click time, flips that bean's flag
                    // and rebinds just that row.
                    KycModel.DataBean fundlist_bean = kycList.get(getAdapterPosition());
                    fundlist_bean.setExpanded(!fundlist_bean.isExpanded());
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }
}
