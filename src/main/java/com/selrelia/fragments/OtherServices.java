/*
 * Builds a three-column grid of account and settings tiles and sends each tap to a screen, a
 * dialog or a logout confirmation. It also has a switch that turns an app-lock preference on or
 * off. onCreateView reads the stored user details, fills three parallel lists in handleWallList,
 * passes them to the adapter and then sets up the switch in tpin. Taps are dispatched on the ID
 * string at the tapped position, so the lists must stay index-aligned. The switch listener and
 * onActivityResult share the isSecurity flag and request code 22121, so a device-credential check
 * stands between the user's toggle and the stored setting.
 */
package com.selrelia.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selrelia.R;
import com.selrelia.activitys.ActiveServiceActivty;
import com.selrelia.activitys.BankDetailsActivity;
import com.selrelia.activitys.ChangePasswordActivity;
import com.selrelia.activitys.ChangePinActivity;
import com.selrelia.activitys.FundRequestActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.ProfileActivity;
import com.selrelia.activitys.SignUpMemberActivity;
import com.selrelia.activitys.UPIDetailsActivity;
import com.selrelia.activitys.VirtualAccountActivity;
import com.selrelia.adpters.CategoryIconAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.PrefManagerapplock;
import com.selrelia.utilis.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OtherServices extends Fragment {

    private PrefManager prefManager;
    private PrefManagerapplock prefManagerlock;
    /**
     * Copied from the stored user map in onCreateView. userType comes from the "rollid" key and
     * decides whether the Add Member tile is listed, and activeprofile gates several tiles.
     */
    private String mobile,Password,UserID,userType,activeprofile;

    /**
     * Holds the wallet dialog built in getcustomdilogue so that its close and add listeners can
     * dismiss it.
     */
    AlertDialog alertDialog;
    /**
     * Parallel lists: index i of each describes the same grid tile, and WalletnameID gives the
     * numeric ID used to dispatch taps.
     */
    private ArrayList<String> WalletnameID = new ArrayList<>();
    private ArrayList<String> Walletname = new ArrayList<>();
    private ArrayList<Integer> WalletIcon = new ArrayList<>();
    /**
     * Lookup tables from tile ID to label and drawable, used only while the parallel lists are
     * built.
     */
    private HashMap<String, String> serviceName = new HashMap<String, String>();
    private HashMap<String, Integer> serviceIcon = new HashMap<String, Integer>();
    RecyclerView recycler_view;
    Switch appSecurity;
    /**
     * When false, the next switch change is treated as a programmatic reset and skips the
     * credential prompt; see onActivityResult.
     */
    private boolean isSecurity = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_otherservices, container, false);

        appSecurity = view.findViewById(R.id.switch1);
        prefManager = new PrefManager(getContext());
        prefManagerlock = new PrefManagerapplock(getContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");
        userType = user.get("rollid");
        activeprofile = user.get("activeprofile");
        recycler_view = view.findViewById(R.id.recycler_view);
        // Must run before the adapter is created, because the adapter receives Walletname and
        // WalletIcon as filled here.
        handleWallList();
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),3);
        recycler_view.setLayoutManager(mLayoutManager);
        CategoryIconAdpter adapter = new CategoryIconAdpter(getContext(), Walletname, WalletIcon, new CategoryIconAdpter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped position is mapped back to its tile ID. For example, with userType
                // "6" there are ten tiles, position 9 holds "11", and that tap opens
                // ActiveServiceActivty.
                if (Integer.parseInt(WalletnameID.get(position)) == 1) {
                    // Tiles 1, 2, 3 and 5 need an active profile. While the stored value is
                    // "false", the warning from getprofile is shown instead of the screen.
                    if (activeprofile.equalsIgnoreCase("false")){
                        getprofile();
                    }else {
                        Intent other = new Intent(getActivity(), VirtualAccountActivity.class);

                        startActivity(other);
                    }

                }else if (Integer.parseInt(WalletnameID.get(position)) == 2){
                    if (activeprofile.equalsIgnoreCase("false")){
                        getprofile();
                    }else {
                        Intent other = new Intent(getActivity(), UPIDetailsActivity.class);
                        startActivity(other);
                    }

                }else if (Integer.parseInt(WalletnameID.get(position)) == 3){
                    if (activeprofile.equalsIgnoreCase("false")){
                        getprofile();
                    }else {
                        Intent other = new Intent(getActivity(), BankDetailsActivity.class);
                        startActivity(other);
                    }
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 4){
                        // Bank Balance opens the wallet dialog without any profile check.
                        getcustomdilogue();
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 5){
                    if (activeprofile.equalsIgnoreCase("false")){
                        getprofile();
                    }else {
                        Intent other = new Intent(getContext(), FundRequestActivity.class);
                        startActivity(other);
                    }
                }else if (Integer.parseInt(WalletnameID.get(position)) == 6){
                    startActivity(new Intent(getContext(), ChangePasswordActivity.class));
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 7){
                    startActivity(new Intent(getContext(), ChangePinActivity.class));
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 8){
                    startActivity(new Intent(getContext(), ProfileActivity.class));
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 11){
                    startActivity(new Intent(getContext(), ActiveServiceActivty.class));
                }

                else if (Integer.parseInt(WalletnameID.get(position)) == 10){
                        startActivity(new Intent(getContext(), SignUpMemberActivity.class));
                }
                else if (Integer.parseInt(WalletnameID.get(position)) == 9){
                    // Logout asks for confirmation first, and only the yes button touches the
                    // session.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

                    // Setting Dialog Message
                    alertDialog.setMessage("Are you sure? You want to Logout");
                    alertDialog.setPositiveButton("yes",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The session is cleared before LoginActivity starts, so the
                                    // login screen finds no stored user.
                                    prefManager.clearSession();
                                    Intent i1 = new Intent(getContext(), LoginActivity.class);

                                    // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity
                                    // in the task and drops the activities above it. Finishing the
                                    // host activity then removes this screen as well.
                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(i1);
                                    getActivity().finish();
                                    Toast.makeText(getContext(), "Yes,Logout!", Toast.LENGTH_LONG).show();
                                }
                            });

                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Toast.makeText(getContext(), "No,Thanks!", Toast.LENGTH_LONG).show();
                                }
                            });
                    alertDialog.create().show();
                }


            }
        });
        recycler_view.setAdapter(adapter);

        // Called after the view is inflated and the switch has been found.
        tpin();
        return view;
    }

    /**
     * Syncs the switch with the stored lock setting and installs a listener that requires device
     * credentials before that setting can change.
     */
    private void tpin() {

        // The checked state is set before the listener is attached, so this initial sync does not
        // trigger a credential prompt.
        if (prefManagerlock.getIsSecurity()) {
            appSecurity.setChecked(true);
        } else {
            appSecurity.setChecked(false);
        }

        appSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A real user toggle arrives with isSecurity true. A reset from onActivityResult
                // after a failed check takes the else branch, which only sets the flag back to
                // true.
                if (isSecurity) {
                    final KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(
                            Context.KEYGUARD_SERVICE);
                    // Below Lollipop nothing is prompted or stored, so the switch only flips on
                    // screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Without a PIN, pattern or password on the device there is nothing to
                        // confirm. Only an alert is shown, and the stored setting stays as it was.
                        if (keyguardManager.isKeyguardSecure()) {
                            Intent authIntent = keyguardManager.createConfirmDeviceCredentialIntent(
                                    "Conform your password","password");
                            // The result comes back to onActivityResult under this same request
                            // code.
                            startActivityForResult(authIntent, 22121);
                        } else {
                            Utilities.getInstance().showDialogAlert(getContext(), "Security Not Available..!", "Please set (Pin or pattern)security after using this service", "Ok", new DialoInterfaceClickListner() {
                                @Override
                                public void onclick(boolean status, String buttonText) {

                                }

                            });
                        }
                    }
                } else {
                    isSecurity = true;
                }
            }
        });
    }

    /**
     * Applies the outcome of the credential check started in tpin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22121) {
            if (Activity.RESULT_OK == resultCode) {
                isSecurity = true;
                // On success the stored setting is inverted. The switch already shows the new
                // state from the user's tap, so setChecked causes no further change event. For
                // example, a stored true becomes false and the switch stays unchecked.
                if (prefManagerlock.getIsSecurity()) {
                    prefManagerlock.setIsSecurity(false);
                    appSecurity.setChecked(false);

                } else {
                    prefManagerlock.setIsSecurity(true);
                    appSecurity.setChecked(true);

                }
            } else {
                // On cancel or failure the switch is put back to the stored value. That change
                // fires the listener again, which sees isSecurity false and only resets the flag
                // instead of prompting a second time.
                isSecurity = false;
                if (prefManagerlock.getIsSecurity()) {
                    appSecurity.setChecked(true);
                } else {
                    appSecurity.setChecked(false);
                }
            }
        }
    }

    /**
     * Shows a dialog with the main and AEPS balances from AppController's static fields, each
     * prefixed by the currency string resource.
     */
    private void getcustomdilogue() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getContext());
        View alertLayout = getLayoutInflater().inflate(R.layout.wallet_alert, null);
        dialogBuilder.setView(alertLayout);
        LinearLayout linear_add = alertLayout.findViewById(R.id.linear_add);
        LinearLayout linear_close = alertLayout.findViewById(R.id.linear_close);
        LinearLayout linearbottom = alertLayout.findViewById(R.id.linearbottom);
        LinearLayout linearTop = alertLayout.findViewById(R.id.linearTop);
        LinearLayout linear_wallet = alertLayout.findViewById(R.id.linear_wallet);
        TextView wallet_balance = alertLayout.findViewById(R.id.wallet_balance);
        TextView aeps_balance = alertLayout.findViewById(R.id.aeps_balance);

        wallet_balance.setText(getResources().getString(R.string.Rs) +" "+ AppController.walletBalance);
        aeps_balance.setText(getResources().getString(R.string.Rs) +" "+ AppController.aepsBalance);

        // Tapping the wallet row hides the top section and shows the bottom one inside the same
        // dialog.
        linear_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearTop.setVisibility(View.GONE);
                linearbottom.setVisibility(View.VISIBLE);
            }
        });
        linear_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alertDialog is assigned below before the dialog is shown, so it is set by the
                // time any of these click listeners can run.
                alertDialog.dismiss();
            }
        });
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add closes the dialog and then opens FundRequestActivity.
                alertDialog.dismiss();
                Intent i2 = new Intent(getContext(), FundRequestActivity.class);
                startActivity(i2);
            }
        });

        alertDialog = dialogBuilder.create();
        alertDialog.show();
        // A colour of 0 is fully transparent ARGB, so only the inflated layout's own backgrounds
        // are visible. The window is then sized to 800 by 900 pixels.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.getWindow().setLayout(800, 900);

    }

    /**
     * Warns that the profile is inactive. The confirm button opens ActiveServiceActivty, where the
     * profile can be activated.
     */
    private void getprofile() {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText("Is Profile Active?");
        sweetAlertDialog.setContentText("Profile not Active please go to profile and click active Profile !!");
        sweetAlertDialog.setConfirmText("Go to Profile");
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Intent i4 = new Intent(getContext(), ActiveServiceActivty.class);
                startActivity(i4);

            }
        });
        sweetAlertDialog.show();

    }

    /**
     * Fills the tile lists. Tile order follows WalletnameID, not the order of the maps.
     */
    private void handleWallList() {



        serviceName.put("1", "Virtual Account");
        serviceName.put("2", "Create UPI");
        serviceName.put("3", "Add Bank");
        serviceName.put("4", "Bank Balance");
        serviceName.put("5",  "Payment Request");
        serviceName.put("6", "Change Password");
        serviceName.put("7", "Change Pin");
        serviceName.put("8", "Personal Details");
        serviceName.put("9", "Logout");
        serviceName.put("10", "Add Member");
        serviceName.put("11", "Active Profile");

        serviceIcon.put("1", R.drawable.virtualaccount);
        serviceIcon.put("2", R.drawable.createupi);
        serviceIcon.put("3", R.drawable. addbank2);
        serviceIcon.put("4", R.drawable. cashdeposit);
        serviceIcon.put("5", R.drawable. addbank2);
        serviceIcon.put("6", R.drawable. changepassword);
        serviceIcon.put("7", R.drawable. changepin);
        serviceIcon.put("8", R.drawable.  profile);
        serviceIcon.put("9", R.drawable.  logout);
        serviceIcon.put("10",  R.drawable.  ic_add);
        serviceIcon.put("11",  R.drawable.  profile);



        // Clearing first stops repeated calls from appending duplicate tiles.
        WalletnameID.clear();
        Walletname.clear();
        WalletIcon.clear();
        WalletnameID.add("1");
        WalletnameID.add("2");
        WalletnameID.add("3");
        WalletnameID.add("4");
        WalletnameID.add("5");
        WalletnameID.add("6");
        WalletnameID.add("7");
        WalletnameID.add("8");
        WalletnameID.add("9");
        // "11" is added before "10", so Active Profile comes before Add Member. "10" is left out
        // when the role is "6", giving ten tiles instead of eleven.
        WalletnameID.add("11");
        if (!userType.equalsIgnoreCase("6")){
            WalletnameID.add("10");
        }


        // For each ID, the loop finds the serviceName entry with the same key. Each ID has exactly
        // one key in both maps, so the label and icon land at the same index as the ID.
        for (int i = 0; i < WalletnameID.size(); i++) {
            for (Map.Entry<String, String>
                    entry : serviceName.entrySet()) {
                String key = entry.getKey();
                if (key.equals(WalletnameID.get(i))) {
                    Walletname.add(serviceName.get(key));
                    WalletIcon.add(serviceIcon.get(key));
                }
            }

        }



    }
}
