/*
 * Shows the sender's name, mobile number, address, PAN, Aadhaar number and added date, all taken
 * from the first entry of AppController.newdmtLoginArrayList when the view is created.
 */
package com.selrelia.newdmt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrelia.R;
import com.selrelia.appcontrol.AppController;

public class NewCustomerDetails extends Fragment {
   TextView name, senderMobileNo, senderAddress, senderPan, senderAadhar, senderDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_customer_details, container, false);
        name = view.findViewById(R.id.name);
        senderMobileNo = view.findViewById(R.id.senderMobileNo);
        senderAddress = view.findViewById(R.id.senderAddress);
        senderPan = view.findViewById(R.id.senderPan);
        senderAadhar = view.findViewById(R.id.senderAadhar);
        senderDate = view.findViewById(R.id.senderDate);

        // Reads index 0, so the shared list must hold at least one entry before this fragment is
        // shown; an empty list throws IndexOutOfBoundsException.
        name.setText(AppController.newdmtLoginArrayList.get(0).getNAME());
        senderMobileNo.setText(AppController.newdmtLoginArrayList.get(0).getMOBILE());
        senderAddress.setText(AppController.newdmtLoginArrayList.get(0).getADDRESS());
        senderPan.setText(AppController.newdmtLoginArrayList.get(0).getPAN());
        // The Aadhaar and date values go through String.valueOf before display, unlike the four
        // text fields above.
        senderAadhar.setText(String.valueOf(AppController.newdmtLoginArrayList.get(0).getAADHAR()));
        senderDate.setText(String.valueOf(AppController.newdmtLoginArrayList.get(0).getADDDATE()));

        return view;
    }
}
