/*
 * Screen for uploading identity documents. On start it loads the user's submitted KYC records into
 * a list, and then the document types offered for upload. The floating button opens a dialog where
 * the user picks a type, takes one or two camera photos and enters a document number, which is
 * then checked. Each photo is downscaled, written to the cache directory and wrapped as a
 * multipart part kept in fields. Because picking a type clears both photos and parts, the type
 * must be chosen before the photos are taken. Submitting sends the parts with a JSON request, and
 * a success reloads both lists.
 */
package com.selrelia.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.R;
import com.selrelia.adpters.KycAdpter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.models.KycModel;
import com.selrelia.models.Uploadmodel;
import com.selrelia.retrofit.CallApiService;
import com.selrelia.retrofit.UploadListner;
import com.selrelia.retrofit.UploadModel;
import com.selrelia.utilis.BaseActivity2;
import com.selrelia.utilis.DialoInterfaceClickListner;
import com.selrelia.utilis.PrefManager;
import com.selrelia.utilis.Utilities;
import com.selrelia.utilis.Verhoeff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Requests go out through execute with a tag, and onResponseHandler and onErrorHandler branch on
 * that tag. Each of the three request builders puts the credentials read from PrefManager in init
 * into its JSON.
 */
public class UploadKycActivity extends BaseActivity2 {
    private Toolbar toolbar;
    LinearLayout li_progressbar;
    RecyclerView recycler_view;
    /**
     * Rebuilt by each request method before use, so it holds only the most recent request body.
     */
    private JSONObject operatorParameter;
    private HashMap<String, File> params2;

    private HashMap<String, String> params;

    private String mobile, Password;
    private PrefManager prefManager;
    private String ipAddress;
    private String imeiNo;
    FloatingActionButton fab;
    KycAdpter kycAdpter;
    /**
     * Document types in server order. Spinner position p maps to docslist index p - 1, because
     * docsname has a placeholder entry at index 0.
     */
    public ArrayList<Uploadmodel.DataBean> docslist = new ArrayList<>();
    public ArrayList<KycModel.DataBean> kycList = new ArrayList<>();
    /**
     * Used to check PAN input: five uppercase letters, four digits, then one uppercase letter.
     * matches() requires the whole string to fit, so "ABCDE1234F" passes and "abcde1234f" fails.
     */
    Pattern sPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    /**
     * Downscaled front and back photos. getapicall tests them for null to decide whether the
     * required images were taken.
     */
    Bitmap bm_adhar, bm_adhar2;
    ImageView image1, image2;
    Uri imageUriAdhar, imageUriAdhar1;
    MaterialButton btGallerySingleImage, btGallerySingleImage2, alertsubmit;
    LinearLayout linearimage1, linearimage2, linearback;
    TextInputEditText number;
    MaterialSpinner tv_doc_list;
    /**
     * Spinner labels. After a doc list reply parses, index 0 holds placeholder text: either the
     * prompt or "No Document Type".
     */
    private ArrayList<String> docsname = new ArrayList<>();
    /**
     * doc_id and doc_slide are sent with the upload. iddoc drives the number's length and
     * validation rules and is set on every non-placeholder selection, while doc_id is blanked for
     * sides other than 1 or 2.
     */
    String doc_id = "", doc_slide = "", doc_number, iddoc = "";
    /**
     * Spinner index read at submit. A value of 0 means the placeholder is selected, and getapicall
     * then refuses to upload.
     */
    int operator_pos;
    AlertDialog alertDialog;
    private String customerName;

    /**
     * Multipart parts are built when each photo is captured, not at submit time. getcondtion sets
     * both back to null.
     */
    MultipartBody.Part fileToUpload2 = null;
    MultipartBody.Part fileToUpload = null;
    /**
     * True when the selected type needs only one photo. The front photo is then also sent as Doc2,
     * and no back photo is required.
     */
    boolean chack=false;
    /**
     * Request codes that let onActivityResult tell a front capture (101) from a back capture
     * (102).
     */
    private static final int reqAdhar = 101, reqAdhar1 = 102;
    private String requestURL;
    private String filePath, UserID;
    private String promo;
    String mediaPath, mediaPath1;
    boolean isImageFitToScreen;
    RequestBody requestBody1, requestBody2;
    File file, file1;
    ProgressDialog progressDialog;
    /**
     * Permission request code. The onRequestPermissionsResult parameter with the same name shadows
     * this field, so that method reads this.requestCode.
     */
    int requestCode = 1110;
    /**
     * Length in pixels of the longer edge after getResizedBitmap.
     */
    private int maxImgSize = 800;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_kyc);
        // Created once and reused for every upload. getapicall shows it, and both upload callbacks
        // dismiss it.
        progressDialog = new ProgressDialog(UploadKycActivity.this);
        progressDialog.setMessage("Uploading...");
        init();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up navigation does not simply go back. It clears the stored session and returns to
        // login, the same as onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefManager.clearSession();
                Intent intent = new Intent(UploadKycActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        li_progressbar = findViewById(R.id.li_progressbar);
        recycler_view = findViewById(R.id.recycler_view);

        // Must be set before getkyc runs, because the credentials read here go into the request.
        prefManager = new PrefManager(getApplicationContext());
        HashMap<String, String> user = prefManager.getUserDetails();
        mobile = user.get("mobile");
        Password = user.get("password");

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploaddocument();

            }
        });
        // Starts the load chain. The getkyclist reply in turn calls getdocs, so doc types are
        // fetched after the KYC list.
        getkyc();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The session is then cleared and login is started with
        // CLEAR_TOP and SINGLE_TOP, so an existing login instance in the stack is brought forward
        // rather than stacked again.
        super.onBackPressed();
        prefManager.clearSession();
        Intent intent = new Intent(UploadKycActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void getkyc() {
        try {
            operatorParameter = new JSONObject();
            // The whole JSON request is sent as one string under the form key Request. The tag
            // passed to execute is the value onResponseHandler matches on.
            operatorParameter.put("MethodName", "getkyclist");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);
            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The progress bar is hidden again in both onResponseHandler and onErrorHandler.
        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getkyclist");
    }


    /**
     * Same request shape as getkyc, differing only in the method name and tag.
     */
    private void getdocs() {
        try {
            operatorParameter = new JSONObject();
            operatorParameter.put("MethodName", "getdoclist");
            operatorParameter.put("UserID", mobile);
            operatorParameter.put("Password", Password);

            params = new HashMap<String, String>();
            params.put("Request", operatorParameter.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        li_progressbar.setVisibility(View.VISIBLE);
        execute(Request.Method.POST, AppController.domain, params, "getdoclist");
    }

    private void uploaddocument() {

        // Only the camera permission is requested. The dialog opens either way, and a denial later
        // finishes the activity through onRequestPermissionsResult.
        checkPermission();


        // A fresh view is inflated each time and the view fields are reassigned to it. Callbacks
        // such as onActivityResult therefore act on the most recently opened dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadKycActivity.this);
        View view2 = getLayoutInflater().inflate(R.layout.upload_alert, null);
        builder.setView(view2);

        alertsubmit = view2.findViewById(R.id.alertsubmit);
        linearback = view2.findViewById(R.id.linearback);
        btGallerySingleImage = view2.findViewById(R.id.btGallerySingleImage);
        btGallerySingleImage2 = view2.findViewById(R.id.btGallerySingleImage2);
        image1 = view2.findViewById(R.id.image1);
        image2 = view2.findViewById(R.id.image2);
        linearimage1 = view2.findViewById(R.id.linearimage1);
        linearimage2 = view2.findViewById(R.id.linearimage2);
        number = view2.findViewById(R.id.number);

        tv_doc_list = view2.findViewById(R.id.tv_doc_list);
        // Items come from the last getdoclist reply, so the spinner is empty if that reply has not
        // arrived yet.
        tv_doc_list.setItems(docsname);

        tv_doc_list.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Because of the placeholder at index 0, a selected index of 3, for example, reads
                // docslist.get(2).
                int pos = tv_doc_list.getSelectedIndex();
                if (position != 0) {
                    doc_slide = String.valueOf(docslist.get(pos - 1).getSide());
                    iddoc = String.valueOf(docslist.get(pos - 1).getID());
                    // Caps the number field's length by type ID: 12 characters for ID 2, 10 for ID
                    // 1 and 15 for any other ID.
                    if(iddoc.equalsIgnoreCase("2")){
                        number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    }else if(iddoc.equalsIgnoreCase("1")){
                        number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    }else{
                        number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }

                    // Side 2 shows the back-photo button and requires a second photo (chack
                    // false). Side 1 hides the button and reuses the front photo (chack true). Any
                    // other side also hides it but blanks doc_id and doc_slide, so the upload
                    // carries empty values for them.
                    if (doc_slide.equalsIgnoreCase("2")) {
                        // getcondtion wipes any captured photos, so changing the type after
                        // capturing forces new photos.
                        getcondtion();
                        btGallerySingleImage2.setVisibility(View.VISIBLE);
                        doc_id = String.valueOf(docslist.get(pos - 1).getID());
                        doc_slide = String.valueOf(docslist.get(pos - 1).getSide());
                        chack=false;
                    } else if (doc_slide.equalsIgnoreCase("1")) {
                        getcondtion();
                        btGallerySingleImage2.setVisibility(View.GONE);
                        doc_id = String.valueOf(docslist.get(pos - 1).getID());
                        doc_slide = String.valueOf(docslist.get(pos - 1).getSide());
                        chack=true;
                    } else {
                        getcondtion();
                        btGallerySingleImage2.setVisibility(View.GONE);
                        doc_id = "";
                        doc_slide = "";
                        chack=true;
                    }
                } else {
                    Toast.makeText(UploadKycActivity.this, "Select Type Document", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btGallerySingleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkPermissionStoraget returns true, so this branch always runs.
                if (checkPermissionStoraget()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    // An empty MediaStore row is created first so the camera writes the full-size
                    // photo to its URI. onActivityResult deletes that row if the capture is
                    // cancelled.
                    imageUriAdhar = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriAdhar);
                    startActivityForResult(intent, reqAdhar);
                }
            }
        });
        btGallerySingleImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the front button, but it stores the URI in imageUriAdhar1, uses the
                // back request code and skips the storage check.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUriAdhar1 = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriAdhar1);
                startActivityForResult(intent, reqAdhar1);

            }
        });
        alertsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation depends on the type ID. ID 1 must match the PAN pattern (its toast
                // names a PAN card). ID 2 must be exactly 12 characters and pass
                // Verhoeff.validateVerhoeff. Any other ID needs only non-empty text. Only a pass
                // calls getapicall.
                doc_number = number.getText().toString().trim();
                // Read at submit so getapicall can reject the placeholder.
                operator_pos = tv_doc_list.getSelectedIndex();
                if(iddoc.equalsIgnoreCase("1")){
                    if (!sPattern.matcher(doc_number).matches()) {
                        Toast.makeText(UploadKycActivity.this, "Enter Valid Pan Card Number", Toast.LENGTH_SHORT).show();
                    }else{
                        getapicall();
                    }
                }else if(iddoc.equalsIgnoreCase("2")){

                    if (doc_number.length() == 12 && Verhoeff.validateVerhoeff(doc_number)) {
                        getapicall();
                    } else {
                        Toast.makeText(UploadKycActivity.this, "Please enter valid aadhaar number.", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    if (doc_number.isEmpty()){
                        Toast.makeText(UploadKycActivity.this, "Enter Valid Number", Toast.LENGTH_SHORT).show();
                    }else{
                        getapicall();
                    }
                }

            }
        });

        alertDialog = builder.create();
        alertDialog.show();
        // A transparent window background means only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void checkPermission() {
        // Asks only when the permission is currently denied. The answer arrives in
        // onRequestPermissionsResult with requestCode 1110.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // ask for permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so only a non-empty result
        // for this code is acted on.
        if (requestCode == this.requestCode && grantResults.length > 0) {

            if (grantResults[0]
                    ==PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();

            } else {


                // Without the permission no photos can be taken, so the dialog's button closes the
                // screen.
                Utilities.getInstance().showDialogAlert(this, "Alert..!", "Allow first camera permission after use KYC upload system", "Ok", new DialoInterfaceClickListner() {
                    @Override
                    public void onclick(boolean isClick, String type) {
                        finish();
                    }
                });

            }
        }
    }

    private void getapicall() {
        // Three gates are checked in order: a document type is selected, a front photo exists, and
        // the type needs one photo or a back photo exists. For example, a two-photo type with only
        // the front taken shows the image toast.
        if(operator_pos!=0){
            if(bm_adhar!=null && (chack || bm_adhar2!=null)){
                try {
                    operatorParameter = new JSONObject();
                    operatorParameter.put("MethodName", "uploadkyc");
                    operatorParameter.put("UserID", mobile);
                    operatorParameter.put("Password", Password);
                    operatorParameter.put("DocID", doc_id);
                    operatorParameter.put("DocNumber", doc_number);
                    operatorParameter.put("Side", doc_slide);
                    params = new HashMap<String, String>();
                    params.put("Request", operatorParameter.toString());
                    // The JSON is sent as a form field beside fileToUpload and fileToUpload2,
                    // which were built at capture time.
                    final RequestBody someData = RequestBody.create(MediaType.parse("multipart/form-data"), operatorParameter.toString());
                    progressDialog.show();
                    CallApiService.getInstance().Call_upload(this,fileToUpload,fileToUpload2,someData, new UploadListner() {
                        @Override
                        public void onSuccess(Response<UploadModel> response) {

                            // Failures while dismissing or reading the body are caught and only
                            // logged, so the dialog close and the refresh below still run.
                            try { progressDialog.dismiss();}catch (Exception e){e.printStackTrace();}
                            try {
                                Toast.makeText(UploadKycActivity.this, "" + response.body().getStatus(), Toast.LENGTH_SHORT).show();

                            }catch (Exception e){e.printStackTrace();}

                            // Closes the upload dialog and reloads the KYC list and doc types so
                            // the new submission shows.
                            alertDialog.dismiss();
                            getkyc();
                                getdocs();

                        }

                        @Override
                        public void onFailure(Call<UploadModel> call, Throwable t) {
                            // A failure only hides the progress dialog and logs. The upload dialog
                            // stays open with its photos, so the user can submit again.
                            try { progressDialog.dismiss();}catch (Exception e){e.printStackTrace();}
                            Log.d("response",t.toString());
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(this, "Select Aadhaar Image", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(this, "Please Select Document Type", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes the bitmap into the app cache under fileName. The output stream replaces any earlier
     * file with that name, so each capture overwrites the last file for its slot.
     */
    public File createFile(Bitmap bm, String fileName) {
        File imageFile = null;
        try {
            imageFile = new File(this.getCacheDir(), fileName);
            imageFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality argument, so the bytes are PNG whatever
            // extension fileName has.
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapData = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Reads chack at capture time. For a one-photo type the same file backs both Doc1 and Doc2.
     * Otherwise only Doc1 is set here and Doc2 comes from getfilesend2.
     */
    private void getsfilesend1() {
        file = createFile(bm_adhar, "image.jpg");
        if(chack){
            requestBody1 = RequestBody.create(MediaType.parse("*/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("Doc1", file.getName(), requestBody1);
            requestBody2 = RequestBody.create(MediaType.parse("*/*"), file);
            fileToUpload2 = MultipartBody.Part.createFormData("Doc2", file.getName(), requestBody2);
        }else{
            requestBody1 = RequestBody.create(MediaType.parse("*/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("Doc1", file.getName(), requestBody1);
        }
    }
    /**
     * Builds the Doc2 part from the back photo saved as image2.jpg, replacing any Doc2 part set
     * earlier.
     */
    private void getfilesend2() {
        file1 = createFile(bm_adhar2, "image2.jpg");
        requestBody2 = RequestBody.create(MediaType.parse("*/*"), file1);
        fileToUpload2 = MultipartBody.Part.createFormData("Doc2", file1.getName(), requestBody2);
    }


    /**
     * Resets the dialog to a no-photo state. Button icons are cleared, previews hidden, and both
     * bitmaps and parts set to null, so getapicall cannot send photos taken for another type.
     */
    private void getcondtion() {

        Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage, false);
        Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage2, false);
        linearimage2.setVisibility(View.GONE);
        linearimage1.setVisibility(View.GONE);
        linearback.setVisibility(View.GONE);
        bm_adhar = null;
        bm_adhar2 = null;
        fileToUpload = null;
        fileToUpload2 = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is ignored.
        if (requestCode == 1) {

        }else {
            if (requestCode == reqAdhar) {
                // On a cancelled capture, the placeholder MediaStore row made before launching the
                // camera is removed. Any earlier photo for this slot stays.
                if (resultCode != RESULT_OK) {
                    if (imageUriAdhar != null) getContentResolver().delete(imageUriAdhar, null, null);
                    return;
                }
                try {
                    // Loads the full photo from the URI the camera wrote to, then scales it so its
                    // longer edge is maxImgSize before the upload part is built.
                    Bitmap bmn = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUriAdhar);
                    bm_adhar = getResizedBitmap(bmn, maxImgSize);
                    image1.setImageBitmap(  bm_adhar);
                    Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage, true);
                    linearimage1.setVisibility(View.VISIBLE);
                    linearback.setVisibility(View.VISIBLE);
                    // Must come after bm_adhar is set, since the file is written from it.
                    getsfilesend1();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (requestCode == reqAdhar1) {
                if (resultCode != RESULT_OK) {
                    if (imageUriAdhar1 != null) getContentResolver().delete(imageUriAdhar1, null, null);
                    return;
                }
                try {
                    Bitmap bmn = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUriAdhar1);
                    bm_adhar2 = getResizedBitmap(bmn, maxImgSize);
                    image2.setImageBitmap(bm_adhar2);
                    Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage2, true);
                    linearimage2.setVisibility(View.VISIBLE);
                    linearback.setVisibility(View.VISIBLE);
                    getfilesend2();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other request code is handled as a picked image. Its data URI goes through
                // Utilities.getsaveimage into the second preview, and then the Doc2 part is
                // rebuilt from bm_adhar2.
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    mediaPath1 = Utilities.getInstance().getsaveimage(this,selectedImage,image2,linearimage2);
                    Utilities.getInstance().setdrawableimagebtn(this, btGallerySingleImage2, true);
                    Toast.makeText(this, "" + mediaPath1, Toast.LENGTH_SHORT).show();
                    linearback.setVisibility(View.VISIBLE);
                        getfilesend2();
                }
            }
        }
    }


    /**
     * Returns true with no permission check.
     */
    private boolean checkPermissionStoraget(){
        return true;
    }

    /**
     * Keeps the aspect ratio while setting the longer edge to maxSize. For example, 4000x3000
     * gives a ratio of 1.333 and becomes 800x600. 3000x4000 gives 0.75 and becomes 600x800. A
     * square takes the else branch and becomes 800x800. Smaller images are scaled up the same way.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            // The int cast truncates. For example, 1000x333 gives a ratio of about 3.003, so the
            // height is 266.
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override
    public void onResponseHandler(String response, String tag) {
        try {
            // Hidden for both tags before the reply is parsed.
            li_progressbar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each list is cleared before parsing, so a reload replaces its contents rather than
        // appending.
        if (tag.equals("getdoclist")) {
            docsname.clear();
            docslist.clear();
            try {
                JSONObject jsonDefault = new JSONObject(response);
                // A statuscode of TXN is treated as success. Otherwise the server's status text is
                // toasted and the spinner gets only a "No Document Type" entry.
                if (jsonDefault.getString("statuscode").equalsIgnoreCase("TXN")) {

                    docsname.add("Select Document Type");

                    JSONArray jsnArray3 = jsonDefault.getJSONArray("data");
                    for (int i = 0; i < jsnArray3.length(); i++) {
                        JSONObject obj = jsnArray3.getJSONObject(i);
                        // docslist and docsname are filled in step, so name i + 1 pairs with
                        // docslist entry i.
                        Uploadmodel.DataBean itemList = new Gson().fromJson(obj.toString(), Uploadmodel.DataBean.class);
                        docslist.add(itemList);
                        docsname.add(itemList.getName());
                    }

                }else{
                    docsname.add("No Document Type");
                    Toast.makeText(this, "" + jsonDefault.getString("status"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else if (tag.equals("getkyclist")) {
            try {
                JSONObject jsonDefault = new JSONObject(response);
                kycList.clear();
                if (jsonDefault.getString("statuscode").equalsIgnoreCase("TXN")) {
                    JSONArray jsnArray3 = jsonDefault.getJSONArray("data");
                    for (int i = 0; i < jsnArray3.length(); i++) {
                        JSONObject obj = jsnArray3.getJSONObject(i);
                        KycModel.DataBean itemList = new Gson().fromJson(obj.toString(), KycModel.DataBean.class);
                        kycList.add(itemList);
                    }

                }else{
                    Toast.makeText(this, "" + jsonDefault.getString("status"), Toast.LENGTH_SHORT).show();
                }
                // The adapter and layout manager are recreated on every parsed reply, including
                // failures, where the list shows empty.
                recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                kycAdpter = new KycAdpter(this, kycList, new KycAdpter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                });
                recycler_view.setAdapter(kycAdpter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

                // Sits outside the try, so doc types are requested even if the KYC reply fails to
                // parse.
                getdocs();


        }

    }

    @Override
    public void onErrorHandler(VolleyError error, String tag) {
        // Errors from either list request end here. Nothing is retried, and the lists keep their
        // previous contents.
        li_progressbar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();

    }
}
