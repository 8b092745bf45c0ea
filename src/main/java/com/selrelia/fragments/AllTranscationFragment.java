/*
 * Shows a vertical menu of transaction-history screens and opens the matching activity when an
 * entry is tapped. Two parallel lists, icons and labels, are handed to TransactionAdpter, which
 * reports each tap by its list position. The click listener maps every position to an activity, so
 * the order of the two lists and the if-chain must stay in step. User details are read from
 * PrefManager each time the view is created.
 */
package com.selrelia.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.R;
import com.selrelia.activitys.AepsReportHostoryActivity;
import com.selrelia.activitys.CashDepositHostoryActivity;
import com.selrelia.activitys.Aepswallethistory;
import com.selrelia.activitys.Aepswithdrwalrequesthistory;
import com.selrelia.activitys.DmtTranshistoryActivity;
import com.selrelia.activitys.DownlinehistoryActivity;
import com.selrelia.activitys.EwalletHistoryActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.MahaMAtmHistoryActivity;
import com.selrelia.activitys.UpiSendHistoryActivity;
import com.selrelia.adpters.TransactionAdpter;
import com.selrelia.utilis.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AllTranscationFragment extends Fragment {
    RecyclerView recycler_view;
    ArrayList<String> name;
    ArrayList<Integer> image;
    private PrefManager prefManager;
    private String customerName, tokanId, UserID, Password, rollId, promo, imeiNo, mobile, ipAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_transcation, container, false);
        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        rollId = user.get("rollid");
        recycler_view = view.findViewById(R.id.recycler_view);
        // The icon at index i is drawn beside the label at index i. Both lists hold 11 entries, so
        // adding, removing or reordering an item means changing both lists and the position chain
        // in onItemClick together.
        image = new ArrayList<>();
        image.add(R.drawable.ic_commission);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.aepslogo);
        image.add(R.drawable.ic_commission);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.ic_transfer_history);
        image.add(R.drawable.cashdeposit);
        // The order of these labels fixes the positions 0 to 10 that onItemClick receives. For
        // example, "DownLine" is the fourth label, so it arrives as position 3 and opens
        // DownlinehistoryActivity.
        name = new ArrayList<>();
        name.add("Recharge History");
        name.add("Money Transfer History");
        name.add("AEPS Txn History");
        name.add("DownLine");
        name.add("Main Wallet History");
        name.add("Settlement History");
        name.add("Upi Send History");
        name.add("AEPS Wallet History");
        name.add("MATM History");
        name.add("e-Ticket History");
        name.add("Cash Deposit History");
        // Vertical, non-reversed layout, so row 0, Recharge History, sits at the top.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        TransactionAdpter adpter = new TransactionAdpter(getActivity(), name, image, new TransactionAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 and 9 both open HistoryActivity and are told apart only by the
                // loadsPosition extra: 0 for Recharge History and 4 for e-Ticket History. A
                // position outside 0 to 10 matches no branch, and the tap does nothing.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), HistoryActivity.class);
                    // Here position is always 0, so HistoryActivity receives loadsPosition 0.
                    intent.putExtra("loadsPosition", position);
                    startActivity(intent);
                } else if (position == 1) {
                    // The remaining single-screen entries start their activity with a plain intent
                    // that carries no extras, so each target has to load its own data.
                    startActivity(new Intent(getContext(), DmtTranshistoryActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getContext(), AepsReportHostoryActivity.class));
                }else  if (position==3) {
                    Intent intent = new Intent(getContext(), DownlinehistoryActivity.class);
                    startActivity(intent);
                } else  if (position==4) {
                    startActivity(new Intent(getContext(),EwalletHistoryActivity.class));
                }else if(position==5){
                    startActivity(new Intent(getContext(), Aepswithdrwalrequesthistory.class));
                }else if(position==6){
                    startActivity(new Intent(getContext(), UpiSendHistoryActivity.class));
                }else if(position==7){
                    startActivity(new Intent(getContext(), Aepswallethistory.class));
                }else if(position==8){
                    startActivity(new Intent(getContext(),MahaMAtmHistoryActivity.class));
                }else if (position == 9) {
                    Intent intent = new Intent(getActivity(), HistoryActivity.class);
                    // The extra is the fixed value 4, not the tapped index 9, so HistoryActivity
                    // receives a value that differs from the row's position.
                    intent.putExtra("loadsPosition", 4);
                    startActivity(intent);
                } else if (position == 10) {
                    startActivity(new Intent(getContext(), CashDepositHostoryActivity.class));
                }
            }
        });
        recycler_view.setAdapter(adpter);
        // The layout animation makes the rows slide in from the left when the list is first laid
        // out after the adapter is set.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_left_to_right);
        recycler_view.setLayoutAnimation(controller);
        return view;
    }
}
