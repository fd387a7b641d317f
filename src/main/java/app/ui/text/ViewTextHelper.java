/*
 * Static helpers used across the app's screens: they build text with StringBuilder and string
 * concatenation, show or hide views, set compound drawables and menu check states, fill maps,
 * lists and sets, read and trim EditText input, set IonAlert texts, and hide bottom navigation
 * before looking up resource strings. There are no fields, so calls share no state except the
 * arguments passed in. Any builder, map, list or set that a caller passes is changed in place and
 * stays changed after the call. Several helpers first run Kotlin's Intrinsics null check, which
 * throws and uses the given string as the expression text in its message.
 */
package app.ui.text;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.fragments.PaymentFragment;
import app.affiliation.observers.EditPersonalInfoFragment;
import app.institute.coaching.address.OwnerInfoFragment;
import app.profile.contactedit.ProfileStudentFragment;
import app.viewmodel.UserAccountViewModel;
import app.api.model.ApiResponse;
import app.api.model.ApiResponse2;
import app.api.model.RequestStatus;
import app.security.crypto.SecurePreferences;
import app.databinding.BannerAdBinding;
import in.galrorix.databinding.ProfileInstituteEditOwenerInfoBinding;
import in.galrorix.databinding.PaymentFragmentBinding;
import in.galrorix.databinding.ProfileTutorEditPersonalInfoBinding;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.ui.activities.MainActivityInstitute;
import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;
import in.galrorix.views.DrawSetTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;

import androidx.paging.PageKeyedDataSource;

/**
 * Every member is static, so no instance is needed, and helpers with the same body can be swapped
 * for each other without any change in behaviour.
 */
public class ViewTextHelper {
    /**
     * The binding is checked first and its adView second. Visibility 8 is View.GONE, which also
     * removes the view from layout, not only from sight.
     */
    public static void hideView(BannerAdBinding binding, String receiver, String paramName) {
        Intrinsics.checkNotNullExpressionValue(binding, receiver);
        View view = binding.adView;
        Intrinsics.checkNotNullExpressionValue(view, paramName);
        view.setVisibility(8);
    }

    /**
     * The null checks run in the same order as in hideView. Visibility 0 is View.VISIBLE.
     */
    public static void showView(BannerAdBinding binding, String paramName, String caller) {
        Intrinsics.checkNotNullExpressionValue(binding, paramName);
        View view = binding.adView;
        Intrinsics.checkNotNullExpressionValue(view, caller);
        view.setVisibility(0);
    }

    /**
     * The caller's builder keeps the appended text. For example, a builder holding "a" with 3 and
     * "b" returns "a3b" and still holds "a3b" afterwards.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Has the same effect as appendTwoStrings.
     */
    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * getPositionDescription describes where the parser is at the moment of the call, so the text
     * reflects the parse point reached by then.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * i is only the starting capacity and is not part of the text. For example, (10, "w", 3, "x",
     * 4) gives "w3x4".
     */
    public static StringBuilder buildMixedSized(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3);
    }

    public static StringBuilder buildFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /**
     * The TextView is only null-checked and its content is never read. The new builder starts with
     * str2.
     */
    public static StringBuilder newBuilderFromText(TextView textView, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return new StringBuilder().append(str2);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Logs at error level under the tag "Ads", with the throwable's stack trace. It then returns a
     * new RemoteException with no message or cause, and the caller decides whether to throw it.
     */
    public static RemoteException logAndCreateRemoteException(String str, Throwable th) {
        android.util.Log.e("Ads", str, th);
        return new RemoteException();
    }

    public static StringBuilder buildIntAndString(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder buildTwoStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildWithBoolean(String str, boolean value, String str2) {
        return new StringBuilder().append(str).append(value).append(str2);
    }

    /**
     * The passed builder gets the status appended and keeps it, while the returned builder is a
     * separate one that starts with str alone.
     */
    public static StringBuilder appendAndStartBuilder(StringBuilder sb, RequestStatus requestStatus, String str) {
        sb.append(requestStatus);
        sb.toString();
        return new StringBuilder().append(str);
    }

    /**
     * Does the same as appendAndStartBuilder, but for an OkHttp Response, which is appended
     * through its toString.
     */
    public static StringBuilder appendResponseAndStartBuilder(StringBuilder sb, Response response, String str) {
        sb.append(response);
        sb.toString();
        return new StringBuilder().append(str);
    }

    /**
     * Unlike appendAndStartBuilder, the passed builder itself is returned, so the labels and
     * values chain into one text.
     */
    public static StringBuilder appendStatusWithLabel(StringBuilder sb, RequestStatus requestStatus, String str) {
        sb.append(requestStatus);
        sb.append(str);
        return sb;
    }

    /**
     * Like appendStatusWithLabel, it returns the same builder, so calls can be chained.
     */
    public static StringBuilder appendWithLabel(StringBuilder sb, Response response, String str) {
        sb.append(response);
        sb.append(str);
        return sb;
    }

    /**
     * Stores arrayList under the boxed key i, replacing any list already under that key. It then
     * returns a new list with capacity i2 whose only element is str.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * str is added to arrayList before arrayList2 is stored under key i. The returned list is
     * empty and has capacity i2.
     */
    public static ArrayList addAndPutThenCreateList(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(Integer.valueOf(i), arrayList2);
        return new ArrayList(i2);
    }

    public static HashMap singleEntryMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * If str3 equals str, the second put overwrites the first, which leaves one entry mapped to
     * str4.
     */
    public static HashMap mapOfTwoEntries(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    /**
     * str is read as a regular expression, not a literal. The limit i follows Kotlin's
     * Regex.split: 0 means no limit and a negative value throws. For example, pattern "," with
     * "a,b,c" and limit 2 gives ["a", "b,c"].
     */
    public static List<String> splitText(String str, String str2, int i) {
        return new Regex(str).split(str2, i);
    }

    /**
     * selectAccount runs before getUserData, so the LiveData is fetched after the account has been
     * selected.
     */
    public static LiveData getLiveDataAfterSet(String str, String str2, UserAccountViewModel userAccountViewModel, String str3, String str4) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        userAccountViewModel.selectAccount(str3, str4);
        return userAccountViewModel.getUserData();
    }

    /**
     * The adjacent page key is i + i2, so key 3 with step 1 gives 4. The int sum wraps around on
     * overflow.
     */
    public static void invokeWithSum(int i, int i2, PageKeyedDataSource.LoadCallback listCallback, List list) {
        listCallback.onResult(list, i + i2);
    }

    /**
     * Resource i is loaded with the view's context and becomes the left drawable. The other three
     * go to top, right and bottom. Each is sized to its intrinsic bounds, and a null leaves that
     * side empty.
     */
    public static void setDrawablesWithColor(View view, String str, int i, DrawSetTextView drawSetTextView, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        // fully qualified because the int parameter hides the simple name
        Intrinsics.checkNotNullExpressionValue(view, str);
        drawSetTextView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(view.getContext(), i), drawable, drawable2, drawable3);
    }

    /**
     * Id i must exist in the menu, because findItem returns null for an unknown id.
     */
    public static void setMenuItemChecked(BottomNavigationView bottomNavigationView, int i, boolean checked) {
        bottomNavigationView.getMenu().findItem(i).setChecked(checked);
    }

    /**
     * Has the same effect as setMenuItemChecked.
     */
    public static void setItemChecked(BottomNavigationView bottomNavigationView, int i, boolean checked) {
        bottomNavigationView.getMenu().findItem(i).setChecked(checked);
    }

    /**
     * Each call opens its own editor and commits it, so two calls store their values as two
     * separate commits.
     */
    public static void putAndApply(SecurePreferences securePreferences, String str, String str2) {
        SecurePreferences.SecureEditor edit = securePreferences.edit();
        edit.putEncryptedString(str, str2);
        edit.commit();
    }

    /**
     * Subtracts the origin f2, scales by f3 and adds f4. For example, (5, 1, 2, 3) gives (4 × 2) +
     * 3 = 11.
     */
    public static float scaleValue(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the
     * drawable cannot be loaded before attachment.
     */
    public static void setDrawablesFromContext(ProfileStudentFragment profileStudentFragment, int i, DrawSetTextView drawSetTextView, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        drawSetTextView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(profileStudentFragment.requireContext(), i), drawable, drawable2, drawable3);
    }

    /**
     * Multiplies before dividing, and integer division truncates. For example, (7, 3, 2, 1) gives
     * 21 / 2 = 10, plus 1 = 11. If i3 is 0 it throws ArithmeticException, and i × i2 can overflow.
     */
    public static int scaleInt(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, and the builder then appends
     * the text "null".
     */
    public static void appendCanonicalName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getCanonicalName());
        sb.append(str);
    }

    /**
     * The radio button's state is set before the fragment's binding is fetched.
     */
    public static ProfileTutorEditPersonalInfoBinding setCheckedAndGetResult(RadioButton radioButton, String str, boolean checked, EditPersonalInfoFragment editPersonalInfoFragment) {
        Intrinsics.checkNotNullExpressionValue(radioButton, str);
        radioButton.setChecked(checked);
        return editPersonalInfoFragment.getBinding();
    }

    /**
     * Appends the remainder as text. For example, "hello" with 3 appends "2". If i is 0 it throws
     * ArithmeticException.
     */
    public static void appendLengthModulo(String str, int i, StringBuilder sb) {
        sb.append(str.length() % i);
    }

    /**
     * For example, (16, "page", 2) returns "page2". 16 is only the capacity.
     */
    public static String buildPair(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * A null apiResponse becomes the text "null" instead of throwing.
     */
    public static void formatWithItem(String str, ApiResponse apiResponse) {
        // the result is never used
        String text = str + apiResponse;
    }

    public static void buildMessage(String str, ApiResponse apiResponse) {
        // the result is never used
        String text = str + apiResponse;
    }

    public static String buildWithTwoInts(int i, String str, int i2, String str2) {
        return new StringBuilder(i).append(str).append(i2).append(str2).toString();
    }

    /**
     * Reads the binder at the parcel's current position and then recycles the parcel, so the
     * caller must not use the parcel after this call.
     */
    public static com.google.android.gms.dynamic.IObjectWrapper readBinderInterface(Parcel parcel) {
        com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * For example, (32, "r", 1, "c", 2) returns "r1c2".
     */
    public static String buildFiveParts(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static void concatWithItem(String str, ApiResponse2 apiResponse2) {
        // the result is never used
        String text = str + apiResponse2;
    }

    public static String buildThreeParts(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    /**
     * Kotlin's trim removes characters for which Char.isWhitespace is true at both ends, which is
     * a wider set than the rule String.trim uses.
     */
    public static void addToList(String str, ArrayList arrayList) {
        arrayList.add(StringsKt.trim((CharSequence) str).toString());
    }

    public static String buildFourParts(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * Nothing is returned, so the appended status, label and flag can only be read from the
     * caller's builder.
     */
    public static void appendAllAndReturn(StringBuilder sb, RequestStatus requestStatus, String str, boolean value) {
        sb.append(requestStatus);
        sb.append(str);
        sb.append(value);
        sb.toString();
    }

    /**
     * Long division truncates, so 7 divided by 2 appends "3". A divisor of 0 throws
     * ArithmeticException.
     */
    public static String appendQuotient(long dividend, long divisor, StringBuilder sb, String str) {
        sb.append(String.valueOf(dividend / divisor));
        sb.append(str);
        return sb.toString();
    }

    /**
     * c is appended as a character, not as its numeric code.
     */
    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * String.trim strips only characters up to U+0020, unlike the Kotlin trim used in
     * getTrimmedEditable.
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The TextView shows the builder's whole contents, including any text appended before this
     * call.
     */
    public static void appendAndSetText(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }

    public static String getText(EditText editText, String str) {
        Intrinsics.checkNotNullExpressionValue(editText, str);
        return editText.getText().toString();
    }

    public static void appendAllStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Checks the EditText and then its Editable, each with its own expression text, before
     * trimming.
     */
    public static String getTrimmedEditable(EditText editText, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(editText, str);
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, str2);
        return StringsKt.trim((CharSequence) text).toString();
    }

    /**
     * The key must be present: a missing key makes get return null, and calling toString on it
     * throws NullPointerException.
     */
    public static void setTextFromMap(HashMap hashMap, String str, TextView textView) {
        textView.setText(hashMap.get(str).toString());
    }

    /**
     * A null str is turned into "null", which is 4 characters. For example, ("abc", 2) gives 5 and
     * (null, 2) gives 6.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Duplicates collapse, so the set grows by between zero and four entries.
     */
    public static void addAllToSet(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * Adds the RecyclerView, its adapter, its layout manager and its context through their
     * toString, with "null" for any that is absent. It returns the builder's full text.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Sets title, content, confirm and cancel text in that order and returns the same alert, so
     * more calls can be chained.
     */
    public static IonAlert configureAlert(IonAlert ionAlert, String str, String str2, String str3, String str4) {
        return ionAlert.setTitleText(str).setContentText(str2).setConfirmText(str3).setCancelText(str4);
    }

    /**
     * Runs the same setter chain as configureAlert.
     */
    public static IonAlert setAlertTexts(IonAlert ionAlert, String str, String str2, String str3, String str4) {
        return ionAlert.setTitleText(str).setContentText(str2).setConfirmText(str3).setCancelText(str4);
    }

    /**
     * The navigation is hidden before the lookup. getString throws Resources.NotFoundException for
     * an unknown id.
     */
    public static String getInstituteString(MainActivityInstitute mainActivityInstitute, BottomNavigationView bottomNavigationView, int i) {
        mainActivityInstitute.hideBottomNavigation(bottomNavigationView);
        return mainActivityInstitute.getResources().getString(i);
    }

    /**
     * The visibility is set before the payment fragment's binding is returned.
     */
    public static PaymentFragmentBinding setVisibilityAndGetResult(DrawSetTextView drawSetTextView, String str, int i, PaymentFragment paymentFragment) {
        // fully qualified because the int parameter hides the simple name
        Intrinsics.checkNotNullExpressionValue(drawSetTextView, str);
        drawSetTextView.setVisibility(i);
        return paymentFragment.getBinding();
    }

    public static String getStudentString(MainActivityStudent mainActivityStudent, BottomNavigationView bottomNavigationView, int i) {
        mainActivityStudent.hideBottomNavigation(bottomNavigationView);
        return mainActivityStudent.getResources().getString(i);
    }

    public static String getTitle(MainActivityStudent mainActivityStudent, BottomNavigationView bottomNavigationView, int i) {
        // As getStudentString: the navigation is hidden before the title is looked up.
        mainActivityStudent.hideBottomNavigation(bottomNavigationView);
        return mainActivityStudent.getResources().getString(i);
    }

    public static ProfileInstituteEditOwenerInfoBinding setCheckedAndGetLabel(RadioButton radioButton, String str, boolean checked, OwnerInfoFragment ownerInfoFragment) {
        Intrinsics.checkNotNullExpressionValue(radioButton, str);
        radioButton.setChecked(checked);
        return ownerInfoFragment.getBinding();
    }

    /**
     * Follows the same order as getInstituteString, for the tutor activity.
     */
    public static String getTutorString(MainActivityTutor mainActivityTutor, BottomNavigationView bottomNavigationView, int i) {
        mainActivityTutor.hideBottomNavigation(bottomNavigationView);
        return mainActivityTutor.getResources().getString(i);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntAndString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    /**
     * A null uri becomes the text "null".
     */
    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Adds i to the string's hash and multiplies by i2, with int overflow wrapping around. For
     * example, "a" has hash 97, so ("a", 1, 31) gives 98 × 31 = 3038.
     */
    public static int hashScaled(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Each null part becomes the text "null" instead of throwing.
     */
    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
