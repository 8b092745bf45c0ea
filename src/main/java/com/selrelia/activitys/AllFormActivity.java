/*
 * Builds a data-entry form at runtime from field definitions that OfflineformViewModel delivers
 * for the form id passed in the launching Intent. Each definition becomes a text box, a checkbox
 * or an image-upload row, appended to one container, and the created views are kept in lists.
 * Tapping an upload row records its field name in lastSelected and opens a camera-or-gallery
 * chooser. onActivityResult then decodes the returned image, scales it to 800 px on its longer
 * side, writes it as a PNG to the cache directory and shows the file name on that row. Helpers for
 * date picking and multipart upload parts sit alongside.
 */
package com.selrelia.activitys;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.selrelia.R;
import com.selrelia.databinding.ActivityAllFormBinding;
import com.selrelia.models.OfflineformModel;
import com.selrelia.models.UploadImageBean;
import com.selrelia.utilis.ConnectivityReceiver;
import com.selrelia.viemodels.OfflineformViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AllFormActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    ActivityAllFormBinding activityAllFormBinding;
    private Bitmap bm_Image;
    /**
     * Replaced with the delivered list on every LiveData emission in init.
     */
    public ArrayList<OfflineformModel.DataBean> requiredlist = new ArrayList<>();
    private ArrayList<EditText> textInputEditTexts = new ArrayList<>();
    /**
     * Holds one entry per fileupload field, pairing the field name with the TextView that shows
     * the chosen file; onActivityResult matches entries by that name.
     */
    private ArrayList<UploadImageBean> txtImageUploadList = new ArrayList<>();
    private JSONObject promoParams;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Holds the name of the upload field tapped most recently. It is written before the chooser
     * opens and read when the result arrives, so the picture lands on that row.
     */
    private String lastSelected = "";
    EditText editText;
    TextView knumber;
    /**
     * Kept in a field so the chooser buttons' listeners can dismiss the dialog that contains them.
     */
    AlertDialog alertDialog = null;
    /**
     * Points to a MediaStore row created before the camera starts. Because EXTRA_OUTPUT points
     * there, the camera writes the full picture to this Uri and onActivityResult reads it back
     * from here.
     */
    private Uri imageUriCamera;
    /**
     * Request codes that let onActivityResult tell a camera result (121) from a gallery pick
     * (122).
     */
    private int reqCamera = 121;
    private int reqGallary = 122;
    /**
     * Target length in pixels for the longer side of an uploaded picture; see getResizedBitmap.
     */
    private int maxImgSize = 800;
    private OfflineformViewModel offlineformViewModel;
    String id;
    String name;
    private Toolbar toolbar;
    TextView toolbar_title;
    private CheckBox checkBox;
    private ArrayList<CheckBox> chkBox = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_form);
        activityAllFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_form);
        Bundle bundle = getIntent().getExtras();
        // The id is read as an int and stored as its decimal string, the form getAllform takes.
        // Without an "id" extra, both id and name stay null.
        if (bundle != null && bundle.containsKey("id")) {
            id = String.valueOf(bundle.getInt("id"));
            name = bundle.getString("name");
        }
        // init reads name and id, so it must run after the extras are read.
        init();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(name);
        // Asks for camera and storage permissions up front because both upload sources need them.
        checkPermission();
        offlineformViewModel = ViewModelProviders.of(this).get(OfflineformViewModel.class);
        // Each emission, while the activity is at least started, calls getfield, which appends
        // views for the delivered definitions.
        offlineformViewModel.getAllform(id,this).observe(this, new Observer<List<OfflineformModel.DataBean>>() {
            @Override
            public void onChanged(List<OfflineformModel.DataBean> dataBeans) {
                requiredlist = (ArrayList<OfflineformModel.DataBean>) dataBeans;
                getfield(dataBeans);
            }
        });
    }

    /**
     * Matches the field type case-insensitively, so "TextBox" and "textbox" both give a text box.
     * Other types add no view, and a null or empty list adds nothing.
     */
    private void getfield(List<OfflineformModel.DataBean> requiredlist) {
        if (requiredlist != null && requiredlist.size() > 0) {
            // Only the text-box list is reset here; the upload and checkbox lists and the
            // container keep what earlier calls added.
            textInputEditTexts.clear();
            for (OfflineformModel.DataBean paramsBean : requiredlist) {
                if (paramsBean.getFieldType().equalsIgnoreCase("textbox")) {
                    // The editText field keeps pointing at the newest text box, so the length step
                    // at the end of this iteration applies to it.
                    editText = new EditText(this);
                    textInputEditTexts.add(editText);
                    editText.setHint(paramsBean.getFieldName());
                    setEditTextAttributes(editText);
                    editText.setAllCaps(true);
                    if (activityAllFormBinding.editTextContainer != null) {
                        activityAllFormBinding.editTextContainer.addView(editText);
                    }
                } else if (paramsBean.getFieldType().equalsIgnoreCase("fileupload")) {
                    try {
                        // The row is inflated without a parent; the container supplies its layout
                        // params when it is added.
                        View vv = getLayoutInflater().inflate(R.layout.ll_image_view, null);
                        TextView txtTitle = vv.findViewById(R.id.txtTitle);
                        TextView txtImageUpload = vv.findViewById(R.id.txtImageUpload);
                        UploadImageBean uploadImageBean = new UploadImageBean();
                        uploadImageBean.setTextView(txtImageUpload);
                        uploadImageBean.setKeyName(paramsBean.getFieldName());
                        txtImageUploadList.add(uploadImageBean);
                        txtTitle.setText(paramsBean.getFieldName());
                        activityAllFormBinding.editTextContainer.addView(vv);
                        txtImageUpload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The captured definition's name is stored before the dialog
                                // opens, so the later result is routed to this row.
                                lastSelected = paramsBean.getFieldName();
                                ShowDialogChoseImgType(txtImageUpload.getId());
                            }
                        });
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                } else if (paramsBean.getFieldType().equalsIgnoreCase("checkbox")) {
                    checkBox = new CheckBox(this);
                    setCheckBoxAttributes(checkBox);
                    checkBox.setText(paramsBean.getFieldName());
                    chkBox.add(checkBox);
                    if (activityAllFormBinding.editTextContainer != null) {
                        activityAllFormBinding.editTextContainer.addView(checkBox);
                    }
                }
                // Applies only to text boxes. For example, getMaxLen() of 10 stops input at 10
                // characters; null leaves length unlimited.
                if (paramsBean.getMaxLen() != null && paramsBean.getFieldType().equalsIgnoreCase("textbox")) {
                    int length = paramsBean.getMaxLen();
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                }
            }
        }
    }

    /**
     * Full width with a 16 dp top margin, matching the spacing of the text boxes.
     */
    private void setCheckBoxAttributes(CheckBox checkBox) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int fieldMargin = 16;
        int marginInDp = convertDpToPixel(fieldMargin);
        params.setMargins(0, marginInDp, 0, 0);
        checkBox.setLayoutParams(params);
    }

    /**
     * Shows a dialog with camera and gallery choices. Each choice dismisses the dialog and starts
     * an activity for result with its own request code.
     */
    private void ShowDialogChoseImgType(int id) {

        final AlertDialog.Builder altBx = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_choose_img, null);
        TextView txtCamera, txtGallry;
        txtCamera = view.findViewById(R.id.txtCamera);
        txtGallry = view.findViewById(R.id.txtGallry);
        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

                // Inserting an empty image row into external MediaStore gives the camera a content
                // Uri to write into.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                imageUriCamera = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriCamera);
                startActivityForResult(intent, reqCamera);
            }
        });
        txtGallry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

                // ACTION_PICK on the image collection returns the chosen image's Uri as the result
                // Intent's data.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, reqGallary);
            }
        });

        altBx.setView(view);

        alertDialog = altBx.create();
        alertDialog.show();
    }

    /**
     * Scales so the longer side equals newWidth, keeps the aspect ratio and also enlarges small
     * images. For example, 1600x1200 gives aspect 1.333 and height 800/1.333 = 600, so 800x600.
     * 1200x1600 gives aspect 0.75 and width 600, so 600x800. A square becomes 800x800. The int
     * casts truncate.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        float aspectRatio = width / (float) height;
        int newHeight = newWidth;
        if (aspectRatio > 1.0) {
            newHeight = (int) (newWidth / aspectRatio);
        } else if (aspectRatio < 1.0) {
            newWidth = (int) (newWidth * aspectRatio);
        }

        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }


    /**
     * Writes the bitmap as a PNG into the app cache directory under fileName, replacing any file
     * of that name. On failure the stack trace is printed and the File is returned anyway,
     * possibly empty.
     */
    public File createFile(Bitmap bm, String fileName) {
        File f = null;
        try {
            f = new File(getCacheDir(), fileName);
            f.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored and the full image is kept.
            bm.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return f;
    }

    private MultipartBody.Part getPart(Bitmap bm, String fileName, String parmName) {

        File f = createFile(bm, fileName);
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), f);
        return MultipartBody.Part.createFormData(parmName, f.getName(), reqFile);
    }

    private void checkPermission() {
        // -1 is PackageManager.PERMISSION_DENIED. If any of the three permissions is missing, all
        // three are requested together under request code 10.
        if ((ContextCompat.checkSelfPermission(AllFormActivity.this, Manifest.permission.CAMERA) == -1)
                || (ContextCompat.checkSelfPermission(AllFormActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1)
                || (ContextCompat.checkSelfPermission(AllFormActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1)) {

            ActivityCompat.requestPermissions(AllFormActivity.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,

            }, 10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and nothing happens when the form has no upload fields.
        if (resultCode == RESULT_OK && null != txtImageUploadList && txtImageUploadList.size() > 0) {
            // The image is decoded and resized on each pass of this loop, once per upload entry.
            // Only the entry whose key equals lastSelected is updated.
            for (int i = 0; i < txtImageUploadList.size(); i++) {
                if (requestCode == reqCamera) {
                    try {
                        // The camera result is read from the Uri saved before launch, not from the
                        // result Intent.
                        bm_Image = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUriCamera);
                        bm_Image = getResizedBitmap(bm_Image, maxImgSize);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == reqGallary) {
                    try {
                        // For a gallery pick, the result Intent's data carries the chosen image's
                        // Uri.
                        Uri uri = data.getData();
                        bm_Image = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        bm_Image = getResizedBitmap(bm_Image, maxImgSize);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // the picture goes to the upload field that was tapped, which shows its file name
                if (bm_Image != null && txtImageUploadList.get(i).getKeyName().equals(lastSelected)) {
                    // The file is named after the field, so field "Photo" gives "Photo.png", and
                    // picking again for the same field overwrites it.
                    File file = createFile(bm_Image, lastSelected + ".png");
                    txtImageUploadList.get(i).setUrl(file.getPath());
                    txtImageUploadList.get(i).getTextView().setText(file.getName());
                }
            }
        }
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into vv as year-MM-dd, with
     * the month and day zero-padded.
     */
    private void setDateTimeField(final EditText vv) {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            String dateDOByear = dayOfMonth + "";
                            // Pads single-digit days, so day 5 becomes "05".
                            if (dayOfMonth < 10) {
                                dateDOByear = "0" + dayOfMonth;
                            }
                            // monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and
                            // need a leading zero. For example, monthOfYear 2 with day 5 appends
                            // "-03-05" after the year.
                            if (monthOfYear < 9) {
                                dateDOByear = year + "-" + "0" + (monthOfYear + 1) + "-" + dateDOByear;
                            } else {
                                dateDOByear = year + "-" + (monthOfYear + 1) + "-" + dateDOByear;
                            }
                            vv.setText(dateDOByear);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Full width with a 16 dp top margin and the edt_text style, left enabled and focusable for
     * typing.
     */
    private void setEditTextAttributes(EditText editText) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int fieldMargin = 16;
        int marginInDp = convertDpToPixel(fieldMargin);
        params.setMargins(0, marginInDp, 0, 0);
        editText.setLayoutParams(params);
        editText.setLayoutParams(params);
        editText.setTextAppearance(this, R.style.edt_text);
        editText.setEnabled(true);
        editText.setFocusable(true);
    }

    /**
     * Computes px = dp × densityDpi / 160, rounded; 16 dp at 480 dpi gives 48 px. It uses
     * system-wide display metrics, not the activity's resources.
     */
    private int convertDpToPixel(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.densityDpi / 160f));
        return px;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Device Not ! Connected to Internet", Snackbar.LENGTH_LONG);

            // Changing message text color
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }
}
