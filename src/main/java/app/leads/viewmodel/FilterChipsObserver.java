package app.leads.viewmodel;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse;
import app.api.model.SearchFilter;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Pattern;

/**
 * @param <T>
 *         ApiResponse to be observed
 *         <pre>
 *         adds a check box for each class of the response
 *         to the flex layout of {@link TutorLevelFragment},
 *         checking those found in the previous filters
 *         </pre>
 */
public final class FilterChipsObserver<T> implements Observer<T>
{
    public final TutorLevelFragment fragment;
    
    public FilterChipsObserver(TutorLevelFragment fragment)
    {
        this.fragment = fragment;
    }

    private static boolean containsId(String stored, String id)
    {
        return Pattern.compile("(?<!\\w)" + Pattern.quote(id) + "(?!\\w)").matcher(stored).find();
    }
    @Override
    public void onChanged(T t) {

        // Null emissions are ignored; the response is kept on the fragment before its classes are
        // read.
        if ( t !=null)
        {
            fragment.setLevelData((ApiResponse) t);

            List<ApiResponse.ResponseData.ClassItem> classes = fragment.getLevelData().responseData.classes;

            if (classes!=null)
            {

                // This one LayoutParams instance is shared by every checkbox created in the loop.
                var params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.setFlexGrow(0.5F);

                for (ApiResponse.ResponseData.ClassItem item :
                        classes) {
                    var checkbox = new MaterialCheckBox(fragment.requireContext());
                    checkbox.setLayoutParams(params);
                    checkbox.setText(item.className);
                    // The listener is attached before setChecked below, so restoring a previous
                    // selection also fires it.
                    checkbox.setOnCheckedChangeListener(new ClassLevelCheckListener(item,this));

                    SearchFilter originalFilter = fragment.filters;
                    String originalClassId = originalFilter.getClassName();

                    // Case-sensitive whole-token test: a class is pre-checked when its id appears
                    // in the stored className, not as part of a longer id.
                    if (containsId(originalClassId, item.classId))
                    {
                        checkbox.setChecked(true);
                        checkbox.setSelected(true);
                    }

                    fragment.getBinding().flexLayout.addView(checkbox);
                }
            }
        }
    }
}
