/*
 * Lists the commission or surcharge slabs of one service; the service name is fixed at
 * construction and decides how every row is labelled. For "Recharge", each row shows operator
 * name, service type, commission and flat flag, and the end value is hidden. For any other
 * service, a row shows package name, start and end values, the surcharge amount and the flat flag.
 * Each text is built by putting a label in front of a getter's value.
 */
package com.selrelia.adpters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.models.CommisionsurchargeModelclass;

import java.util.ArrayList;

public class CommisionAdapter  extends RecyclerView.Adapter<CommisionAdapter.ViewHolder> {

    ArrayList<CommisionsurchargeModelclass.DataBean> commisionsurlist;
    private LayoutInflater mInflater;
    AlertDialog alertDialog;
    /**
     * Compared without regard to case in onBindViewHolder, so "recharge" and "RECHARGE" choose the
     * same labels as "Recharge".
     */
    String serviccename;

    public CommisionAdapter(ArrayList<CommisionsurchargeModelclass.DataBean> commisionsurlist, Context context,String serviccename) {

        this.commisionsurlist = commisionsurlist;
        this.mInflater = LayoutInflater.from(context);
        this.serviccename=serviccename;
    }


    public class  ViewHolder extends RecyclerView.ViewHolder  {
        TextView id,packageid,startval,endval,surcharge,isFlat;
        ViewHolder(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            packageid = itemView.findViewById(R.id.packageid);
            startval = itemView.findViewById(R.id.startval);
            endval = itemView.findViewById(R.id.endval);
            surcharge = itemView.findViewById(R.id.surcharge);
            isFlat = itemView.findViewById(R.id.isFlat);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.commison_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {



        // serviccename never changes after construction, so every row takes the same branch, and a
        // recycled row never needs its end value shown again.
        if(serviccename.equalsIgnoreCase("Recharge")){
            holder.packageid.setText(String.valueOf("* Operator Name : "+commisionsurlist.get(position).getOperatorName()));
            holder.startval.setText(String.valueOf("* Service Type : "+commisionsurlist.get(position).getServiceType()));
            holder.endval.setVisibility(View.GONE);
            holder.surcharge.setText(String.valueOf("* Commission : "+commisionsurlist.get(position).getCommission()));
           holder.isFlat.setText(String.valueOf("* Flat : "+commisionsurlist.get(position).getISFLAT()));
        }else{
            holder.packageid.setText(String.valueOf("* Package Name : "+commisionsurlist.get(position).getPACKAGENAME()));
            holder.startval.setText(String.valueOf("* Start Value : "+commisionsurlist.get(position).getSTARTVAL()));
            holder.endval.setText(String.valueOf("* End Value : "+commisionsurlist.get(position).getENDVAL()));

            // for AEPS and CashDeposit the surcharge value is shown as commission
            if(serviccename.equalsIgnoreCase("AEPS")||serviccename.equalsIgnoreCase("CashDeposit")){
                // Both branches show the same getSURCHARGE value; only the label differs. For
                // example, an AEPS slab with surcharge 5 reads "* Commission : 5", while another
                // service reads "* Surcharge : 5".
                holder.surcharge.setText(String.valueOf("* Commission : "+commisionsurlist.get(position).getSURCHARGE()));
            }else {
                holder.surcharge.setText(String.valueOf("* Surcharge : "+commisionsurlist.get(position).getSURCHARGE()));
            }

            holder.isFlat.setText(String.valueOf("* Flat : "+commisionsurlist.get(position).getISFLAT()));
        }

    }

    @Override
    public int getItemCount() {
        // One row per slab, so an empty list shows nothing.
        return commisionsurlist.size();
    }
}
