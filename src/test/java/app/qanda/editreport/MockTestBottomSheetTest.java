/*
 * Test that signs in as the seeded tutor, selects a drawer item in MainActivityTutor and checks
 * the bottom sheet it shows: the code text built from App.userAccountId, the copy of that id to
 * the clipboard on a tap, and the button that starts another activity and closes the sheet.
 */
package app.qanda.editreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;
import standin.TestAccounts;

@RunWith(StandInRunner.class)
public class MockTestBottomSheetTest {

    @Test
    public void drawerItemOpensTheSheetWhoseCodeCopiesAndButtonLeaves() {
        TestAccounts.signIn(TestAccounts.TUTOR);
        MainActivityTutor activity = Robolectric.buildActivity(MainActivityTutor.class).setup().get();
        // Set after setup so the sheet, which is built only on the drawer selection, shows this
        // id.
        App.userAccountId = "4021";
        activity.drawerLayout.setSelection(504L, true);
        ShadowLooper.idleMainLooper();
        MockTestBottomSheet sheet = (MockTestBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("MockTestBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        TextView code = sheet.rootView.findViewById(R.id.mockTestDiscountCode);
        assertEquals("Mock Test Discount Code - 4021", code.getText().toString());

        // A tap on the code text copies the bare id, without the label around it.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4021", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.rootView.findViewById(R.id.mockTestButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // A dismissed sheet is either still being removed or already detached, depending on
        // whether its transaction has run.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
