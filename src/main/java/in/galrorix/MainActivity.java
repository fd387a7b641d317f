/*
 * Launch screen that shows activity_main and gets the locale override and progress overlay from
 * BaseActivity.
 */
package in.galrorix;

import android.os.Bundle;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
