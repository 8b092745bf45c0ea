/*
 * Displays the user's UPI payment QR code together with bank and UPI details. onCreateView copies
 * the name and mobile from the stored user map into text views. It copies the account, IFSC, MICR
 * and UPI fields from AppController's static values, then calls getqrcode. getqrcode encodes
 * AppController.upi_url into a bitmap. The refresh control runs it again, so a changed URL is
 * picked up without rebuilding the view.
 */
package com.selrelia.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selrelia.R;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.PrefManager;

import java.util.HashMap;

import org.json.JSONObject;

public class QrCodeFragment extends Fragment {
    private PrefManager prefManager;
    private String mobile, Password, username, email;
    private HashMap<String, String> params;
    private JSONObject obj, rechargeParameter, operatorParameter, promoParams;
    TextView tv_qrcode_ganrate,tv_upi_email,tv_upi_Name,tv_micrcode,tv_ifsc,tv_acnumber,tv_acttype,tv_acname,tv_bankname,refresh;
    ImageView imageView;
    TextView name,number;
    LinearLayout qr_layout;





    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_qr_code, container, false);

        prefManager = new PrefManager(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();

        email = user.get("email");
        username = user.get("userName");
        mobile = user.get("mobile");
        Password = user.get("password");

        imageView = root.findViewById(R.id.imageView);
        refresh = root.findViewById(R.id.refresh);
        name =root.findViewById(R.id.name);
        tv_upi_email =root.findViewById(R.id.tv_upi_email);
        tv_upi_Name =root.findViewById(R.id.tv_upi_Name);
        tv_micrcode =root.findViewById(R.id.tv_micrcode);
        // These values are read once at view creation. Later changes in AppController do not
        // appear until the view is rebuilt.
        tv_micrcode.setText(AppController.mICRCodesplash);
        tv_ifsc =root.findViewById(R.id.tv_ifsc);
        tv_ifsc.setText(AppController.IFSCsplash);
        tv_acnumber =root.findViewById(R.id.tv_acnumber);
        tv_acnumber.setText(AppController.aCNumbersplash);
        tv_acttype =root.findViewById(R.id.tv_acttype);
        tv_acttype.setText(AppController.aCTypesplash);
        tv_acname =root.findViewById(R.id.tv_acname);
        tv_acname.setText(AppController.aCNamesplash);
        tv_bankname =root.findViewById(R.id.tv_bankname);
        tv_bankname.setText(AppController.bankNamesplash);
        name.setText(username);
        number =root.findViewById(R.id.number);
        qr_layout=root.findViewById(R.id.qr_layout);


        tv_upi_email.setText(AppController.upi_email);
        tv_upi_Name.setText(AppController.upi_name);
        number.setText(mobile);

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getqrcode();
            }
        });

        // First QR render. It must come after qr_layout and imageView are found, because getqrcode
        // uses both.
        getqrcode();




        return root;
    }

    /**
     * Shows the QR section only when a UPI URL is present. A null or empty URL hides the whole
     * qr_layout.
     */
    private void getqrcode() {

        try{

            if (AppController.upi_url!=null && !AppController.upi_url.isEmpty()){
                qr_layout.setVisibility(View.VISIBLE);
                // The URL is encoded as plain text into a 200-pixel bitmap, and Glide then places
                // that bitmap in imageView.
                QRGEncoder qrgEncoder = new QRGEncoder(AppController.upi_url, null, "TEXT_TYPE", 200);
                Bitmap bitmap = qrgEncoder.getBitmap();
                Glide.with(getActivity()).load(bitmap).into(imageView);
            }
            else {
                qr_layout.setVisibility(View.GONE);
            }
        }
        catch (NullPointerException e){
            // A null pointer anywhere in the render is only logged, and the section keeps whatever
            // it showed before.
            e.printStackTrace();

        }
    }


}
