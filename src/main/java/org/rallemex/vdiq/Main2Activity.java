/*
 * Lets the user pick a picture and opens the curve editor on it. onCreate sets the layout and at
 * once starts a content picker for any image type. onActivityResult decodes the returned stream,
 * stores the bitmap in Common.bitmap, shows it in the preview and mounts TabCurveFragment, which
 * later reads Common.bitmap when an icon is tapped. Any other request code, a cancelled pick, an
 * absent URI or a stream that doesn't open or decode leaves the bitmap null and closes the
 * activity.
 */
package org.rallemex.vdiq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileNotFoundException;

import org.rallemex.vdiq.Util.Common;
import org.rallemex.vdiq.fragments.TabCurveFragment;

/**
 * The picture editor. It asks for a picture, shows it and offers the curves beside it; it closes
 * when no picture comes back.
 */
public class Main2Activity extends Activity {

    private static final int REQUEST_PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // BitmapFactory.decodeStream returns null for data it can't decode, so a non-image
                // also ends in finish() below.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            finish();
            return;
        }
        // Set before the fragment goes in, because TabCurveFragment.effects reads this static
        // bitmap on every tap.
        Common.bitmap = bitmap;
        ((ImageView) findViewById(R.id.imgPreview)).setImageBitmap(Common.bitmap);
        // replace, not add, so a second result swaps the fragment instead of stacking another one
        // in curveContainer.
        getFragmentManager().beginTransaction()
                .replace(R.id.curveContainer, new TabCurveFragment())
                .commit();
    }
}
