package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of request_demo_class_sheet: the board, class, subjects and date-time inputs, the subject
 * chips, the send button and the progress overlay.
 */
public final class RequestDemoClassBinding {
    public final View root;
    public final EditText boardInput;
    public final EditText classInput;
    public final EditText subjectsInput;
    public final ChipGroup subjectsChips;
    public final EditText dateTimeInput;
    public final Button submitButton;
    public final ProgressOverlay myProgressBar;

    /** The overlay shown while the constants load or the request is sent. */
    public static final class ProgressOverlay {
        public final RelativeLayout relativeLayout;

        public ProgressOverlay(RelativeLayout relativeLayout) {
            this.relativeLayout = relativeLayout;
        }
    }

    public RequestDemoClassBinding(View root) {
        this.root = root;
        this.boardInput = root.findViewById(R.id.demoBoardInput);
        this.classInput = root.findViewById(R.id.demoClassInput);
        this.subjectsInput = root.findViewById(R.id.demoSubjectsInput);
        this.subjectsChips = root.findViewById(R.id.demoSubjectsChips);
        this.dateTimeInput = root.findViewById(R.id.demoDateTimeInput);
        this.submitButton = root.findViewById(R.id.demoSubmitButton);
        this.myProgressBar = new ProgressOverlay(root.findViewById(R.id.demoProgressOverlay));
    }

    public static RequestDemoClassBinding bind(View root) {
        return new RequestDemoClassBinding(root);
    }
}
