/*
 * Displays the stored user's mobile, email, name, role and picture. onCreateView reads the
 * PrefManager user map once, loads the picture URL into the logo with Glide and writes the other
 * values into the text fields. Nothing is written back, so edits made in the fields are not kept
 * by this code.
 */
package com.selrelia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

public class ProfileFragment extends Fragment {

    private PrefManager prefManager;
    private String mobile,customerName,userType,email,imageuser,wallet;
    EditText input_user,input_email,input_mobile_number;
    ImageView logo;
    TextView type,toolbar_balance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        // The role is read from the "userType" key and shown as text exactly as stored.
        userType = user.get("userType");
        customerName = user.get("userName");
        email = user.get("email");
        imageuser = user.get("imageuser");
        logo = view.findViewById(R.id.company_icon);
        // Glide loads the URL stored under "imageuser" into the logo view asynchronously.
        Glide.with(getContext()).load(imageuser).into(logo);
        input_mobile_number = view.findViewById(R.id.input_mobile_number);
        input_mobile_number.setText(mobile);
        input_email = view.findViewById(R.id.input_email);
        input_email.setText(email);
        input_user = view.findViewById(R.id.input_user);
        input_user.setText(customerName);
        type = view.findViewById(R.id.type);
        type.setText(userType);
        return view;

    }
}
