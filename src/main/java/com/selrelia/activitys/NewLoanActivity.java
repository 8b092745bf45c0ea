/*
 * Collects a loan applicant's firm and contact details plus one camera photo, and uploads them
 * together as a multipart request. The photo button creates an empty MediaStore entry for the
 * camera to write into. onActivityResult then loads that photo, scales it so its longer side is
 * 800 px, shows it, and writes it to a cache file that becomes the "Doc1" part held in
 * fileToUpload. The next button trims the nine fields into the String fields and checks each in
 * turn. submitloandetails then sends those fields with the stored credentials as one JSON string,
 * but only once bm_adhar is set.
 */
package com.selrelia.activitys;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelia.R;
import com.selrelia.retrofit.CallApiService;
import com.selrelia.retrofit.UploadListner;
import com.selrelia.retrofit.UploadModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NewLoanActivity extends BaseActivity2 {
    /**
     * Request code for the camera capture; onActivityResult only acts on results carrying it.
     */
    private static final int reqAdhar = 101;
    TextInputEditText et_firm_name, et_full_name, et_gstNo, et_mobile, et_alt_mobile, et_dailysale, et_income, et_minamount, et_maxamount;
    /**
     * Filled from the edit texts on each tap of the next button, so submitloandetails must run
     * after that handler has set them.
     */
    String firm_name, full_name, gstNo, c_mobile, alt_mobile, dailysale, income, minamount, maxamount;
    private Toolbar toolbar;
    private String UserID;
    private String Password;
    private PrefManager prefManager;
    private JSONObject operatorParameter;
    /**
     * Stays null until a capture succeeds; submitloandetails refuses to send while it is null.
     */
    Bitmap bm_adhar;
    ImageView image1;
    MaterialButton a_back, a_next;
    LinearLayout linearback, li_progressbar;
    RequestBody requestBody1;
    MaterialButton btGallerySingleImage;
    TextView tv_min, tv_max, MarqueeText;

    /**
     * Shared by the camera and storage permission requests, so onRequestPermissionsResult handles
     * either result the same way.
     */
    int requestCode = 1110;
    /**
     * MediaStore entry the camera writes the full photo into; it is deleted again if the capture
     * is cancelled.
     */
    Uri imageUriAdhar;
    /**
     * Pixel length that getResizedBitmap gives to the photo's longer side.
     */
    private int maxImgSize = 800;
    File file;
    /**
     * Multipart file part built by getsfilesend1; it stays null until a photo has been processed
     * and is replaced on every retake.
     */
    MultipartBody.Part fileToUpload = null;
    ProgressDialog progressDialog;
    private HashMap<String, String> params;
    private String mobile, customerName, imeiNo, ipAddress, promo, requestURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_loan);
        init();
    }

    private void init() {
        // One dialog reused for every upload; it is shown just before the call and dismissed in
        // both upload callbacks.
        progressDialog = new ProgressDialog(NewLoanActivity.this);
        progressDialog.setMessage("Uploading...");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        li_progressbar = findViewById(R.id.li_progressbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(getApplicationContext());
        //get data from shared pref
        HashMap<String, String> user = prefManager.getUserDetails();
        // The stored "mobile" value is later sent as the request's UserID alongside the stored
        // password.
        mobile = user.get("mobile");
        Password = user.get("password");
        // Asks for the camera at start-up; the answer arrives in onRequestPermissionsResult.
        checkPermission();
        et_firm_name = findViewById(R.id.et_firm_name);
        et_full_name = findViewById(R.id.et_full_name);
        et_gstNo = findViewById(R.id.et_gstNo);
        et_mobile = findViewById(R.id.et_mobile);
        et_alt_mobile = findViewById(R.id.et_alt_mobile);
        et_dailysale = findViewById(R.id.et_dailysale);
        et_income = findViewById(R.id.et_income);
        et_minamount = findViewById(R.id.et_minamount);
        et_maxamount = findViewById(R.id.et_maxamount);
        linearback = findViewById(R.id.linearback);
        btGallerySingleImage = findViewById(R.id.btGallerySingleImage);
        image1 = findViewById(R.id.image1);
        tv_min = findViewById(R.id.tv_min);
        tv_max = findViewById(R.id.tv_max);
        MarqueeText = findViewById(R.id.MarqueeText);
        // A marquee TextView only scrolls while selected, so this starts the scrolling text.
        MarqueeText.setSelected(true);
        btGallerySingleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If storage permission is missing, this requests it and returns false, so the
                // user has to tap again after granting it.
                if (checkPermissionStoraget()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    // The empty entry's URI is passed as EXTRA_OUTPUT, so the camera saves the
                    // full-size photo there instead of returning a thumbnail in the result intent.
                    imageUriAdhar = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriAdhar);
                    startActivityForResult(camera_intent, reqAdhar);
                }

            }

        });
        a_back = findViewById(R.id.a_back);
        a_next = findViewById(R.id.a_next);
        a_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firm_name = et_firm_name.getText().toString().trim();
                full_name = et_full_name.getText().toString().trim();
                gstNo = et_gstNo.getText().toString().trim();
                c_mobile = et_mobile.getText().toString().trim();
                alt_mobile = et_alt_mobile.getText().toString().trim();
                dailysale = et_dailysale.getText().toString().trim();
                income = et_income.getText().toString().trim();
                minamount = et_minamount.getText().toString().trim();
                maxamount = et_maxamount.getText().toString().trim();

                // Checks stop at the first empty field, so one toast appears per tap; only
                // emptiness is checked, not format or min/max order.
                if (firm_name.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Firm name is empty", Toast.LENGTH_SHORT).show();
                } else if (full_name.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Full name is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (gstNo.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "GstNo is empty", Toast.LENGTH_SHORT).show();
                } else if (c_mobile.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Mobile No is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (alt_mobile.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Alternate mobile No is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (dailysale.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Dailysale is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (income.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Income is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (minamount.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Minamount is empty", Toast
                            .LENGTH_SHORT).show();
                } else if (maxamount.isEmpty()) {
                    Toast.makeText(NewLoanActivity.this, "Maxamount is empty", Toast
                            .LENGTH_SHORT).show();
                } else {
                    // Even with every field filled, submitloandetails still needs a captured
                    // photo.
                    submitloandetails();
                }
            }


        });
        a_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case reqAdhar:
                // On cancel or failure, deleting the placeholder entry keeps an empty image out of
                // the gallery, and clearing the URI prevents reuse.
                if (resultCode != RESULT_OK) {
                    if (imageUriAdhar != null) {
                        getContentResolver().delete(imageUriAdhar, null, null);
                        imageUriAdhar = null;
                    }
                    break;
                }
                try
                    {
                    // Any failure while loading, scaling or writing is caught and printed here,
                    // leaving bm_adhar and fileToUpload as they were.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUriAdhar);
                    Bitmap bitmap1 = getResizedBitmap(bitmap, maxImgSize);
                    image1.setImageBitmap(bitmap1);
                    bm_adhar = bitmap1;
                    Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage, true);
                    linearback.setVisibility(View.VISIBLE);
                    // The upload part is built right after capture, so submitting later needs no
                    // more file work.
                    getsfilesend1();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void getsfilesend1() {
        // Always the same name in the cache directory, so each new capture overwrites the previous
        // file.
        file = createFile(bm_adhar, "image" + ".jpg");
        requestBody1 = RequestBody.create(
                MediaType.parse("*/*"),
                file
        );
        // "Doc1" is the form-field name the file part is sent under; the file name becomes the
        // part's filename.
        fileToUpload = MultipartBody.Part.createFormData("Doc1", file.getName(), requestBody1);

    }

    /**
     * Exceptions are printed, not thrown, so the caller still gets the File even if writing it
     * failed partway.
     */
    public File createFile(Bitmap bitmap, String name) {
        File file = null;
        try {
            file = new File(this.getCacheDir(), name);
            file.createNewFile(); //creates the file.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect here; the whole bitmap is
            // buffered in memory before writing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos); //converts bitmap into bytes.
            byte[] bitmapdata = bos.toByteArray(); //converts bytes into byte array

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Requests the camera permission only when it is currently denied; granted permission leaves
     * this silent.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    requestCode
            );
        }
    }

    /**
     * Keeps the aspect ratio and sets the longer side to maxSize, scaling up small images too. For
     * example, 4000x3000 gives ratio 1.333, so width 800 and height (int)(800/1.333) = 600. A
     * portrait 3000x4000 gives ratio 0.75, so height 800 and width 600. A square image takes the
     * else branch and becomes 800x800.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * request and returns false right away.
     */
    private boolean checkPermissionStoraget() {
        boolean getPermission = false;
        if (ContextCompat.checkSelfPermission(NewLoanActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            getPermission = false;
            ActivityCompat.requestPermissions(
                    NewLoanActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            getPermission = true;
        }
        return getPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grant) {
        super.onRequestPermissionsResult(requestCode, permission, grant);
        // Only the first grant entry is read, and because both requests share one code, a storage
        // denial also shows the camera alert.
        if (requestCode == this.requestCode && grant.length > 0) {
            if (grant[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                        this,
                        "camera permission granted", Toast.LENGTH_LONG
                ).show();
            } else {
                // The dialog's button closes the screen, so nothing can be uploaded without the
                // permission.
                Utilities.getInstance().showDialogAlert(NewLoanActivity.this, "Alert..!", "Allow first camera permission after use KYC upload system", "Ok", new DialoInterfaceClickListner() {
                    @Override
                    public void onclick(boolean flag, String message) {
                        finish();
                    }
                });
            }
        }
    }

    private void submitloandetails() {
        // The text fields are assumed to have been checked and set by the next-button handler
        // before this runs.
        if (bm_adhar != null) {
            try {
                operatorParameter = new JSONObject();
                // MethodName selects the server operation; the credentials travel inside the same
                // JSON as the form data.
                operatorParameter.put("MethodName", "loanmember");
                operatorParameter.put("UserID", mobile);
                operatorParameter.put("Password", Password);
                operatorParameter.put("FirmName", firm_name);
                operatorParameter.put("Name", full_name);
                operatorParameter.put("gstNo", gstNo);
                operatorParameter.put("Mobile", c_mobile);
                operatorParameter.put("AMobile", alt_mobile);
                operatorParameter.put("dailysale", dailysale);
                operatorParameter.put("Income", income);
                operatorParameter.put("MinAMount", minamount);
                operatorParameter.put("MaxAmount", maxamount);
                params = new HashMap<String, String>();
                params.put("Request", operatorParameter.toString());
                // The whole JSON text is sent as a separate form part next to the photo part.
                RequestBody rKey = RequestBody.create(MediaType.parse("multipart/form-data"),
                        operatorParameter.toString());
                progressDialog.show();
                // CallApiService performs the upload and reports back through this listener; both
                // callbacks dismiss the progress dialog.
                CallApiService.getInstance().Call_loansubmit(this, fileToUpload, rKey, new UploadListner() {
                    @Override
                    public void onSuccess(Response<UploadModel> uploadModel) {
                        progressDialog.dismiss();
                        // Shows whatever status text the server returned and closes the screen,
                        // whatever that status says.
                        Toast.makeText(NewLoanActivity.this, "" + uploadModel.body().getStatus(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Call<UploadModel> call, Throwable t) {
                        progressDialog.dismiss();
                        // The screen stays open with its fields and photo intact, so the user can
                        // tap next again.
                        Toast.makeText(NewLoanActivity.this, "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Select  Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing in this activity calls execute, so these BaseActivity2 callbacks receive no
     * responses from this screen.
     */
    @Override
    public void onResponseHandler(String response, String tag) {

    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
    }
}
