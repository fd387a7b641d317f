package app.ui.fragments;

import static app.affiliation.observers.TutorProfileTest.newTutor;
import static app.affiliation.observers.TutorProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.backend.StandInBackend;

/**
 * The profile picture: a picked picture is cropped into its sizes and uploaded.
 */
@RunWith(StandInRunner.class)
public class ProfilePictureFragmentTest {

    @Test
    public void aCroppedPictureUploadsInItsFourSizes() throws Exception {
        JsonObject tutor = newTutor("TUT7201", "9810072001");
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        activity.openFragment("ProfilePictureFragment", null);
        ShadowLooper.idleMainLooper();
        ProfilePictureFragment screen = (ProfilePictureFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfilePictureFragment");

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "png", picked);
        screen.onActivityResult(156, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The sheet takes its height once shown: let the frames after that run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        CropImageBottomSheet sheet = (CropImageBottomSheet) screen.getChildFragmentManager().getFragments().get(0);
        CropImageFragment crop = (CropImageFragment) sheet.getChildFragmentManager().getFragments().get(0);
        // Robolectric draws the crop page once before the sheet takes its height, and cropme keeps
        // the frame of that first draw: the page is made again at the sheet's height, as a device
        // first draws it.
        sheet.getChildFragmentManager().beginTransaction().detach(crop).commitNow();
        sheet.getChildFragmentManager().beginTransaction().attach(crop).commitNow();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        crop.requireView().findViewById(R.id.crop).performClick();
        waitFor(() -> screen.thumbImageUri != null);
        assertEquals(View.VISIBLE, screen.binding.uploadLayout.getVisibility());
        assertNotNull(screen.cropImageUri);

        screen.binding.firstButton.performClick();
        StandInBackend.Store store = StandInBackend.startOnce().store;
        waitFor(() -> store.findAll("profile_images", "account_key", "TUT7201").size() == 4);
        waitFor(() -> activity.getString(R.string.profile_picture_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(StandInBackend.startOnce().baseUrl() + "profile-images/PTUT7201.png", tutor.get("profile_image_url").getAsString());
    }
}
