package com.fenvilix.fenvilix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start command (mvn -q test -Dtest=StartApp): runs the server stand-in on its sample data (stubs/data),
 * launches the app as the launcher would and prints what the first screen shows once loaded.
 */
public class StartApp extends AppTestBase {

    @Override
    protected Path dataDir() {
        return Paths.get("stubs/data");
    }

    @Test
    public void start() throws Exception {
        CMMMainActivity activity = launch();
        TextView total = (TextView) activity.findViewById(R.id.all_available_count);
        await(() -> !"0.00".contentEquals(total.getText()));
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(requests() + screen);
    }

    private static void print(View view, StringBuilder screen) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
