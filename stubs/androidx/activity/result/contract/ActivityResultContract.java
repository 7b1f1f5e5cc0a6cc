// Stand-in for androidx.activity's ActivityResultContract: how a request starts and what its result is.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract void launch(Activity activity, Object input, int code);

    public abstract Object parseResult(int resultCode, Intent data);
}
