/*
 * Drives the editor as a user would, under Robolectric. openEditor clicks the home screen's camera
 * card, starts the editor with the resulting intent and checks that it asks for an image. It then
 * answers with a one-row PNG whose pixels are the given colours. The tests then read preview
 * pixels after tapping curve icons, check that a cancelled pick closes the editor, and call
 * effects directly. Those direct calls check the spline's flat ends, clamping and that the
 * original bitmap is unchanged.
 */
package org.rallemex.vdiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rallemex.vdiq.Util.Common;
import org.rallemex.vdiq.activities.MainActivity;
import org.rallemex.vdiq.fragments.TabCurveFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private static final Uri PICTURE = Uri.parse("content://media/picture/1");

    /** Opens the editor from the home screen's card and answers its request for a picture. */
    private Main2Activity openEditor(Intent result, int... rgbs) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_camera).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        Main2Activity editor = Robolectric.buildActivity(Main2Activity.class, opened).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // One pixel per colour argument, in a single row, so pixel(editor, x) reads back the x-th
        // colour.
        BufferedImage image = new BufferedImage(rgbs.length, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgbs.length, 1, rgbs, 0, rgbs.length);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Registers the PNG so the editor's openInputStream(PICTURE) decodes it.
        shadowOf(editor.getContentResolver()).registerInputStream(PICTURE, new ByteArrayInputStream(png.toByteArray()));
        // Passing null as the result gives the editor no data, which takes its finish() path.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // Runs work posted to the main looper, such as the fragment transaction committed in
        // onActivityResult.
        ShadowLooper.idleMainLooper();
        return editor;
    }

    private static int pixel(Main2Activity editor, int x) {
        ImageView preview = editor.findViewById(R.id.imgPreview);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(x, 0);
    }

    @Test
    public void aTappedCurveIconShowsThePickedPictureWithThatCurve() throws Exception {
        Main2Activity editor = openEditor(new Intent().setData(PICTURE), Color.rgb(149, 50, 74), Color.rgb(40, 45, 120));
        assertEquals(Color.rgb(149, 50, 74), pixel(editor, 0));
        RecyclerView icons = editor.findViewById(R.id.recyclerCurve);
        // The RecyclerView creates its children only after measure and layout. A 2000-wide layout
        // leaves room for all ten icons.
        icons.measure(0, 0);
        icons.layout(0, 0, 2000, 100);
        assertEquals(10, icons.getChildCount());
        icons.getChildAt(0).performClick();
        // Curve 1 "Warm Blue": R (149, 99), G (50, 43), B (74, 131); its RGB curve is the identity.
        assertEquals(Color.rgb(99, 43, 131), pixel(editor, 0));
        // Curve 10 is applied to Common.bitmap, which effects never changes. The second pixel (40,
        // 45, 120) becomes (52, 45, 141) regardless of the earlier tap.
        icons.getChildAt(9).performClick();
        // Curve 10 "Water Blue", from the picked picture, not from curve 1's result.
        assertEquals(Color.rgb(52, 45, 141), pixel(editor, 1));
    }

    @Test
    public void cancellingThePickClosesTheEditor() throws Exception {
        // A null result leaves data null, so the editor ends without showing anything.
        assertTrue(openEditor(null, Color.BLACK).isFinishing());
    }

    @Test
    public void curvesAreFlatOutsideTheirPointsAndStayWithinRange() throws Exception {
        openEditor(new Intent().setData(PICTURE), Color.rgb(0, 100, 200), Color.rgb(230, 0, 255));
        // Reads the Common.bitmap that openEditor's pick just set.
        Bitmap warmBlue = TabCurveFragment.effects(1);
        // G follows the spline between its points (a straight line would give 88); B is flat at 255
        // above its last point's X, 151.
        assertEquals(Color.rgb(0, 85, 255), warmBlue.getPixel(0, 0));
        Bitmap lomoCard = TabCurveFragment.effects(4);
        // B's last point is (251, 143): 255 stays at 143, not 255.
        assertEquals(143, Color.blue(lomoCard.getPixel(1, 0)));
        Bitmap shine = TabCurveFragment.effects(9);
        // R's spline rises past 255 between 205 and 255; it is kept at 255.
        assertEquals(255, Color.red(shine.getPixel(1, 0)));
        // effects wrote only into new bitmaps, so the picked picture still holds its first colour.
        assertEquals(Color.rgb(0, 100, 200), Common.bitmap.getPixel(0, 0));
    }
}
