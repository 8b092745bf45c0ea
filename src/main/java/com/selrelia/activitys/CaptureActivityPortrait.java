/*
 * Reuses the barcode library's CaptureActivity unchanged under a separate activity class.
 */
package com.selrelia.activitys;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {

}
