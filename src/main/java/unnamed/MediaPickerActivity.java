/*
 * Base activity for picking media. At construction it registers three result launchers, two
 * permission requests and one picture capture, and routes each result to a PickerResultCallback
 * tagged 0, 1 or 2. Launching, selection handling, denial handling and capture setup are left to
 * subclasses.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import github.leavesczy.matisse.MediaResource;

public abstract class MediaPickerActivity extends AppCompatActivity {
    public static final int FLAGS;

    public final ActivityResultLauncher<String> cameraPermissionLauncher;
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher takePictureLauncher;
    public Uri selectedUri;

    static {
        FLAGS = 0;
    }

    public MediaPickerActivity() {
        // Registration happens during construction because AndroidX requires launchers to be
        // registered before the activity reaches the started state.
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PickerResultCallback(this, (byte) 0)
        );
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PickerResultCallback(this, (byte) 1)
        );
        takePictureLauncher = registerForActivityResult(
                new TakePictureContract(),
                new PickerResultCallback(this, (byte) 2)
        );
    }

    public final void showToast(int id) {
        String string = getString(id);
        string.getClass();
        // A resource that resolves to an empty string shows no toast.
        if (!(string.length() == 0)) {
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void launchPicker();

    public abstract void onMediaSelected(MediaResource mediaResource);

    public abstract void onPermissionDenied();

    /** Readies the capture (its output address in selectedUri) before the camera opens. */
    public abstract void prepareCapture();
}
