/*
 * Fills the language and gender controls of an EditPersonalInfoFragment from a constants response.
 * The response's language list becomes allLanguages, with each item flagged as selected when the
 * profile's languages text names it. The selected items are then copied into selectedLanguages,
 * and the search dialog and chips are refreshed. The gender list then tags the three radio buttons
 * with their flag names and checks the one matching the profile's gender. Both passes read
 * profileInfo from the fragment; while it is null, no language is selected and no gender button is
 * checked.
 */
package app.affiliation.observers;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse;
import app.api.model.TutorProfileResponse.ProfileData;
import app.search.SearchDialog;
import app.search.SearchListItem;
import app.ui.text.ViewTextHelper;

import java.util.List;

public final class ConstantsObserver implements Observer<Object> {

    /**
     * The fragment whose profile, lists, selector and binding this observer reads and writes on
     * every response.
     */
    public final EditPersonalInfoFragment viewModel;

    public ConstantsObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        viewModel = editPersonalInfoFragment;
    }


    /**
     * Strips everything but letters and digits from the language name, then looks for an exact,
     * case-sensitive match among the comma-separated parts of str. For example, str
     * "Hindi,English" matches "English" but not "english" or "Eng".
     */
    private static boolean containsLanguage(String str, String languageName) {
        String key = languageName.replaceAll("[^A-Za-z0-9]", "");
        for (String part : str.split(",")) {
            if (part.equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onChanged(Object t) {
        // Each value must be an ApiResponse or null; a null value is ignored entirely, and any
        // other type fails this cast.
        ApiResponse apiResponse = (ApiResponse) t;
        if (apiResponse != null) {
            ViewTextHelper.buildMessage("onChanged constants: ", apiResponse);
            // Set for every non-null response, before either list is touched.
            viewModel.searchActive = true;
            List<ApiResponse.ResponseData.SpokenLanguage> languages = apiResponse.responseData.spokenLanguages;
            String selectedGenderId = "";
            if (languages != null && !languages.isEmpty()) {
                ProfileData profileData = viewModel.profileInfo;
                String str = null;
                String subjectsText;
                if (profileData != null && (subjectsText = profileData.languages) != null) {
                    // Keeps only letters, digits and commas, so "Hindi, English" becomes
                    // "Hindi,English". Selection below compares each comma-separated entry with the
                    // language name after the same characters are removed from it.
                    str = subjectsText.replaceAll("[^A-Za-z0-9,]", "");
                }
                // Cleared first, so a repeated response replaces the list rather than appending to
                // it.
                viewModel.allLanguages.clear();
                for (ApiResponse.ResponseData.SpokenLanguage language : languages) {
                    // Every language from the response is kept, with the selected flag true only
                    // when the profile text names it.
                    viewModel.allLanguages.add(new SearchListItem(language.langId, language.languageName, str == null ? false : containsLanguage(str, language.languageName)));
                }
                viewModel.selectedLanguages.clear();
                // When there is no subjects text, selectedLanguages stays empty.
                if (str != null && !str.isEmpty()) {
                    // Second pass over the same list, so the selected items keep the response's
                    // order.
                    for (ApiResponse.ResponseData.SpokenLanguage language : languages) {
                        if (containsLanguage(str, language.languageName)) {
                            viewModel.selectedLanguages.add(new SearchListItem(language.langId, language.languageName, true));
                        }
                    }
                }
                // When the dialog has not been created yet, it is not updated here and only the
                // lists hold the new items.
                if (viewModel.languageSelector != null) {
                    SearchDialog searchDialog = viewModel.languageSelector;
                    if (searchDialog != null) {
                        searchDialog.setSearchListItems(viewModel.allLanguages);
                    }
                }
                viewModel.refreshLanguageChips();
            } else {
                // Chips are refreshed even when the response has no languages, and in that case
                // the two lists keep their previous contents.
                viewModel.refreshLanguageChips();
            }

            //set Gender
            EditPersonalInfoFragment editPersonalInfoFragment = viewModel;
            List<ApiResponse.ResponseData.Gender> genders = apiResponse.responseData.gender;

            String gendersMessage = "setPreviousGendersList: " + genders;
            // This early return skips only the gender setup; the language updates above have
            // already been applied.
            if (genders == null || genders.isEmpty()) {
                return;
            }

            String str = null;
            ProfileData profileData = editPersonalInfoFragment.profileInfo;
            if (profileData != null) {
                str = profileData.gender;
            }
            // A missing profile or gender becomes "", which matches none of the ids checked below.
            String genderID = str == null ? "" : str;
            for (ApiResponse.ResponseData.Gender gender : genders) {
                // Names are matched ignoring case, but the profile's gender must equal the flag
                // name exactly.
                if ("Male".equalsIgnoreCase(gender.name)) {
                    editPersonalInfoFragment.getBinding().radioButtonMale.setTag(gender.flagName);
                } else if ("Female".equalsIgnoreCase(gender.name)) {
                    editPersonalInfoFragment.getBinding().radioButtonFemale.setTag(gender.flagName);
                } else if ("Others".equalsIgnoreCase(gender.name)) {
                    editPersonalInfoFragment.getBinding().radioButtonOthers.setTag(gender.flagName);
                }
                // If several entries share the profile's flag name, the last one in the list wins.
                if (genderID.equals(gender.flagName)) {
                    selectedGenderId = gender.flagName;
                }
            }

            ViewTextHelper.newBuilder("setPreviousGendersList TAGS : ").append(editPersonalInfoFragment.getBinding().radioButtonMale.getTag()).toString();
            String femaleTagMessage = "setPreviousGendersList TAGS : " + editPersonalInfoFragment.getBinding().radioButtonFemale.getTag();
            String othersTagMessage = "setPreviousGendersList TAGS : " + editPersonalInfoFragment.getBinding().radioButtonOthers.getTag();

            // The hash narrows the choice and equals confirms it; "1", "2" and "3" have hash codes
            // 49, 50 and 51. Exactly one radio button is checked for these ids, and any other id
            // leaves all three buttons as they were.
            int hashCode = selectedGenderId.hashCode();
            if (hashCode == 49) {
                if (selectedGenderId.equals("1")) {
                    EditPersonalInfoFragment editPersonalInfoFragment2 = viewModel;
                    editPersonalInfoFragment2.getBinding().radioButtonMale.setChecked(true);
                    editPersonalInfoFragment2.getBinding().radioButtonFemale.setChecked(false);
                    editPersonalInfoFragment2.getBinding().radioButtonOthers.setChecked(false);
                }
            } else if (hashCode == 50) {
                if (selectedGenderId.equals("2")) {
                    EditPersonalInfoFragment editPersonalInfoFragment3 = viewModel;
                    editPersonalInfoFragment3.getBinding().radioButtonMale.setChecked(false);
                    editPersonalInfoFragment3.getBinding().radioButtonFemale.setChecked(true);
                    editPersonalInfoFragment3.getBinding().radioButtonOthers.setChecked(false);
                }
            } else if (hashCode == 51 && selectedGenderId.equals("3")) {
                EditPersonalInfoFragment editPersonalInfoFragment4 = viewModel;
                editPersonalInfoFragment4.getBinding().radioButtonMale.setChecked(false);
                editPersonalInfoFragment4.getBinding().radioButtonFemale.setChecked(false);
                editPersonalInfoFragment4.getBinding().radioButtonOthers.setChecked(true);
            }

        }

    }
}
