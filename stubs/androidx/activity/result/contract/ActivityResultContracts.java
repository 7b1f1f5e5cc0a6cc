// Stand-in for androidx.activity's ActivityResultContracts: a runtime permission and a new document.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultContracts {
    public static final class RequestPermission extends ActivityResultContract {
        public void launch(Activity activity, Object input, int code) {
            activity.requestPermissions(new String[]{(String) input}, code);
        }

        public Object parseResult(int resultCode, Intent data) {
            // Unlike androidx, which reads the granted results from the returned intent, this stub
            // treats RESULT_OK alone as granted.
            return resultCode == Activity.RESULT_OK;
        }
    }

    public static final class CreateDocument extends ActivityResultContract {
        private final String mime;

        public CreateDocument(String mime) {
            this.mime = mime;
        }

        public void launch(Activity activity, Object input, int code) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mime).putExtra(Intent.EXTRA_TITLE, (String) input);
            activity.startActivityForResult(intent, code);
        }

        public Object parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
    }
}
