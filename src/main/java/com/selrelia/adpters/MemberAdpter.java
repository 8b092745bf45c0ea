/*
 * Lists the elements of a caller-supplied list as rows, each showing the element's name beside one
 * fixed icon. Tapping a row hands that row's whole data object, not its position, to the listener
 * given at construction.
 */
package com.selrelia.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.RolllistModelclass;

import java.util.ArrayList;

public class MemberAdpter extends RecyclerView.Adapter<MemberAdpter.ViewHolder> {

    int selectedPosition = -1;
    LayoutInflater mInflater;
    ArrayList<RolllistModelclass.DataBean> rolllist;
    ItemClickListener mClickListener;

    // data is passed into the constructor
    public MemberAdpter(Context context, ArrayList<RolllistModelclass.DataBean> rolllist, ItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.rolllist = rolllist;
        // The listener is called on every tap without a null check, so a non-null one must be
        // passed here.
        this.mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Does not attach to the parent, because RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.member_category2, parent, false);
        return new MemberAdpter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.myTextView.setText(rolllist.get(position).getName());
        // Every row gets the same drawable, and nothing in the data changes it.
        holder.myImage.setImageResource(R.drawable.distributor);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the element by the position captured at bind time, so a tap reports the
                // element last bound to this holder.
                mClickListener.onItemClick(v, rolllist.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return rolllist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView myImage;
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myImage = itemView.findViewById(R.id.image_category);
            myTextView = itemView.findViewById(R.id.textView_category);

        }

    }

    public interface ItemClickListener {
        void onItemClick(View view, RolllistModelclass.DataBean dataBean);
    }
}
