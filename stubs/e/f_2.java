/*
 * Stand-in for androidx.activity's ActivityResultLauncher under a shrunk name (L and launch both
 * launch). It starts the contract's request through the plain Activity API; the activity hands
 * the result back through dispatch from onActivityResult.
 */
package e;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private static final Map<Integer, f_2> byCode = new HashMap<>();
    private static int nextCode = 100;

    private final Activity activity;
    private final ActivityResultContract contract;
    private final Function1<Object, ?> onResult;
    private final int code;

    public f_2(Activity activity, ActivityResultContract contract, Function1<Object, ?> onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
        this.code = nextCode++;
        byCode.put(code, this);
    }

    public void L(Object input) {
        launch(input);
    }

    public void launch(Object input) {
        contract.launch(activity, input, code);
    }

    public static boolean dispatch(int code, int resultCode, Intent data) {
        f_2 launcher = byCode.get(code);
        if (launcher == null) {
            return false;
        }
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
